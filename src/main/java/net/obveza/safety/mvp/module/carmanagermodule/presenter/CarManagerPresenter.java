/*
 * Runs the car-management requests: car list, car detail, dictionary types, adding or editing cars
 * and trailers, deleting, driver info, news, move news and file upload. Each request is pulled
 * from the model and delivered either to the view or to a listener. Most requests share one shape:
 * subscribe on io, retry, show loading on the main thread, observe on the main thread, hide
 * loading after termination, then branch on the response code, where 0 means success. List,
 * detail, add, move and dictionary results go to mRootView. Delete, driver, news and upload
 * results go to listener fields that must be set before the response arrives, or, for upload,
 * before the call. The view, the error handler and those listener fields are the only state the
 * callbacks share.
 */
package net.obveza.safety.mvp.module.carmanagermodule.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.model.bean.car.DelCarBean;
import net.obveza.safety.mvp.model.bean.car.MoveBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.presenter.CommonErrorHandleSubscriber;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.RxHelper;

/**
 * <p> 项目中车辆管理
  */
public class CarManagerPresenter extends BasePresenter<CarManagerContract.Model, CarManagerContract.View>{

    /**
     * Receives any error that reaches an ErrorHandleSubscriber's default onError. Requests that
     * override onError without calling super never reach it.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Log tag for the debug and JSON logs written by the response handlers below.
     */
    private static final String TAG="CarManagerPresenter";
    /**
     * Listener for delCar. It is read at each callback rather than captured when the call starts,
     * so replacing it mid-request changes who hears the rest of that delete, and leaving it null
     * makes the delete silent.
     */
    private  OnDelingListener mDelListener;


    /**
     * Dagger builds this through CarManagerPresenter_Factory. The base class keeps the model and
     * view as mModel and mRootView, which every request below reads.
     */
    @Inject
    public CarManagerPresenter(CarManagerContract.Model model, CarManagerContract.View rootView,
                               RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     *获取车辆列表
     * @param page
     */
    public void getCarList(String page) {
        // RetryWithDelay(3, 2) retries a failed request up to 3 times, 2 seconds apart, before the
        // error reaches the handler. The io subscribeOn sits nearest the source and wins for the
        // request itself. The later mainThread subscribeOn only moves doOnSubscribe, so
        // showLoading runs on the main thread. doAfterTerminate hides loading after both success
        // and error.
        mModel.getCarList(page).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试机制
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() ->{
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
        })
         .subscribe(new ErrorHandleSubscriber<CarBean>(mErrorHandler) {
                @Override
                public void onNext(CarBean carBean) {
                    // Code 0 is success: the bean is logged as JSON and passed whole to
                    // showSuccess. Any other code, for example 1, goes to showFail(1, msg) with
                    // the server's message.
                    if (carBean.getCode()==0){
                        LogUtils.d(TAG,new Gson().toJson(carBean));
                        if (mRootView != null){
                            mRootView.showSuccess(carBean);
                        }
                    }else {
                        if (mRootView != null){
                            mRootView.showFail(carBean.getCode(),carBean.getMsg());
                        }
                    }
                }
            });
    }

