/*
 * Retrofit declarations for driver records: licence photo recognition, driving and student licence
 * binding and lookup, region and dictionary lists, and a car's accident list. Methods return
 * RxJava Observables that send their request when subscribed, on paths relative to the creating
 * Retrofit's base URL. User-bound calls pass a token header, while the dictionary and region
 * lookups send none. The region calls narrow by code: getCitys takes a provinceCode and getAreas
 * takes a cityCode, while getProvinces and getAllCity take no arguments.
 */
package net.obveza.safety.mvp.model.api.service;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.AccidentinfoBean;
import net.obveza.safety.mvp.model.bean.BaseCityBean;
import net.obveza.safety.mvp.model.bean.BindDriverBean;
import net.obveza.safety.mvp.model.bean.BindStudentsBean;
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.model.bean.DictBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.LicenceBean;
import net.obveza.safety.mvp.model.bean.MyLicenseBean;
import net.obveza.safety.mvp.model.bean.StudentLicenseInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Two pairs share a path. addDriver and bindDriver both post to api/drivlic/update, and addDriver
 * adds driverPhone plus four more fields named for photos and id cards. getLicenseInfo and
 * getDriver both read api/drivlic/get but parse the reply into different beans. bindStudentLicense
 * is a POST that sends its three values as query parameters.
 */
public interface DriveService {
    /**
     * The image part arrives fully built, with its form name and file name set by the caller. type
     * is a RequestBody that Retrofit sends as a part named type, using the body's own content
     * type. This is the only upload in these services that also sends the token header.
     */
    @Multipart
    @POST("api/ocr/upload")
    Observable<LicenceBean> ocr(@Header("token") String token,
                                @Part MultipartBody.Part imgFile,
                                @Part("type") RequestBody type
    );

    //根据类型获取字典表
    @GET("api/dict/list")
    Observable<DictBean> getDictlist(
        @Query("type") String type
    );

    //表单提交
    @FormUrlEncoded
    @POST("api/drivlic/update")
    Observable<BindDriverBean> addDriver(
                                @Header("token") String token,
                                @Field("issueProvince") String issueProvince,
                                @Field("issueCity") String issueCity,
                                @Field("drivlicNum") String drivlicNum,
                                @Field("profileNum") String profileNum,
                                @Field("realName") String realName,
                                @Field("quadrivType") String quadrivType,
                                @Field("isLongteam") String isLongteam,
                                @Field("validDate") String validDate,
                                @Field("claimDate") String claimDate,
                                @Field("driverPhone")String driverPhone,
                                @Field("driverOphoto") String driverOphoto,
                                @Field("driverCphoto") String driverCphoto,
                                @Field("driverFidcard") String driverFidcard,
                                @Field("driverBidcard") String driverBidcard
            );

    //获取所有城市
    @GET("api/dict/getAllCities")
    Observable<CityBean> getAllCity(
    );

    //获取城市
    @GET("api/dict/getCitys")
    Observable<BaseCityBean> getCitys(
            @Query("provinceCode") String provinceCode
    );

    //获取省份
    @GET("api/dict/getProvinces")
    Observable<BaseCityBean> getProvinces(
    );

    //获取地区
    @GET("api/dict/getAreas")
    Observable<BaseCityBean> getAreas(
            @Query("cityCode") String cityCode
    );

    //绑定驾照
    @FormUrlEncoded
    @POST("api/drivlic/update")
    Observable<BindDriverBean> bindDriver(
            @Header("token") String token,
            @Field("issueProvince") String issueProvince,
            @Field("issueCity") String issueCity,
            @Field("drivlicNum") String drivlicNum,
            @Field("profileNum") String profileNum,
            @Field("realName") String realName,
            @Field("quadrivType") String quadrivType,
            @Field("isLongteam") String isLongteam,
            @Field("validDate") String validDate,
            @Field("claimDate") String claimDate
            );

    //获取驾照
    @GET("api/drivlic/get")
    Observable<MyLicenseBean> getLicenseInfo(@Header("token") String token);
    //驾照信息
    @GET("api/drivlic/get")
    Observable<DriverBean> getDriver(@Header("token") String token);

    //绑定学照
    @POST("api/driver/certificate/save")
    Observable<BindStudentsBean> bindStudentLicense(@Header("token") String token,
                                                    @Query("realName") String realName,
                                                    @Query("certificateNum") String certificateNum,
                                                    @Query("driverSchool") String driverSchool
    );
    //获取学照信息
    @GET("api/driver/certificate/getCertiDetail")
    Observable<StudentLicenseInfo> studentLicenseInfo(
            @Header("token") String token
    );

    //获取事故列表
    @GET("api/car/accident/getListByCar")
    Observable<AccidentinfoBean> getListByCar(
            @Header("token") String token,
            @Query("carId") String carId);

}
