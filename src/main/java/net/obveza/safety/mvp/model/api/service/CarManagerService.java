/*
 * Retrofit declarations for vehicle records, city pass applications, enterprise car links, image
 * upload, and the dictionary, brand and map data that those calls rely on. Each method maps to one
 * HTTP call on a path relative to the base URL of the Retrofit instance that creates the service.
 * Each returns an RxJava Observable, so the request is sent only when something subscribes. Calls
 * tied to a user carry a token header, while the dictionary, brand, series, map, upload and news
 * calls send none. Form fields and query values passed as null are left out of the request by
 * Retrofit rather than sent empty.
 */
package net.obveza.safety.mvp.model.api.service;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.BaseDataBean;
import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.model.bean.CompanyBean;
import net.obveza.safety.mvp.model.bean.EnterpriseBean;
import net.obveza.safety.mvp.model.bean.PassCheckInfoBean;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.model.bean.car.DelCarBean;
import net.obveza.safety.mvp.model.bean.car.MoveBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * addOrUpdateCars and addOrUptrailerCars post to the same api/car/save path, and both send isAdd
 * as an int. The trailer form adds addTerritory, addCarnum, two weight fields and five photo
 * fields. uploadFile takes a part whose form name, file name and content type the caller sets when
 * building it. getTypeBean shares its dictionary path with DriveService.getDictlist but parses the
 * reply into a different bean. getPassList filters by deptId, expire and passStatus as strings.
 * savePass sends createBy as a form field alongside the token header.
 */
public interface CarManagerService {

    //添加和修改车辆
    @FormUrlEncoded
    @POST("api/car/save")
    Observable<CarLicenseBean> addOrUpdateCars(
            @Header("token") String token,
            @Field("plateType") String plateType,
            @Field("plateNum") String plateNum,
            @Field("owner") String owner,
            @Field("carType") String carType,
            @Field("userCharacter") String userCharacter,
            @Field("engineNum") String engineNum,
            @Field("vin") String vin,
            @Field("address") String address,
            @Field("issueDate") String issueDate,
            @Field("carBrand") String carBrand,
            @Field("carSeries") String carSeries,
            @Field("carModel") String carModel,
            @Field("plateTerritory") String plateTerritory,
            @Field("brandLogo") String brandLogo,
            @Field("regTime") String regTime,
            @Field("isAdd") int isAdd
    );

    //添加和修改挂车
    @FormUrlEncoded
    @POST("api/car/save")
    Observable<CarLicenseBean> addOrUptrailerCars(
            @Header("token") String token,
            @Field("plateType") String plateType,
            @Field("plateNum") String plateNum,
            @Field("owner") String owner,
            @Field("carType") String carType,
            @Field("userCharacter") String userCharacter,
            @Field("engineNum") String engineNum,
            @Field("vin") String vin,
            @Field("address") String address,
            @Field("issueDate") String issueDate,
            @Field("carBrand") String carBrand,
            @Field("carSeries") String carSeries,
            @Field("carModel") String carModel,
            @Field("plateTerritory") String plateTerritory,
            @Field("brandLogo") String brandLogo,
            @Field("regTime") String regTime,
            @Field("isAdd") int isAdd,
            @Field("addTerritory") String addTerritory,
            @Field("addCarnum") String addCarnum,
            @Field("carWeight") String carWeight,
            @Field("loadWeight") String loadWeight,
            @Field("drivingOphoto") String drivingOphoto,
            @Field("drivingCphoto") String drivingCphoto,
            @Field("carFphoto") String carFphoto,
            @Field("carMphoto") String carMphoto,
            @Field("carBphoto") String carBphoto
    );
    //删除车辆
    @GET("api/car/del")
    Observable<DelCarBean> delCar(
            @Header("token") String token,
            @Query("carId") String carId
    );

    //获取车辆列表
    @GET("api/car/list")
    Observable<CarBean> getCarList(
            @Header("token") String token,
            @Query("apnId") String apnId,
            @Query("carType") String carType
    );