    /***
     * 获取车辆类型
     * @param dictType 车辆类型关键词
     */
    public void getDictType(String dictType) {
        // No loading is shown here, and thread switching comes from RxHelper.IO_Main rather than
        // the explicit scheduler pair used elsewhere. Both view callbacks carry dictType back, so
        // one view can request several dictionaries at once and tell the answers apart.
        mModel.getDictType(dictType)
                .retryWhen(new RetryWithDelay(3, 2))//重试机制
                .compose(RxHelper.IO_Main())
                .subscribe(new ErrorHandleSubscriber<TypeBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super keeps the handler's normal reporting; the log line only adds the
                        // message.
                        super.onError(t);
                        LogUtils.d(TAG,"失败"+t.getMessage());
                    }
                    @Override
                    public void onNext(TypeBean typeBean) {
                        // Code 0 sends the parsed types to initDictDataSuccess; any other code
                        // sends only the server message to initDictDataFail.
                        if (typeBean.getCode()==0){
                            if (mRootView != null) {
                                mRootView.initDictDataSuccess(dictType, typeBean);
                            }
                        }else {
                            if (mRootView != null) {
                                mRootView.initDictDataFail(dictType,typeBean.getMsg());
                            }
                        }
                        LogUtils.d(TAG,"获取的数据"+new Gson().toJson(dictType));
                    }
                });

    }

    /**
     * 删除车辆
     * @param carId 车辆id
     */
    public void delCar(String carId) {
        // Unlike the other requests, progress and result go to mDelListener instead of the view:
        // loading at subscription, hide after the request ends either way, then success or fail
        // depending on the code.
        mModel.delCar(carId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试机制
                .doOnSubscribe(disposable -> {
                    if (mDelListener != null) {
                        mDelListener.loading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (mDelListener != null) {
                        mDelListener.hide();
                    }
                })
                .subscribe((new ErrorHandleSubscriber<DelCarBean>(mErrorHandler) {
                    @Override
                    public void onNext(DelCarBean delCarBean) {
                        // A null response produces neither success nor fail, only the hide from
                        // doAfterTerminate.
                        if (delCarBean!=null){
                            if (delCarBean.getCode()==0){
                                if (mDelListener != null) {
                                    mDelListener.success();
                                }

                            }else {
                                if (mDelListener != null) {
                                    mDelListener.fail();
                                }

                            }
                        }
                    }
                }));
    }


    /***
     *  获取车辆详情
     * @param carId 车辆id
     */
    public void getCarDetail( String carId){
        // Same loading, retry and thread pattern as getCarList, with the whole detail bean
        // delivered to showSuccess.
        mModel.getCarDetail(carId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试机制
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<CarDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(CarDetailBean carDetailBean) {
                        if(carDetailBean!=null){
                            if (carDetailBean.getCode()==0){
                                // getCar() is read for this log before the view is told, so a
                                // code-0 response must carry a car object.
                                LogUtils.d(TAG," 请求车辆具体信息的 --> "+carDetailBean.getCar().getCarId());
                                if (mRootView != null) {
                                    mRootView.showSuccess(carDetailBean);
                                }
                            }else {
                                if (mRootView != null) {
                                    mRootView.showFail(carDetailBean.getCode(),carDetailBean.getMsg());
                                }

                            }

                        }

                    }
                });

    }

    /**
     * 添加车辆或者修改车辆
     */
    public void  addCar(String carType, String carLicense, String carColor,
                        String licenseColor, String plantWeight, String goodsType,
                        String brand,String model,String series,
                        String factory,String engineNo,String vinNo,
                        String useCharacter, String year, String phone,int mode){

            // mode goes to the model unchanged alongside the car fields; this presenter does not
            // interpret it.
            mModel.addOrCar(carType,carLicense,carColor,
                    licenseColor,plantWeight,goodsType,
                    brand,model,series,factory,engineNo,vinNo,useCharacter
                    ,year,phone,mode)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//重试机制
                    .doOnSubscribe(disposable -> {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<CarLicenseBean>(mErrorHandler) {
                        @Override
                        public void onNext(CarLicenseBean licenseBean) {

                            // Code 0 passes the CarLicenseBean to showSuccess; any other code goes
                            // to showFail with the code and message.
                            if (licenseBean.getCode()==0){
                                if (mRootView != null) {
                                    mRootView.showSuccess(licenseBean);

                                }

                            }else {
                                if (mRootView != null) {
                                    mRootView.showFail(licenseBean.getCode(),licenseBean.getMsg());
                                }

                            }
                            // The response is logged after the view callback, whatever its code.
                            LogUtils.json(TAG, new Gson().toJson(licenseBean));
                        }
                    });

            }

    /**
     * 添加或者修改挂车
     */
    public void addTrailer(String carId, String carType, String carLicense,
                           String carColor, String licenseColor, String plantWeight,
                           String goodsType, String brand, String model,
                           String series, String factory, String engineNo,
                           String vinNo, String useCharacter, String year,
                           int mode, String phone, String isHookcar, String trailerId,
                           String trailerCarType, String trailerCarTypeName, String trailerCarLicense, String trailerCarColor,
                           String trailerCarLicenseColor, String trailerExtra) {
            // Arguments reach the model in this method's parameter order, where mode comes before
            // phone, the reverse of addCar, so edits to either signature must keep the two in
            // step.
            mModel.addTrailer(carId,carType,carLicense,carColor,licenseColor,plantWeight,goodsType,brand,
                       model,series,factory,engineNo,vinNo,useCharacter,year,mode,phone,isHookcar,trailerId,
                    trailerCarType,trailerCarTypeName,trailerCarLicense,trailerCarColor,trailerCarLicenseColor,trailerExtra)
                       .subscribeOn(Schedulers.io())
                       .retryWhen(new RetryWithDelay(3, 2))//重试机制
                       .doOnSubscribe(disposable -> {
                           if (mRootView != null) {
                               mRootView.showLoading();
                           }
                       })
                       .subscribeOn(AndroidSchedulers.mainThread())
                       .observeOn(AndroidSchedulers.mainThread())
                       .doAfterTerminate(() -> {
                           if (mRootView != null) {
                               mRootView.hideLoading();
                           }
                       })
                       .subscribe(new ErrorHandleSubscriber<CarLicenseBean>(mErrorHandler) {
                        @Override
                        public void onNext(CarLicenseBean licenseBean) {

                            if (licenseBean.getCode()==0){
                                if (mRootView != null) {
                                    mRootView.showSuccess(licenseBean);

                                }

                            }else {
                                if (mRootView != null) {
                                    mRootView.showFail(licenseBean.getCode(),licenseBean.getMsg());

                                }

                            }
                            LogUtils.json(TAG, new Gson().toJson(licenseBean));
                        }
                });

    }


    /**
     * Callbacks for delCar: loading and hide bracket the request, and success and fail report the
     * response code.
     */
    public interface OnDelingListener {
         void success();
         void fail();
         void loading();
         void hide();
     }




    /**
     * Set this before calling delCar to see its loading call, because doOnSubscribe reads the
     * field at subscription time.
     */
    public void onDelingListener(OnDelingListener listener){
        this.mDelListener=listener;
    }

    //板块间通信---------------------------------------------------------
    private CarCommonPresenter.IHomeInfo mNewsinfo;
    public interface IHomeInfo{
        void newsInfo(NewsBean info);
    }


    /**
     * Stores the listener that getNewsInfo hands each news response to; while it is null,
     * responses are dropped.
     */
    public void setIHomeInfo(CarCommonPresenter.IHomeInfo iHomeInfo){
        mNewsinfo=iHomeInfo;
    }

    private DriveInfo mDriveinfo;
    /**
     * Receives the driver bean fetched by getDrive.
     */
    public  interface DriveInfo{
        void bindDrive(DriverBean driverBeans);
    }
    /**
     * Must be set before a getDrive response arrives, because onNext calls it without a null
     * check.
     */
    public void setDriveInfo(DriveInfo driveInfo){
        mDriveinfo=driveInfo;
    }

    public void getDrive(boolean loading){

        // The token is read once, when the request is built. The loading flag decides whether
        // showLoading and hideLoading run at all, so a caller can refresh quietly by passing
        // false.
        mModel.getDriver(IsLogin.getToken())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试机制
                .doOnSubscribe(disposable -> {
                    if (loading) {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (loading) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<DriverBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        // onError does not call super, so the error handler never sees driver
                        // failures; the view gets only the raw message text.
                        String message =  t.getMessage();
                        if (mRootView == null) return;
                          mRootView.showMessage( message);
                    }

                    @Override
                    public void onNext(DriverBean springResponseJavaBaseBean) {
                        // Any non-null bean is forwarded, whatever its code.
                        if (springResponseJavaBaseBean != null) {
                            mDriveinfo.bindDrive(springResponseJavaBaseBean);
                        }
                    }
                });
    }

    /**
     * 主页请求数据
     * @param loading 是否显示加载框
     * @param type 推送信息
     */
    public void getNewsInfo(boolean loading, String type) {

        // Loading is gated by the flag as in getDrive. The stream is bound to the view's
        // lifecycle, so it is disposed when the view ends, and because doAfterTerminate does not
        // fire on disposal, hideLoading is not called then.
        mModel.getNewsInfo(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试机制
                .doOnSubscribe(disposable -> {
                    if (loading) {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (loading) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewsBean>(mErrorHandler) {

                    // An empty onError means that, after the retries, failures reach neither the
                    // handler nor the listener; only hideLoading reacts.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(NewsBean data) {
                        // Each response is forwarded whatever its code, so the listener must check
                        // the code itself.
                        if (mNewsinfo!=null) {
                            mNewsinfo.newsInfo(data);
                        }
                    }
                });
    }

    /**
     * Like the other requests, showLoading and hideLoading are skipped when the view is gone.
     */
    public void  getMoveNews(String mType){
          // Same loading and code branching as getCarDetail: a code-0 MoveBean goes to
          // showSuccess, another code goes to showFail, and a null response gives only the hide.
          mModel.getMoveNews(mType).subscribeOn(Schedulers.io())
                  .retryWhen(new RetryWithDelay(3, 2))//重试机制
                  .doOnSubscribe(disposable -> {
                      if (mRootView != null) {
                          mRootView.showLoading();
                      }
                  })
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doAfterTerminate(() -> {
                      if (mRootView != null) {
                          mRootView.hideLoading();
                      }
                  })
                  .subscribe(new ErrorHandleSubscriber<MoveBean>(mErrorHandler) {
                      @Override
                      public void onNext(MoveBean moveBean) {
                          if (moveBean!=null){
                              // Success and failure are logged before the view is told.
                              if (moveBean.getCode()==0){
                                  LogUtils.d(TAG,"添加或者修改成功");
                                  if (mRootView != null) {
                                      mRootView.showSuccess(moveBean);
                                  }
                              }else {
                                  LogUtils.d(TAG,"修改失败");
                                  if (mRootView != null) {
                                      mRootView.showFail(moveBean.getCode(),moveBean.getMsg());
                                  }

                              }
                          }


                      }
                  });
      }

    // 上传文件回调
    public interface FliesInterface{
        /**
         * Receives each upload response from upLoadFile, unchecked.
         */
        void UploadFlieBean( UploadFlieBean logoBean );
    }

    /**
     * upLoadFile reads this once per call, so a listener set afterwards does not receive that
     * upload's result.
     */
    private FliesInterface mFiles;
    public void setFliesInterface(FliesInterface fliesInterface){
        this.mFiles=fliesInterface;
    }

    public void upLoadFile(boolean isLoading, File file) {
        // Tied to the lifecycle like getNewsInfo, errors go to the handler, and every response is
        // passed on unchecked, including non-zero codes, to the callback set when it starts.
        FliesInterface files = mFiles;
        mModel.upFile(file).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试机制
                .doOnSubscribe(disposable -> {
                    if (isLoading) {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isLoading) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadFlieBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(UploadFlieBean data) {
                        if (files != null) {
                            files.UploadFlieBean(data);
                        }
                    }
                });
    }
}
