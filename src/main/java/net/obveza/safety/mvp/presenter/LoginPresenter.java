/*
 * Drives the login screen's network calls. Each public request method takes an observable from the
 * injected model and runs it on an IO thread with retries. When pullToRefresh is true, it also
 * shows and hides the view's loading indicator. The single reply goes to whichever listener the
 * screen registered through the matching setter: postLogin feeds GetData, wxLogin feeds GetToken,
 * getYzm and setCity both feed Yzm, getLable feeds LableListInterface and getAllCity feeds
 * CityInterface, while sendLable's reply is discarded. A reply that arrives with no listener set
 * is dropped, and view calls are skipped once mRootView is null.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.contract.LoginContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.model.bean.LableBean;
import net.obveza.safety.mvp.model.bean.LoginBean;
import net.obveza.safety.mvp.model.bean.WxBean;
import net.obveza.safety.mvp.utils.IsLogin;

/**
 * Results leave this presenter only through the five listener fields, and each field holds at most
 * one listener, so a later setter call replaces the earlier one.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Passed to every subscriber created below and cleared in onDestroy, so a request started
     * after destruction would hand its subscriber a null handler.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    LoginBean list;
    private int offset = 0;
    private boolean isFirst = true;
    private GetData getData;
    private GetToken getToken;
    private Yzm setYzm;
    private LableListInterface mLableListInterface;
    private CityInterface mCityInterface;

    /**
     * The model and view go to BasePresenter, which exposes them to the methods below as mModel
     * and mRootView.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * Fetches the city list and passes it to mCityInterface; with pullToRefresh false the request
     * runs without any loading indicator.
     */
    public void getAllCity(boolean pullToRefresh) {
        // The first subscribeOn puts the model call on an IO thread, and retryWhen resubscribes on
        // failure up to 3 times with a 2-second pause, so a lasting failure reaches onError only
        // after 4 attempts in all.
        mModel.getCity().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(mainThread) sits below this operator, so this callback
                    // runs on the main thread, which showLoading needs, while the IO subscribeOn
                    // above still decides where the request itself runs.
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())    //上报结果主线程
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程操作
                .doAfterTerminate(() -> {
                    // Runs after onNext or onError on the main thread, so the indicator is hidden
                    // on success and on failure alike; it does not run if the subscription is
                    // disposed before terminating.
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<CityBean>(mErrorHandler, mRootView.getActivity()) {//错误处理
                    // Replaces the handler's default reporting: only the exception's message is
                    // shown, and that message can be null for exceptions created without one.
                    @Override
                    public void onError(Throwable t) {
                        String message = t.getMessage();
                        if (mRootView != null)
                            mRootView.showMessage(message);
                    }

                    @Override
                    public void onNext(CityBean mData) {
                        // The check happens when the reply arrives, so a listener set after the
                        // call but before the reply still receives it.
                        if (mCityInterface != null)
                            mCityInterface.CityData(mData);
                    }
                });
    }

    /**
     * Same pipeline as getAllCity, delivering the LableBean reply to mLableListInterface.
     */
    public void getLable(boolean pullToRefresh) {
        mModel.getLableList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())    //上报结果主线程
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程操作
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<LableBean>(mErrorHandler, mRootView.getActivity()) {//错误处理
                    @Override
                    public void onError(Throwable t) {
                        String message = t.getMessage();
                        if (mRootView != null)
                            mRootView.showMessage(message);
                    }

                    @Override
                    public void onNext(LableBean mData) {
                        if (mLableListInterface != null)
                            mLableListInterface.lableData(mData);
                    }
                });
    }

    /**
     * Sends phone and type and forwards the BaseBean reply to setYzm; setCity uses the same
     * listener, so both replies arrive through one callback.
     */
    public void getYzm(boolean pullToRefresh, String phone, String type) {
        mModel.getYzm(phone, type).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())    //上报结果主线程
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程操作
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {//错误处理
                    @Override
                    public void onError(Throwable t) {
                        String message = t.getMessage();
                        if (mRootView != null)
                            mRootView.showMessage(message);
                    }

                    @Override
                    public void onNext(BaseBean mData) {
                        if (setYzm != null)
                            setYzm.yzm(mData);
                    }
                });
    }

    /**
     * Only the handler, app manager and application are cleared here; listeners stay set until the
     * presenter itself is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Sends the four credentials plus the value of IsLogin.getMacAddress() and gives the LoginBean
     * reply to getData; pullToRefresh also resets offset to 0 first.
     */
    public void postLogin(boolean pullToRefresh, String mobile, String password, String code, String identificationCode) {
        if (pullToRefresh) {
            this.offset = 0;
        }
        // getMacAddress runs on the calling thread while the chain is built, before subscribeOn
        // moves any work to IO.
        mModel.postLogin(mobile, password, code, identificationCode, IsLogin.getMacAddress()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())    //上报结果主线程
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程操作
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<LoginBean>(mErrorHandler, mRootView.getActivity()) {//错误处理
                    @Override
                    public void onError(Throwable t) {
                        String message = t.getMessage();
                        if (mRootView != null)
                            mRootView.showMessage(message);
                    }

                    @Override
                    public void onNext(LoginBean mData) {
                        if (getData != null)
                            getData.bannerData(mData);
                    }
                });
    }

    /**
     * Sends code and ignores the reply, because onNext is empty, so the caller hears only of
     * failures, through showMessage.
     */
    public void sendLable(boolean pullToRefresh, String code) {
        mModel.sendLable(code).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())    //上报结果主线程
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程操作
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {//错误处理
                    @Override
                    public void onError(Throwable t) {
                        String message = t.getMessage();
                        if (mRootView != null)
                            mRootView.showMessage(message);
                    }

                    @Override
                    public void onNext(BaseBean mData) {
                    }
                });
    }

    /**
     * Registers the receiver of postLogin replies; passing null stops delivery.
     */
    public void setBannerData(GetData setData) {
        this.getData = setData;
    }

    /**
     * Sends identification and cityCode, and hands its reply to the same setYzm listener that
     * getYzm uses.
     */
    public void setCity(boolean pullToRefresh, String identification, String cityCode) {
        mModel.setCity(identification, cityCode).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())    //上报结果主线程
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程操作
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {//错误处理
                    // Failures here show no message; the user sees only the loading indicator
                    // disappear through doAfterTerminate.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseBean mData) {
                        if (setYzm != null)
                            setYzm.yzm(mData);
                    }
                });
    }

    public void setCityInterface(CityInterface cityInterface) {
        this.mCityInterface = cityInterface;
    }

    /**
     * Registers the receiver of wxLogin replies.
     */
    public void setGetToken(GetToken setGetToken) {
        this.getToken = setGetToken;
    }

    public void setLableListInterface(LableListInterface lableListInterface) {
        this.mLableListInterface = lableListInterface;
    }

    public void setYzm(Yzm setYzm) {
        this.setYzm = setYzm;
    }

    /**
     * Sends userName, headerImg, openId and unionId with the value of IsLogin.getMacAddress(),
     * then gives the WxBean reply to getToken.
     */
    public void wxLogin(boolean pullToRefresh, String userName, String headerImg, String openId, String unionId) {
        mModel.wxLogin(userName, headerImg, openId, unionId, IsLogin.getMacAddress()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())    //上报结果主线程
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程操作
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<WxBean>(mErrorHandler, mRootView.getActivity()) {//错误处理
                    @Override
                    public void onError(Throwable t) {
                        String message = t.getMessage();
                        if (mRootView != null)
                            mRootView.showMessage(message);
                    }

                    @Override
                    public void onNext(WxBean mData) {
                        if (getToken != null)
                            getToken.bannerData(mData);
                    }
                });
    }

    /**
     * Receives postLogin's LoginBean reply.
     */
    public interface GetData {
        void bannerData(LoginBean bannerList);
    }

    /**
     * Receives wxLogin's WxBean reply through a method that shares its name with GetData's.
     */
    public interface GetToken {
        void bannerData(WxBean bannerList);
    }

    /**
     * Receives BaseBean replies from both getYzm and setCity.
     */
    public interface Yzm {
        void yzm(BaseBean list);
    }

    /**
     * Receives getLable's reply.
     */
    public interface LableListInterface {
        void lableData(LableBean list);
    }

    /**
     * Receives getAllCity's reply.
     */
    public interface CityInterface {
        void CityData(CityBean list);
    }
}
