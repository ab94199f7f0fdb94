/*
 * Declares the account, balance, bank-card, login and reward HTTP calls as a Retrofit interface.
 * Retrofit generates the implementation, and each method call builds one request whose relative
 * path is resolved against the Retrofit base URL. Every method returns an RxJava 2 Observable that
 * emits the reply body parsed into the named bean; with Retrofit's RxJava adapter, the request is
 * sent only when that Observable is subscribed. Most calls carry the session token as a "token"
 * header. Sign-up, WeChat login, code sending and checking, password reset, label listing and city
 * setting send no token. @Field arguments go into a form-encoded body and @Query arguments go into
 * the query string.
 */
package net.obveza.safety.mvp.model.api.service;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.BankList;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.BindCrad;
import net.obveza.safety.mvp.model.bean.HasPayBean;
import net.obveza.safety.mvp.model.bean.HeadBean;
import net.obveza.safety.mvp.model.bean.KeyPwdBean;
import net.obveza.safety.mvp.model.bean.LableBean;
import net.obveza.safety.mvp.model.bean.LoginBean;
import net.obveza.safety.mvp.model.bean.MoneyBean;
import net.obveza.safety.mvp.model.bean.MyAwards;
import net.obveza.safety.mvp.model.bean.TankBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.model.bean.ValidateCard;
import net.obveza.safety.mvp.model.bean.WxBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    /**
     * 注册返回token
     *
     * @param code
     * @param mobile
     * @param pwd
     * @param sing
     * @param regId
     * @param deviceinfofo
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/sign")
    Observable<LoginBean> postUsers(@Field("authCode") String code, @Field("mobile") String mobile,
                                    @Field("password") String pwd, @Field("type") String sing, @Field("regId") String regId, @Field("deviceInfo") String deviceinfofo);

    /**
     * 用户属性标签列表
     *
     * @return
     */
    @GET("api/label/list")
    Observable<LableBean> getLableList();

    /**
     * 获取账户余额
     * @param token
     * @return
     */
    @GET("api/balance/get")
    Observable<MoneyBean> getBalance(@Header("token") String token);

    /**
     * 获取验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    @FormUrlEncoded
    //登陆获取动态密码
    @POST("api/login/send")
    Observable<BaseBean> postPhoneLogin(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * 验证验证码是否正确
     *
     * @param mobile
     * @param type
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/code/validate")
    Observable<BaseBean> isValidate(@Field("mobile") String mobile, @Field("type") String type, @Field("authCode") String code);

    /**
     * 用户编辑后标签提交
     *
     * @param token
     * @param labelInfo  标签信息(String类型）
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/change/label")
    Observable<BaseBean> sendLable(@Header("token") String token, @Field("labelInfo") String labelInfo);

    /**
     * 检查是否设置过支付密码，修改支付密码
     *
     * @param token
     * @param payPass
     * @return
     */
    @FormUrlEncoded
    @POST("api/balance/save")
    Observable<HasPayBean> setPayPwd(@Header("token") String token, @Field("payPass") String payPass);

    /**
     * 验证旧密码是否正确
     *
     * @param token
     * @param payPass
     */
    @FormUrlEncoded
    @POST("api/balance/validate/pass")
    Observable<BaseBean> isOld(@Header("token") String token, @Field("payPass") String payPass);

    /**
     * 设置密码密保
     * @param token
     * @param payPass
     * @return
     */
    @FormUrlEncoded
    @POST("api/balance/save")
    Observable<KeyPwdBean> setKeyPwd(@Header("token") String token, @Field("payPass") String payPass);

    /**
     * 获取用户信息
     *
     * @param token
     * @return
     */
    @GET("api/my/data")
    Observable<UserFragmentBean> getUserInfo(@Header("token") String token);

    /**
     * @param token
     * @param pwd
     * @param old
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/change-pwd")
    Observable<BaseBean> setPwd(@Header("token") String token, @Field("pwd") String pwd, @Field("old") String old);


    /**
     * 修改和删除 昵称、或者验证验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/change-nick")
    Observable<HeadBean> upNick(@Header("token") String token, @Field("type") String type, @Field("val") String val);


    /**
     * 修改头像
     */
    @FormUrlEncoded
    @POST("api/login/change-head")
    Observable<HeadBean> upHead(@Header("token") String token, @Field("headPortrait") String headPortrait);

    /**
     * 绑定手机号
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/change-mobile")
    Observable<BaseBean> bindPhone(@Header("token") String token, @Field("mobile") String mobile, @Field("authCode") String authCode);

    /**
     * 重置密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/change/pwd")
    Observable<BaseBean> changePwd(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * 提现中验证验证码
     * @param token
     * @param code
     * @return
     */
    @GET("api/balance/code/validate")
    Observable<BaseBean> validate(@Header("token") String token, @Query("authCode") String code);

    /**
     * 获取银行卡列表
     * @param token
     * @return
     */
    @GET("api/bank/list")
    Observable<BankListBean> grtBankList(@Header("token") String token);

    /**
     * 获取银行列表
     * @param token
     * @return
     */
    @GET("api/bank/dict")
    Observable<BankList> getBank(@Header("token") String token);

    /**
     * 添加银行卡
     * @param token
     * @param openBank
     * @param name
     * @param cardNo
     * @return
     */
    @FormUrlEncoded
    @POST("api/bank/save")
    Observable<BindCrad> bindCard(@Header("token") String token,
                                  @Field("openBank") String openBank,
                                  @Field("name") String name,
                                  @Field("cardNo") String cardNo);

    /**
     * 发送验证码
     * @param token
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST("api/balance/send")
    Observable<BaseBean> getYzm(@Header("token") String token, @Field("mobile") String mobile);

    /**
     * Requests a withdrawal by posting the amount, the password and the card id as form fields,
     * with the token header. All three are Strings, so the caller formats the amount itself and
     * converts an int card id from the card beans, such as 42, to "42". The reply is parsed into
     * the shared BaseBean rather than a withdrawal-specific bean.
     */
    @FormUrlEncoded
    @POST("api/balance/withdraw")
    Observable<BaseBean> withdraw(@Header("token") String token,
                                  @Field("money") String money,
                                  @Field("pwd") String pwd,
                                  @Field("cardID") String cardID);

    /**
     * 验证银行卡是否合法
     * @param token
     * @param s
     * @return
     */
    @GET("api/bank/validate/card")
    Observable<ValidateCard> validateCard(@Header("token") String token, @Query("cardNo") String s);

    /**
     * 删除银行卡
     * @param token
     * @param cardId
     * @return
     */
    @GET("api/bank/del")
    Observable<BaseBean> delBank(@Header("token") String token, @Query("cardId") String cardId);

    /**
     * 微信登录
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/wechat/sign")
    Observable<WxBean> wxLogin(@Field("wxId") String wxId,
                               @Field("wxOpenid") String wxOpenid,
                               @Field("headPortrait") String headPortrait,
                               @Field("nick") String nick,
                               @Field("regId") String regId,
                               @Field("deviceInfo") String deviceInfo);

    /**
     * 设置用户区域
     * @param code
     * @param name
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/change-region")
    Observable<BaseBean> setCity(@Field("cityCode") String code,
                                 @Field("cityName") String name,
                                 @Field("apnId") String id);

    /**
     * 签到奖品列表
     * @return
     */
    @GET("api/checkin/award/my-awards")
    Observable<MyAwards> getAwardsList(@Header("token") String token);

    /**
     * 获取燃油库
     * @param token
     * @return
     */
    @GET("api/award/fuel/my-fuel")
    Observable<TankBean> getTank(@Header("token") String token);

    /**
     * 加油卡兑换流量
     * @param token
     * @return
     */
    @POST("api/award/fuel/exchange")
    Observable<BaseBean> sendFuel(@Header("token") String token);
}
