/*
 * Retrofit declarations for quizzes and rewards: daily and weekly questions with answer checks and
 * error analysis, weekly progress and rewards, check-ins and the paid check-in activity, share
 * rewards, and the wxPay order call. Each method returns an RxJava Observable that sends its
 * request when subscribed. Answers travel as a single answerParam string, so the caller encodes
 * them. getWeeklySubjectList and the awardId form of getAward use paths that start with a slash.
 * Retrofit resolves those two from the host root and skips any path part of the base URL.
 */
package net.obveza.safety.mvp.model.api.service;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.Analysis;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CreditBean;
import net.obveza.safety.mvp.model.bean.MyCard;
import net.obveza.safety.mvp.model.bean.OneYuanBean;
import net.obveza.safety.mvp.model.bean.RecordBean;
import net.obveza.safety.mvp.model.bean.SignBean;
import net.obveza.safety.mvp.model.bean.SignRecord;
import net.obveza.safety.mvp.model.bean.StudyAward;
import net.obveza.safety.mvp.model.bean.Subject;
import net.obveza.safety.mvp.model.bean.UserShare;
import net.obveza.safety.mvp.model.bean.WeeklyAnswerBean;
import net.obveza.safety.mvp.model.bean.WeeklySubject;
import net.obveza.safety.mvp.model.bean.WxPay;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getAward is overloaded, and the argument count picks the endpoint. The token-only form posts to
 * api/week/study/award/get with no body. The form with awardId posts that form field to the
 * check-in award path. getSubjectList takes count as an int, and getUser is the only call here
 * without a token header.
 */
public interface MoveService {
    //获得学习题
    @GET("api/question/list")
    Observable<Subject> getSubjectList(@Header("token")String token, @Query("count") int count);
    //提交答案
    @FormUrlEncoded
    @POST("api/question/verify")
    Observable<BaseBean> sendAnswer(
            @Header("token")String token,
            @Field("answerParam")String answerParam);

    //获得解析
    @GET("api/week/study/subject/question/error/list")
    Observable<Analysis> getAnalysis(
            @Header("token") String token,
            @Query("subjectId") String subjectId,
            @Query("recommendId") String recommendId
    );
    //周学习答题
    @GET("/api/week/study/subject/question/list")
    Observable<WeeklySubject> getWeeklySubjectList(
            @Header("token") String token,
            @Query("subjectId") String subjectId
    );
    //周学习提交答案
    @FormUrlEncoded
    @POST("api/week/study/subject/question/verify")
    Observable<WeeklyAnswerBean> sendWeeklyAnswer(
            @Header("token")String token,
            @Field("subjectId")String subjectId,
            @Field("answerParam")String answerParam,
            @Field("recommendId")String recommendId);

    //获取活动奖励
    @POST("api/week/study/award/get")
    Observable<BaseBean> getAward(
            @Header("token") String token
    );
    //周学习进度
    @GET("api/week/study/info")
    Observable<CreditBean> getCredit(@Header("token") String token
    );
    //签到
    @FormUrlEncoded
    @POST("api/checkin/save")
    Observable<SignBean> Sign(@Header("token") String token,
                              @Field("type") String type);

    //签到获取记录
    @GET("api/checkin/getRecord")
    Observable<SignRecord> getSign(@Header("token") String token);

    //签到活动信息
    @GET("api/act/checkin/activityInfo")
    Observable<OneYuanBean> getOneYuan(@Header("token") String token);

    /**
     * Reads the activity check-in history into a RecordBean. It is separate from getSign, which
     * reads api/checkin/getRecord into a SignRecord.
     */
    @GET("api/act/checkin/userCheckinHistory")
    Observable<RecordBean> getRecord(@Header("token") String token);

    //1元签到
    @GET("api/act/checkin/userCheckin")
    Observable<OneYuanBean> oneYuanSign(@Header("token") String token,
                                        @Query("activType") String activType,
                                        @Query("payType") String payType,
                                        @Query("transNo") String transNo

    );
    //分享得加油卡
    @POST("api/award/fuel/save")
    Observable<BaseBean> share(@Header("token") String token);

    //查询我的油卡
    @GET("api/user/award/userPayByOther")
    Observable<MyCard> getMyCard(@Header("token") String token);

    //微信支付
    @FormUrlEncoded
    @POST("api/user/pay/wx")
    Observable<WxPay> wxPay(@Header("token") String token,
                            @Field("totalFee") String totalFee);

    //查询我的好友
    @GET("api/user/share/userShareByActivity")
    Observable<UserShare> getUser();

    //签到奖励
    @GET("api/checkin/award/get")
    Observable<StudyAward> getStudyAward(@Header("token") String token);

    //领取签到奖励
    @FormUrlEncoded
    @POST("/api/checkin/award/save")
    Observable<BaseBean>getAward(@Header("token") String token,@Field("awardId") String awardId);
}
