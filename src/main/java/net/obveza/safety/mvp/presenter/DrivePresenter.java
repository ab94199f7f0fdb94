/*
 * Sends driver, file-upload, dictionary and region requests through the injected model, and hands
 * most results to listeners that the caller sets. Each public request method builds the same
 * RxJava chain. The request runs on the io scheduler with retries, and when pullToRefresh is true
 * the loading indicator is shown and hidden on the main thread. Results and errors arrive on the
 * main thread. Results do not go to the view directly: each goes to one of five listener
 * interfaces held in fields, which the caller installs through the setters before starting a
 * request. Most failures are shown as the error's message on the view.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.contract.DriveContract;
import net.obveza.safety.mvp.model.bean.BaseCityBean;
import net.obveza.safety.mvp.model.bean.BindDriverBean;
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.model.bean.DictBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.utils.IsLogin;

public class DrivePresenter extends BasePresenter<DriveContract.Model, DriveContract.View> {

    private final Application mApplication;
    private final AppManager mAppManager;
    private final RxErrorHandler mErrorHandler;
    /**
     * Each listener field stays null until its setter runs. Every method except upLoadFile reads
     * its field when the result arrives, not when the request starts.
     */
    private initData mData;
    private BindDrive mDrive;
    private InitDict mDict;
    private DriveInfo mDriveinfo;
    private FliesInterface mFiles;
    /**
     * Passes the model and view to the base class; the request methods reach them as mModel and
     * mRootView.
     */
    @Inject
    public DrivePresenter(DriveContract.Model model, DriveContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mApplication = application;
        this.mAppManager = appManager;
        this.mErrorHandler = handler;
    }
    /**
     * Sends the login token first, then the given fields in order. The BindDriverBean goes to
     * mDrive, the same listener that addDrive uses, so the listener cannot tell which call
     * produced a result.
     */
    public void bindDrive(boolean pullToRefresh,String driveid,String password,String idno,String drivername,String brand,String model,String phone,String type,String areaId) {
        // The first subscribeOn moves the network call onto io. The later subscribeOn(mainThread)
        // makes the doOnSubscribe hook run on the main thread, so showLoading touches the view on
        // the UI thread. RetryWithDelay(3, 2) resubscribes only the part above it, up to 3 more
        // times about 2 seconds apart. So showLoading runs once, and a call that keeps failing
        // reports its error after the fourth attempt.
        mModel.bindDriver(IsLogin.getToken(),driveid,password,idno,drivername,brand,model,phone,type,areaId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after either onNext plus completion or onError, so the indicator is
                    // hidden on success and on failure. The null check covers a view detached
                    // while the request ran.
                    if (pullToRefresh && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BindDriverBean>( mErrorHandler,mRootView.getActivity()) {
                    // Does not call super, so the error appears only as its message text, and
                    // nothing appears once the view is gone.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BindDriverBean data) {
                        // With no BindDrive listener set, the result is dropped silently.
                        if(mDrive!=null){
                            mDrive.bindDrive(data);
                        }
                    }
                });
    }
    /**
     * Uploads one file and passes the result to the FliesInterface callback set when it starts.
     */
    public void upLoadFile(boolean pullToRefresh, File drivingLicenseFront) {
        // An effectively final local lets the anonymous subscriber keep this value, so uploads
        // running at the same time each report to their own listener.
        FliesInterface files = mFiles;
        mModel.upFile(drivingLicenseFront)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Unlike the other request methods, this one checks mRootView for null before
                    // showing loading.
                    if (pullToRefresh) if (mRootView != null) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) if (mRootView != null)  mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadFlieBean>(mErrorHandler) {
                    @Override
                    public void onNext(UploadFlieBean dict) {
                        if(files!=null){
                            files.UploadFlieBean(dict);
                        }
                    }

                    // Calls super, so this failure goes to the default ErrorHandleSubscriber
                    // handling through mErrorHandler rather than to showMessage.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Creates a driver through mModel.addDriver, using the token and then the fields in the listed
     * order. Its BindDriverBean goes to mDrive just as bindDrive's does, with the same loading and
     * error handling.
     */
    public void addDrive(boolean pullToRefresh,String driveId,String plateNo,String password,String phone,
                         String driverName,String brand,String model,String idType,String idNo,
                         String nationality,String sex,String birthDate,String licenseFirstDay,
                         String frontPic) {

        mModel.addDriver(IsLogin.getToken(),driveId,plateNo,password,phone,driverName,brand,model,idType,idNo,nationality,sex,birthDate,licenseFirstDay,frontPic)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BindDriverBean>( mErrorHandler,mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BindDriverBean data) {
                        if(mDrive!=null){
                            mDrive.bindDrive(data);
                        }
                    }

                });
    }
    /**
     * Loads the driver for the current token. A null result is dropped, but a non-null one calls
     * mDriveinfo directly, so setDriveInfo must be called before the result arrives.
     */
    public void  getDrive(boolean pullToRefresh){
        mModel.getDriver(IsLogin.getToken())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh)  mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<DriverBean>( mErrorHandler,mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(DriverBean data) {
                        if(data!=null){
                            mDriveinfo.bindDrive(data);
                        }
                    }

                });
    }
    /**
     * Fetches dictionary entries for the given type without sending a token. Every result goes
     * straight to mDict, so setDict must be called before a result arrives.
     */
    public void  getDictlist(boolean pullToRefresh,String type){
        mModel.getDictlist(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
					if (pullToRefresh)  mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
					if (pullToRefresh && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<DictBean>( mErrorHandler,mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
						if (mRootView == null) return;
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(DictBean dict) {
                        mDict.Dictlist(dict);
                    }

                });
    }
    /**
     * Loads the cities for the given id and delivers them through initData.CityData. This uses
     * ErrorHandleSubscriber, so no activity is passed; because super is not called, errors still
     * show only their message.
     */
    public void getCitys(boolean pullToRefresh,String cityid){
        mModel.getCitys(cityid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseCityBean>( mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseCityBean data) {
                        if(mData!=null){
                            mData.CityData(data);
                        }
                    }

                });

    }

    /**
     * Has the same chain as getCitys with a different model call. The BaseCityBean goes to
     * AreasData, so the listener tells areas from cities only by which callback fires.
     */
    public void getAreas(boolean pullToRefresh,String cityid){
        mModel.getAreas(cityid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseCityBean>( mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseCityBean data) {
                        if(mData!=null){
                            mData.AreasData(data);
                        }
                    }

                });
    }

    /**
     * Fetches all cities as a CityBean; loading and error handling follow the same pattern as
     * getCitys.
     */
    public void getAllCity(boolean pullToRefresh){
        mModel.getAllCity()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<CityBean>( mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(CityBean data) {

                    }

                });
    }

    /**
     * Loads the province list for initData.ProvincesData. All three region calls share mData, so
     * one listener receives provinces, cities and areas.
     */
    public void getProvinces(boolean pullToRefresh){
        mModel.getProvinces()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
					if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
					if (pullToRefresh && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseCityBean>( mErrorHandler,mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseCityBean data) {
                        if(mData!=null){
                            mData.ProvincesData(data);
                        }
                    }

                    // Only forwards to the base subscriber's own subscription handling.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });

    }

    /**
     * The listeners below are held until replaced. Passing null stops delivery for mData and
     * mDrive, and for uploads started after it.
     */
    public void setData(initData data){
        this.mData=data;
    }
    public void setBindDrive(BindDrive drive){
        this.mDrive=drive;
    }
    public void setDict(InitDict dict){
        this.mDict=dict;
    }
    public void setDriveInfo(DriveInfo driveinfo){
        this.mDriveinfo=driveinfo;
    }
    public void setFliesInterface(FliesInterface files){
        this.mFiles=files;
    }
    /**
     * ProvincesData is called by getProvinces, CityData by getCitys and AreasData by getAreas,
     * each on the main thread.
     */
    public interface initData{
         void ProvincesData(BaseCityBean data);
         void CityData(BaseCityBean data);
         void AreasData(BaseCityBean data);
    }
    /**
     * Receives the BindDriverBean from both bindDrive and addDrive.
     */
    public interface BindDrive{
        void bindDrive(BindDriverBean data);
    }
    /**
     * Receives each getDictlist result on the main thread.
     */
    public interface InitDict{
        void Dictlist(DictBean data);
    }
    /**
     * Receives getDrive's DriverBean; only non-null results reach it.
     */
    public interface DriveInfo{
        void bindDrive(DriverBean data);
    }
    /**
     * Receives upLoadFile's UploadFlieBean on the main thread.
     */
    public interface FliesInterface{
        void UploadFlieBean(UploadFlieBean data);
    }
}