    //上传图片
    @Multipart
    @POST("api/oss/upload")
    Observable<UploadFlieBean> uploadFile(@Part MultipartBody.Part imgFile);

    //获取车辆详情
    @GET("api/car/get")
    Observable<CarDetailBean> getCarDetail(
                    @Header("token") String token,
                    @Query("apnId") String apnId,
                    @Query("carId") String carId
    );

    //根据类型获取字典表
    @GET("api/dict/list")
    Observable<TypeBean> getTypeBean(
            @Query("type") String type);

    //获取品牌列表
    @GET("api/model/brands")
    Observable<CarSeriesBean> getSerieData();

    //车系
    @GET("api/model/serials")
    Observable<CarSeriesBean> getSeriesDataAboutInfo(@Query("code") String code);

    //获取路线，申请
    @GET("api/citypass/list")
    Observable<PassListBean> getPassList(
            @Header("token") String token,
            @Query("deptId") String deptId,
            @Query("expire") String expire,
            @Query("passStatus") String passStatus
    );

    //地图数据获取
    @GET("api/soft/basedata")
    Observable<BaseDataBean> getBaseData(
            @Query("version") String version
    );

    //获取企业列表
    @GET("api/enterprise/list")
    Observable<CompanyBean> getCompanyList(
            @Header("token") String token,
            @Query("companyName") String companyName
    );

    /**
     * Sends no query parameters or body, so the token header is the only input.
     */
    @GET("api/enterprise/carByUser")
    Observable<EnterpriseBean> getCarbyUser(
            @Header("token") String token
    );

    //保存申请
    @FormUrlEncoded
    @POST("api/citypass/save")
    Observable<BaseBean> savePass(
            @Header("token") String token,
            @Field("citycarType") String citycarType,
            @Field("deptId") String deptId,
            @Field("carId") String carId,
            @Field("drivlicId") String drivlicId,
            @Field("goodsKind") String goodsKind,
            @Field("goodsName") String goodsName,
            @Field("goodsWeight") String goodsWeight,
            @Field("goodsUnit") String goodsUnit,
            @Field("passSdate") String passSdate,
            @Field("passEdate") String passEdate,
            @Field("beginRoadId") String beginRoadId,
            @Field("beginRoadName") String beginRoadName,
            @Field("endRoadId") String endRoadId,
            @Field("endRoadName") String endRoadName,
            @Field("passRoadIds") String passRoadIds,
            @Field("passRoadNames") String passRoadNames,
            @Field("goodsPhoto") String goodsPhoto,
            @Field("contractPhoto") String contractPhoto,
            @Field("projectPhoto") String projectPhoto,
            @Field("muckLphoto") String muckLphoto,
            @Field("riskTphoto") String riskTphoto,
            @Field("riskPphoto") String riskPphoto,
            @Field("createBy") String createBy
    );
    //通勤车详情
    @GET("api/citypass/get")
    Observable<PassCheckInfoBean> getPassInfo(
            @Header("token") String token,
            @Query("passId") String passId
    );


    /**
     * Identifies the binding by userId and carId as well as plate territory and number, all as URL
     * query parameters on a GET. Any of these left null is omitted from the URL.
     */
    @GET("api/enterprise/bindCar")
    Observable<BaseBean> bindCar(
            @Header("token") String token,
            @Query("userId") String userId,
            @Query("carId") String carId,
            @Query("plateTerritory") String plateTerritory,
            @Query("plateNum") String plateNum
    );

    /**
     * Unlike bindCar, this sends no userId or carId, so plate territory and number are the only
     * identifiers besides the token.
     */
    @GET("api/enterprise/unbindCar")
    Observable<BaseBean> unbindCar(
            @Header("token") String token,
            @Query("plateTerritory") String plateTerritory,
            @Query("plateNum") String plateNum
    );

    /**
     * Needs no token, and label is the only query value.
     */
    @GET("api/article/action-compass")
    Observable<MoveBean> getMoveNews(@Query("label") String label);

}
