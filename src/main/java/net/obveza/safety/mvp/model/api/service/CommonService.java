/*
 * Retrofit declarations for per-car records: violations, insurance and annual inspection
 * reminders, and accident entries. Every method sends the token header, and all but the accident
 * delete name the car by carId. Each returns an RxJava Observable that issues its request on
 * subscription.
 */
package net.obveza.safety.mvp.model.api.service;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.car.AddAccidentBean;
import net.obveza.safety.mvp.model.bean.car.AddViolationBean;
import net.obveza.safety.mvp.model.bean.car.AnnualRemindBean;
import net.obveza.safety.mvp.model.bean.car.CommonBean;
import net.obveza.safety.mvp.model.bean.car.InsuranceRemindBean;
import net.obveza.safety.mvp.model.bean.car.ViolationBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * None of the writes here use a form body. addViolation saves through a GET. addOrChangeAccident
 * is a POST whose values all travel as query parameters, leaving the body empty. That accident
 * call takes accidentId together with isAdd, and here isAdd is a String, unlike the int isAdd in
 * CarManagerService.
 */
public interface CommonService {

    //查询违法详情
    @GET("api/car/getIllegalDetail")
    Observable<ViolationBean> getIllegelDettail(
            @Header("token") String token,
            @Query("carId") String carId,
            @Query("plateNum") String plateNum,
            @Query("illegalCode") String illegalCode
    );

    //车险提醒
    @GET("api/car/baoxianDetail")
    Observable<InsuranceRemindBean> insuranceRemind(
            @Header("token") String token,
            @Query("carId") String carId
    );

    //车辆年审
    @GET("api/car/inspectDetail")
    Observable<AnnualRemindBean> annualRemind(
            @Header("token") String token,
            @Query("carId") String carId
    );
    //违法信息编辑保存
    @GET("api/car/saveIllegalDetail")
    Observable<AddViolationBean> addViolation(
            @Header("token") String token,
            @Query("carId") String carId,
            @Query("plateNum") String plateNum,
            @Query("illegalCode") String illegalCode,
            @Query("illegalDate") String illegalDate,
            @Query("score") String score,
            @Query("money") String money
    );
    //保存添加以及修改事故
    @POST("api/car/accident/saveOrUpdate")
    Observable<AddAccidentBean> addOrChangeAccident(
            @Header("token") String token,
            @Query("carId") String carId,
            @Query("accidentId") String accidentId,
            @Query("accidentTime") String accidentTime,
            @Query("accidentCode") String accidentCode,
            @Query("accidentAddress") String accidentAddress,
            @Query("accidentLiability") String accidentLiability,
            @Query("accidentSituation") String accidentSituation,
            @Query("accidentContent") String accidentContent,
            @Query("isAdd") String isAdd
    );

    //删除事故
    @GET("api/car/accident/delete")
    Observable<CommonBean> delAccidentInfo(
            @Header("token") String token,
            @Query("accidentId") String accidentId
    );

}
