/*
 * Presenter that asks the model for licence, pass, news, type, company and vehicle data, and also
 * sends saves, uploads and bind or unbind requests. Each reply comes back on the Android main
 * thread. Every request runs on an IO thread, retries failures through RetryWithDelay(3, 2), and
 * is disposed with the view's lifecycle. getLicenseInfo reports to the view directly. The others
 * hand their bean to one of nine listener fields, so a caller must register the matching listener
 * through its setter before the reply arrives, or the bean is dropped. Where a report flag exists,
 * it only decides whether the view's loading indicator is shown.
 */
package net.obveza.safety.mvp.presenter;

import android.annotation.SuppressLint;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CompanyBean;
import net.obveza.safety.mvp.model.bean.EnterpriseBean;
import net.obveza.safety.mvp.model.bean.MyLicenseBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.PassCheckInfoBean;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;

/**
 * mModel and mRootView come from BasePresenter and are used by every request below; mRootView is
 * the view passed to the constructor.
 */
public class MyDriveLicensePresenter extends BasePresenter<MyLicenseContract.Model, MyLicenseContract.View> {
    /**
     * Dagger builds this through MyDriveLicensePresenter_Factory. The handler stored here is the
     * one that every ErrorHandleSubscriber below reports failures to.
     */
    @Inject
    public MyDriveLicensePresenter(MyLicenseContract.Model model, MyLicenseContract.View rootView, RxErrorHandler mErrorHandler) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
    }

    private RxErrorHandler mErrorHandler;
    /**
     * Listener fields, one per result type. Each starts null and is replaced by its setter. Each
     * is read when a reply arrives, except mFiles, which upLoadFile reads when the request starts.
     */
    private IHomeInfo mNewsinfo;
    private PassListInterface passlist;
    private PassCheckInfoInterface mPassCheckInfoInterface;
    private TypeInterface mType;
    private CompanyListInterface mCompanyList;
    private BindCarInterface mBindCarInterface;
    private CarByUserListInterface mCarByUserList;
    private FliesInterface mFiles;
    private SavePassInterface mSave;

    @SuppressLint("CheckResult")
    public void getLicenseInfo() {
        // Request chain shared, with small variations, by every method here. The first subscribeOn
        // puts the model call on an IO thread. retryWhen resubscribes after a failure up to 3 more
        // times, waiting 2 seconds each time, so a call that always fails is tried 4 times before
        // onError. doOnSubscribe comes after retryWhen, so loading is shown once rather than once
        // per retry, and the later subscribeOn(mainThread) runs it on the main thread. doFinally
        // hides loading on completion, error or lifecycle disposal.
        mModel.getLicenseInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { if (mRootView != null) mRootView.hideLoading(); })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyLicenseBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super hands the error to the RxErrorHandler first; the view then also
                        // shows the exception's message.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(MyLicenseBean licenseBean) {
                        // The licence bean goes straight to the view, with no listener involved.
                        mRootView.showSuccess(licenseBean);
                    }
                });

    }

    //! 上传文件
    public void upLoadFile(boolean report, File file) {
        // Loading is shown only when report is true and the view is still set. Like
        // getLicenseInfo, this chain is bound to the view lifecycle. The result goes to the
        // callback set when the upload starts.
        FliesInterface files = mFiles;
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This step and the hideLoading step both test report and mRootView, so an
                    // upload with report false never touches the loading indicator.
                    if (report && mRootView != null) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (report && mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadFlieBean>(mErrorHandler) {
                    @Override
                    public void onNext(UploadFlieBean userBeanGson) {
                        if (files != null) {
                            files.UploadFlieBean(userBeanGson);
                        }
                    }

                    // This override calls super, so a failed upload after all retries reaches
                    // the error handler. The callback is not told, and the loading state is
                    // cleared by doAfterTerminate.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取类型
     */
    public void getDictType(String type) {
        // getDictType shows no loading indicator. The type string goes to the model unchanged, and
        // the reply goes to mType.
        mModel.getDictType(type).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TypeBean>(mErrorHandler) {
                    @Override
                    public void onNext(TypeBean typeBean) {
                        typeBean.getCarType();
                        if (mType != null) {
                            mType.TypetBean(typeBean);
                        }

                    }

                    // This override does not call super, so a failure after the retries reaches
                    // neither the error handler nor mType; the request just ends.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    /**
     * 提交保存
     */
    public void save(boolean report, String driverName, String gender,
                     String nationality, String address, String birthDate, String licenceNo, String issueDate,
                     String validFrom, String validTo, String carType, String carNo, String engineNo, String vin,
                     String registerDate, String ownerName, String ownerId, String phone, String remark, String imageUrl,
                     String companyId, String status, String userId, String token) {
        // All 23 values are Strings passed by position, so their order here must match the model's
        // savePass parameters, and a swap still compiles. report is not sent; it only controls
        // loading.
        mModel.savePass(driverName, gender, nationality, address, birthDate, licenceNo, issueDate, validFrom,
                validTo, carType, carNo, engineNo, vin, registerDate, ownerName, ownerId, phone, remark, imageUrl, companyId, status, userId, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (report && mRootView != null) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (report && mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // mSave is read when the reply arrives, so a listener set or replaced
                        // while the save is in flight still receives the result.
                        if (mSave != null) {
                            mSave.Save(baseBean);
                        }
                    }

                    // A failed save goes to the error handler through super. mSave is never told.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 新闻详情
     */
    public void getNewsInfo(boolean report, String id) {
        // Fetches one news item by id. With report true, the view's loading indicator covers the
        // request, and the NewsBean goes to mNewsinfo.
        mModel.getNewsInfo(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (report && mRootView != null)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (report && mRootView != null)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<NewsBean>(mErrorHandler) {
                    @Override
                    public void onNext(NewsBean userBeanGson) {
                        if (mNewsinfo != null) {
                            mNewsinfo.newsInfo(userBeanGson);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super forwards the failure to the error handler; mNewsinfo is not
                        // called.
                        super.onError(t);
                    }
                });
    }


    /**
     * 名单列表
     */
    public void getPassList(boolean report, String start_date, String end_date, String fileter) {
        // The date range and filter strings go to the model unchanged; nothing here checks that
        // start_date precedes end_date, so handling an empty or inverted range is left to the
        // model.
        mModel.getPassList(start_date, end_date, fileter).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (report && mRootView != null)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (report && mRootView != null)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<PassListBean>(mErrorHandler) {
                    @Override
                    public void onNext(PassListBean userBeanGson) {
                        if (passlist != null) {
                            // The listener gets each reply as is; this presenter keeps no list and
                            // does no merging across calls.
                            passlist.PassListBean(userBeanGson);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 名单详情
     */
    public void getPassinfo(String passId) {
        // This request has no loading indicator. Failures go to the error handler without
        // notifying mPassCheckInfoInterface.
        mModel.getPassInfo(passId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<PassCheckInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(PassCheckInfoBean userBeanGson) {
                        if (mPassCheckInfoInterface != null) {
                            mPassCheckInfoInterface.passCheckInfo(userBeanGson);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //绑定车辆
    public void bindCar(String carNo, String driverName, String licenceNo, String phone) {
        // bindCar and unbindCar both deliver their BaseBean to mBindCarInterface, and the callback
        // does not say which request produced it. A listener that issues both must track which one
        // it started. Neither request shows loading.
        mModel.bindCar(carNo, driverName, licenceNo, phone).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean userBeanGson) {
                        if (mBindCarInterface != null) {
                            mBindCarInterface.BaseBean(userBeanGson);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    //解绑车辆
    public void unbindCar(String carNo, String userId) {
        // Same chain and listener as bindCar; only the model call and its carNo and userId
        // arguments differ.
        mModel.unbindCar(carNo, userId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean userBeanGson) {
                        if (mBindCarInterface != null) {
                            mBindCarInterface.BaseBean(userBeanGson);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * 企业资料
     */
    public void getCompanyList(String companyId) {

        // The result goes only to mCompanyList. Failures go to the error handler through super.
        mModel.getCompanyLsit(companyId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<CompanyBean>(mErrorHandler) {
                    @Override
                    public void onNext(CompanyBean userBeanGson) {
                        if (mCompanyList != null) {
                            mCompanyList.CompanyBean(userBeanGson);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 用户车辆列表
     */
    public void carByUserList() {

        // Takes no arguments, so which user's vehicles are fetched is up to the model. The reply
        // is an EnterpriseBean passed to mCarByUserList.
        mModel.getCarbyUser().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<EnterpriseBean>(mErrorHandler) {
                    @Override
                    public void onNext(EnterpriseBean userBeanGson) {
                        if (mCarByUserList != null) {
                            mCarByUserList.EnterpriseBean(userBeanGson);
                        }
                    }

                    // Like getDictType, this override skips super, so failures after retries are
                    // reported nowhere and mCarByUserList gets nothing.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    /**
     * Each setter replaces the single listener for its result. Passing null makes later replies of
     * that kind be dropped, since every delivery checks its listener for null first.
     */
    public void setPassListInterface(PassListInterface mPassListInterface) {
        this.passlist = mPassListInterface;
    }

    public void setPassCheckInfoInterface(PassCheckInfoInterface mPassCheckInfoInterface) {
        this.mPassCheckInfoInterface = mPassCheckInfoInterface;
    }

    public void setIHomeInfo(IHomeInfo mIHomeInfo) {
        this.mNewsinfo = mIHomeInfo;
    }

    public void setTypeInterface(TypeInterface mType) {
        this.mType = mType;
    }

    public void setCompanyListInterface(CompanyListInterface mCompanyList) {
        this.mCompanyList = mCompanyList;
    }

    /**
     * This listener receives replies from both bindCar and unbindCar.
     */
    public void setBindCarInterface(BindCarInterface mBindCar) {
        this.mBindCarInterface = mBindCar;
    }

    public void setCarByUserListInterface(CarByUserListInterface mCarByUserList) {
        this.mCarByUserList = mCarByUserList;
    }

    /**
     * upLoadFile copies this field when it starts, so a new listener set mid-upload does not
     * redirect that upload's reply.
     */
    public void setFliesInterface(FliesInterface mFiles) {
        this.mFiles = mFiles;
    }

    public void setSavePassInterface(SavePassInterface mSave) {
        this.mSave = mSave;
    }

    /**
     * Listener interfaces, each with one method taking one reply bean; callers implement the ones
     * they need and register them through the setters above.
     */
    public interface IHomeInfo {
        void newsInfo(NewsBean homeBean);
    }


    public interface PassListInterface {
        void PassListBean(PassListBean mHomelist);
    }

    public interface PassCheckInfoInterface {
        void passCheckInfo(PassCheckInfoBean mPassCheckInfoBean);
    }

    public interface TypeInterface {
        void TypetBean(TypeBean mliat);
    }

    public interface CompanyListInterface {
        void CompanyBean(CompanyBean mCompanyList);
    }

    public interface CarByUserListInterface {
        void EnterpriseBean(EnterpriseBean mCarByUserList);
    }

    public interface BindCarInterface {
        void BaseBean(BaseBean mBindCar);
    }

    public interface FliesInterface {
        void UploadFlieBean(UploadFlieBean mUploadFlieBean);
    }

    public interface SavePassInterface {
        void Save(BaseBean mBaseBean);
    }

}
