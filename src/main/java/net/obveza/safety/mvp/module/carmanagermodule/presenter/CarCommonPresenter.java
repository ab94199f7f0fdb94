/*
 * Sends car manager requests to the contract Model, runs each returned Observable through RxJava
 * operators, and hands the results to the contract View or to one of three optional listeners.
 * Most request methods share one path: the network call subscribed on IO, a loading indicator
 * shown on the main thread, main-thread delivery, and an ErrorHandleSubscriber that passes
 * failures to the injected RxErrorHandler. getIllegalDetail, getNewsInfo and delAccidentInfo
 * report only to listeners, which stay null until their setters run. Callers must register a
 * listener before calling the matching method, or its results are silently dropped.
 */
package net.obveza.safety.mvp.module.carmanagermodule.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.car.AddAccidentBean;
import net.obveza.safety.mvp.model.bean.car.AddViolationBean;
import net.obveza.safety.mvp.model.bean.car.AnnualRemindBean;
import net.obveza.safety.mvp.model.bean.car.CommonBean;
import net.obveza.safety.mvp.model.bean.car.InsuranceRemindBean;
import net.obveza.safety.mvp.model.bean.car.ViolationBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.RxHelper;

public class CarCommonPresenter extends BasePresenter<CarManagerCommonContract.Model, CarManagerCommonContract.View> {
    private static final String TAG = "CarCommonPresenter";
    /**
     * Given to every ErrorHandleSubscriber below, which routes onError to it; getNewsInfo
     * overrides onError, so its failures never reach this handler.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Raw-typed; set by addOnEchoListener and read only by getIllegalDetail, which passes it a
     * ViolationBean.
     */
    private OnEchoListener mOnEchoListener;
    /**
     * Receives getNewsInfo results; while null, news responses are discarded.
     */
    private IHomeInfo mNewsinfo;
    /**
     * Receives delAccidentInfo outcomes; while null, both success and failure are discarded.
     */
    private delAccidentListener mDelAccidentListener;

    /**
     * Constructed through CarCommonPresenter_Factory, which supplies the model, view and error
     * handler.
     */
    @Inject
    public CarCommonPresenter(CarManagerCommonContract.Model model, CarManagerCommonContract.View rootView
            , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * 报废提醒/违章信息点击回显接口
     *
     * @param onEchoListener
     */
    public void addOnEchoListener(OnEchoListener onEchoListener) {
        // Only one echo listener is held; a later call replaces the earlier one.
        this.mOnEchoListener = onEchoListener;
    }

    /**
     * 删除事故信息接口
     */
    public interface delAccidentListener {
        /**
         * Called by delAccidentInfo when the response code is 0.
         */
        void onSuccesss();

        /**
         * Receives the non-zero code and the message taken from the server response.
         */
        void onFail(int code, String msg);
    }

    /**
     * 回显接口
     */
    public interface OnEchoListener<T> {
        void onSuccess(T t);

        /**
         * This class never calls it: getIllegalDetail gives no callback on a non-zero code, and
         * errors go to the RxErrorHandler.
         */
        void onFail();
    }

    /**
     * 新闻数据
     */
    public interface IHomeInfo {
        void newsInfo(NewsBean newsInfo);
    }

    /**
     * 获取车牌当前的违章信息
     *
     * @param car_no
     * @param engine_no
     * @param car_frame
     */
    public void getIllegalDetail(String car_no, String engine_no, String car_frame) {
        // Retries the model call up to 3 times, 2 seconds apart, before an error reaches the
        // subscriber; this chain shows no loading indicator and has no lifecycle binding of its
        // own.
        mModel.getIllegalDetail(car_no, engine_no, car_frame).retryWhen(new RetryWithDelay(3, 2))
                .compose(RxHelper.IO_Main())
                .subscribe(new ErrorHandleSubscriber<ViolationBean>(mErrorHandler) {
                    @Override
                    public void onNext(ViolationBean violationBean) {
                        // A non-zero code ends here with no callback, so the echo listener learns
                        // only of successes.
                        if (violationBean.getCode() == 0) {
                            if (mOnEchoListener != null) {
                                mOnEchoListener.onSuccess(violationBean);
                            }
                        }

                    }
                });
    }

    /**
     * 添加违章信息
     *
     * @param car_id
     * @param vio_status
     * @param vio_time
     * @param car_no
     * @param note
     */
    public void addViolation(String car_id, String vio_status, String vio_time, String car_no, String note, String engine_no) {
        // The first subscribeOn decides where the network call runs, so it runs on IO; the later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading happens on the
        // UI thread.
        mModel.addViolation(car_id, vio_status, vio_time, car_no, note, engine_no)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { if (mRootView != null) mRootView.hideLoading(); })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddViolationBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddViolationBean addViolationBean) {
                        if (addViolationBean != null) {
                            // Code 0 is success; any other code goes to showFail together with the
                            // server's message.
                            if (addViolationBean.getCode() == 0) {
                                mRootView.showSuccess(addViolationBean);
                            } else {
                                mRootView.showFail(addViolationBean.getCode(), addViolationBean.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 添加/修改事故信息接口
     *
     * @param account_type
     * @param status
     * @param driver
     * @param vio_address
     * @param vio_explain
     * @param event_id
     * @param phone
     * @param insurance_no
     * @param note
     */
    public void addOrChangeAccident(String account_type, String status, String driver,
                                    String vio_address, String vio_explain, String event_id,
                                    String phone, String insurance_no, String note) {

        // Same chain as addViolation: request on IO, loading shown and hidden on the main thread,
        // and disposal tied to the view lifecycle.
        mModel.addOrChangeAccident(account_type, status, driver, vio_address, vio_explain
                , event_id, phone, insurance_no, note)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { if (mRootView != null) mRootView.hideLoading(); })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddAccidentBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddAccidentBean addAccidentBean) {
                        if (addAccidentBean != null) {
                            if (addAccidentBean.code == 0) {
                                mRootView.showSuccess(addAccidentBean);
                            } else {
                                mRootView.showFail(addAccidentBean.code, addAccidentBean.msg);
                            }
                        }
                    }
                });
    }


