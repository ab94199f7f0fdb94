/*
 * Retrofit declarations for news lists and details, channel tabs, keyword search and hot words,
 * the user summary, credit score, messages, version check, track upload and setting the current
 * car. Each method returns an RxJava Observable that issues its request on subscription, and calls
 * tied to a user add the token header.
 */
package net.obveza.safety.mvp.model.api.service;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CreditScoreBean;
import net.obveza.safety.mvp.model.bean.GpsBean;
import net.obveza.safety.mvp.model.bean.HomeChannel;
import net.obveza.safety.mvp.model.bean.HomeUserInfoBean;
import net.obveza.safety.mvp.model.bean.JudgeBean;
import net.obveza.safety.mvp.model.bean.KeyWord;
import net.obveza.safety.mvp.model.bean.MessageBean;
import net.obveza.safety.mvp.model.bean.MessageCountBean;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.SearchBean;
import net.obveza.safety.mvp.model.bean.VersionBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getPosition's relative geocoder path resolves against the same base URL as every other call
 * here. getNews takes offset and count as Strings, so the caller turns paging numbers into text
 * first. getAward here is a GET with detailsId and creditScore and is separate from
 * MoveService.getAward.
 */
public interface HomeService {

    //首页获取资讯
    @GET("api/article/list")
    Observable<News> getNews(
            @Query("sortId") String sortId,
            @Query("offset") String offset,
            @Query("count") String count,
            @Query("apnId") String apnId
    );
    //获取用户信息
    @GET("api/idx/data")
    Observable<HomeUserInfoBean> getHomeUserInfo(
            @Header("token") String token,
            @Query("apnId") String apnId
    );

    /**
     * Sends no token, so type and apnId are the only inputs.
     */
    @GET("api/article-sort/list")
    Observable<HomeChannel> getHomeChannel(
            @Query("type") String type,
            @Query("apnId") String apnId);


    //获取定点
    @GET("geocoder")
    Observable<GpsBean> getPosition(
            @Query("output") String output,
            @Query("location") String location
    );
    //检查版本更新
    @GET("api/soft/update")
    Observable<VersionBean> checkVersion(@Query("versionId") String versionId);

    //新闻详情
    @GET("api/article/get")
    Observable<NewsBean> getNewsInfo(@Query("id") String id);

    /**
     * All track points travel in the single records field as one string, so the caller must
     * serialise them before the call. userId and carId are sent beside the token.
     */
    @FormUrlEncoded
    @POST("api/track/record")
    Observable<BaseBean> record(
            @Header("token") String token,
            @Field("userId") String userId,
            @Field("carId") String carId,
            @Field("records") String records);

    /**
     * Keyword search sends only the word and no token.
     */
    @GET("api/article/keyword-search")
    Observable<SearchBean> search(@Query("word") String word);


    /**
     * Sends the article id aid with the token header and expects a BaseBean back.
     */
    @GET("api/article/mark-read")
    Observable<BaseBean> read(@Header("token") String token,
                              @Query("aid")String aid);
    //热门词条
    @GET("api/article/keyword-list")
    Observable<KeyWord> keyWord();

    //获得积分
    @GET("api/user/creditscore/get")
    Observable<BaseBean> getAward(@Header("token") String token,
                                  @Query("detailsId") String detailsId,
                                  @Query("creditScore") String creditScore);

    //积分记录
    @GET("api/user/creditscore/list")
    Observable<CreditScoreBean> getCreditScoreList(
            @Header("token") String token,
            @Query("creditScore") String creditScore);

    //消息记录
    @GET("api/message/list")
    Observable<MessageBean> getMessage(@Header("token") String token);

    //设定用户当前行驶车辆
    @FormUrlEncoded
    @POST("api/drivecar/set")
    Observable<BaseBean> drivecarSet(@Header("token") String token,
                                     @Field("carId") String carId,
                                     @Field("plateTerritory") String plateTerritory,
                                     @Field("plateNum") String plateNum
    );
    //读取消息
    @GET("api/message/read")
    Observable<BaseBean> readMessage(@Header("token") String token,
                                     @Query("recordId") String recordId);

    //消息数量
    @GET("api/message/count")
    Observable<MessageCountBean> getMessageCount(@Header("token") String token);

    /**
     * Handling list filtered by type only, without a token.
     */
    @GET("api/accident/handling/list")
    Observable<JudgeBean> getJudgeList(@Query("type") String type);
}
