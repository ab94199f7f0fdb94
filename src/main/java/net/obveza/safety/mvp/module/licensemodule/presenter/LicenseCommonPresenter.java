/*
 * Drives the license home screen. Each public method starts a model request, runs the network work
 * on the io scheduler and the callbacks on the main thread, ties the stream to the view's
 * lifecycle, and reports results. Bind and binding-info results go to showSuccess when the
 * response code is 0 and to showFail otherwise, and their errors go to the injected
 * RxErrorHandler. News results are retried on failure and handed to the listener that setIHomeInfo
 * stored, and their errors are swallowed.
 */
package net.obveza.safety.mvp.module.licensemodule.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.model.bean.BindStudentsBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.StudentLicenseInfo;
import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.utils.LogUtils;

/**
 * 驾考首页
 */

public class LicenseCommonPresenter extends BasePresenter<LicenseCommonContract.Model, LicenseCommonContract.View> {

    public static final String TAG = "LicenseCommonPresenter";

    /**
     * Each ErrorHandleSubscriber below receives this handler and reports stream errors to it,
     * unless it overrides onError.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Set only through setIHomeInfo; while it is null, loaded news is dropped.
     */
    private MyDriveLicensePresenter.IHomeInfo mNewsinfo;
    @Inject
    public LicenseCommonPresenter(LicenseCommonContract.Model model, LicenseCommonContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * 绑定驾校信息
     * @param realName
     * @param code
     * @param licenseCode
     */
    public void bindStudentLicense(String realName, String code, String licenseCode){
        // Subscription travels upstream, so the later subscribeOn(mainThread) makes doOnSubscribe
        // call showLoading on the main thread. The earlier subscribeOn(io) puts the request itself
        // on io. Swapping the two would show the loader off the main thread.
        mModel.bindStudentLicense(code, licenseCode, realName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { if (mRootView != null) mRootView.hideLoading(); })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BindStudentsBean>(mErrorHandler) {
                    @Override
                    public void onNext(BindStudentsBean bindStudentsBean) {
                        // Code 0 means success; any other code goes to showFail along with the
                        // server's message.
                        if (bindStudentsBean.getCode()==0) {
                            LogUtils.d(TAG, "请求成功");
                            mRootView.showSuccess(bindStudentsBean);
                        } else {
                            LogUtils.d(TAG, "请求失败");
                            mRootView.showFail(bindStudentsBean.getCode(),bindStudentsBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取资讯信息
     */
    public void getNewsInfo(boolean pullToRefresh, String coachId){

        // retryWhen sits between the io switch and doOnSubscribe, so each retry resubscribes only
        // the request. The loading indicator is shown once rather than once per attempt, and an
        // error reaches onError only after the retries run out.
        mModel.getNewsInfo(coachId)//请求网络数据
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // When pullToRefresh is false, no loading indicator is shown or hidden.
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<NewsBean>(mErrorHandler) {

                    @Override
                    public void onNext(NewsBean bean) {
                        if (mNewsinfo != null){
                            mNewsinfo.newsInfo(bean);
                        }
                    }

                    // Overriding onError keeps failures from reaching mErrorHandler, so a failed
                    // news load stays silent once the retries are exhausted.
                    @Override
                    public void onError(Throwable t) {
                        // 错误被忽略
                    }
                });
    }

    /**
     * 中转
     * @param create
     */
    public void setIHomeInfo(MyDriveLicensePresenter.IHomeInfo create) {
        mNewsinfo = create;
    }

    /**
     * 获取当前绑定信息
     */
    public void studentLicenseInfo(){
        mModel.studentLicenseInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { if (mRootView != null) mRootView.hideLoading(); })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudentLicenseInfo>(mErrorHandler) {
                    @Override
                    public void onNext(StudentLicenseInfo studentLicenseInfo) {
                        // Uses the same split as bindStudentLicense; the view is used without a
                        // type argument, so showSuccess here receives a StudentLicenseInfo.
                        if (studentLicenseInfo.getCode()==0) {
                            mRootView.showSuccess(studentLicenseInfo);
                        } else {
                            mRootView.showFail(studentLicenseInfo.getCode(),studentLicenseInfo.getMsg());
                        }
                    }
                });
    }
    /**首页资讯信息 接口*/
    public interface IHomeInfo {
        /**
         * getNewsInfo delivers news through MyDriveLicensePresenter.IHomeInfo, which is a separate
         * type that also has a newsInfo method accepting a NewsBean.
         */
        void newsInfo(NewsBean newsinfo);
    }
}