    /**
     * 资讯数据
     *
     * @param isShowDialog
     * @param advert_code
     */
    public void getNewsInfo(boolean isShowDialog, String advert_code) {
        // retryWhen sits upstream of doOnSubscribe, so resubscribing during the 3 retries does not
        // show the indicator again; with isShowDialog false, background refreshes skip the
        // indicator entirely.
        mModel.getNewsInfo(advert_code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowDialog && mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowDialog && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewsBean>(mErrorHandler) {
                    // Results go to IHomeInfo, not the view; because onError is empty, a failure
                    // after all retries produces no callback and no handler report, only
                    // hideLoading from doAfterTerminate.
                    @Override
                    public void onNext(NewsBean news) {
                        if (mNewsinfo != null) {
                            mNewsinfo.newsInfo(news);
                        }
                    }

                    // 错误被忽略
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     * 删除事故信息接口
     *
     * @param event_id
     */
    public void delAccidentInfo(String event_id) {
        // Outcomes go to delAccidentListener rather than the view, and this chain is not bound to
        // the view lifecycle.
        mModel.delAccidentInfo(event_id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { if (mRootView != null) mRootView.hideLoading(); })
                .subscribe(new ErrorHandleSubscriber<CommonBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommonBean commonBean) {
                        if (commonBean != null) {
                            // Code 0 calls onSuccesss; any other code calls onFail with the
                            // server's code and message.
                            if (commonBean.code == 0) {
                                if (mDelAccidentListener != null) {
                                    mDelAccidentListener.onSuccesss();
                                }
                            } else {
                                if (mDelAccidentListener != null) {
                                    mDelAccidentListener.onFail(commonBean.code, commonBean.msg);
                                }
                            }

                        }
                    }
                });
    }

    /**
     * 年检提醒
     *
     * @param car_id
     */
    public void annualRemind(String car_id) {
        // retryWhen is upstream of doOnSubscribe, so the indicator is shown once across up to 3
        // retries; doOnTerminate hides it just before completion or error reaches the subscriber,
        // after onNext has already run.
        mModel.annualRemind(car_id)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> { if (mRootView != null) mRootView.hideLoading(); })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AnnualRemindBean>(mErrorHandler) {
                    @Override
                    public void onNext(AnnualRemindBean annualRemindBean) {
                        LogUtils.d(TAG, "年检数据 --> " + annualRemindBean.toString());
                        // Only code 0 updates the view; other codes are logged above and otherwise
                        // ignored.
                        if (annualRemindBean.getCode() == 0) {
                            mRootView.showSuccess(annualRemindBean);
                        }
                    }

                });
    }

    /**
     * 车辆续保下的保险接口
     *
     * @param car_id
     */
    public void insuranceRemind(String car_id) {
        // Same chain as annualRemind, delivering an InsuranceRemindBean to showSuccess on code 0.
        mModel.insuranceRemind(car_id)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> { if (mRootView != null) mRootView.hideLoading(); })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InsuranceRemindBean>(mErrorHandler) {
                    @Override
                    public void onNext(InsuranceRemindBean beans) {
                        if (beans.getCode() == 0) {
                            mRootView.showSuccess(beans);
                        }
                        // Logs the code for every response, including non-zero ones that never
                        // reach the view.
                        LogUtils.d(TAG, "获取到的年检数据 --> " + beans.getCode());
                    }
                });
    }

    /**
     * Only one news listener is held; setting another replaces it, and passing null stops
     * delivery.
     */
    public void setIHomeInfo(IHomeInfo homeInfo) {
        this.mNewsinfo = homeInfo;
    }

    /**
     * Stores the listener used by delAccidentInfo; a later call replaces it.
     */
    public void onDelAccidentListener(delAccidentListener delAccidentListener) {
        this.mDelAccidentListener = delAccidentListener;
    }
}
