/*
 * Loads car-series data from the model and delivers it in two ways. getSeriesData shows loading on
 * the view and hands code-0 results to showSuccess. getSeriesBeanAbout skips loading and reports a
 * success or a failure code to a listener set through setSeriesDataInfoAbout. Both retry failed
 * requests up to 3 times, 2 seconds apart, and route remaining errors to the injected
 * RxErrorHandler.
 */
package net.obveza.safety.mvp.module.carmanagermodule.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;
import net.obveza.safety.mvp.utils.LogUtils;

public class CarSeriesPresenter extends BasePresenter<CarSeriesContract.Model, CarSeriesContract.View> {

    /**
     * Passed to each ErrorHandleSubscriber, so errors left after the retries are reported through
     * it.
     */
    private RxErrorHandler mRxErrorHandler;

    /**
     * Dagger builds this through CarSeriesPresenter_Factory; the base class keeps the model and
     * view for the requests below.
     */
    @Inject
    public CarSeriesPresenter(CarSeriesContract.Model model, CarSeriesContract.View rootView
            , RxErrorHandler mRxErrorHandler) {
        super(model, rootView);
        this.mRxErrorHandler = mRxErrorHandler;
    }


    /***
     * 获取车系信息列表
     */
    public void getSeriesData() {
        // hideLoading is skipped when the view is gone. The later subscribeOn(mainThread) makes
        // doOnSubscribe run on the main thread. unsubscribeOn(io) moves disposal of the request
        // onto the io thread.
        mModel.getSeriesData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试机制
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { if (mRootView != null) mRootView.hideLoading(); })
                .subscribe(new ErrorHandleSubscriber<CarSeriesBean>(mRxErrorHandler) {

                    @Override
                    public void onNext(CarSeriesBean carSeriesBean) {
                        if (carSeriesBean != null) {
                            // Null responses and non-zero codes are dropped, and the view gets no
                            // failure callback. A view gone by now gets nothing.
                            if(carSeriesBean.getCode()==0 && mRootView != null){
                                mRootView.showSuccess(carSeriesBean);
                            }

                        }
                    }
                });
    }

    /***
     * 获取关于车的信息
     *
     */
    public void getSeriesBeanAbout(String id){
        // No loading and no view calls here: the result goes only to the listener, with just the
        // code on failure, and it is logged as JSON either way.
        mModel.getSeriesBeanAbout(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试机制
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<CarSeriesBean>(mRxErrorHandler) {

                    @Override
                    public void onNext(CarSeriesBean carSeriesBean) {
                        // Code 0 goes to setDataSuccess with the whole bean; any other code, for
                        // example 2, becomes setDataFail(2). With no listener set, the result is
                        // only logged.
                        if (carSeriesBean.getCode()==0){
                            if (mSetSeriesDataInfoAbout!=null){
                                mSetSeriesDataInfoAbout.setDataSuccess(carSeriesBean);
                            }
                        }else {
                            if (mSetSeriesDataInfoAbout != null) {
                                mSetSeriesDataInfoAbout.setDataFail(carSeriesBean.getCode());
                            }
                        }
                        LogUtils.json(TAG,new Gson().toJson(carSeriesBean));
                    }
                });

    }



    /**
     * Read when each response arrives, so whichever listener is set at that moment is the one
     * called.
     */
    private SetSeriesDataInfoAbout mSetSeriesDataInfoAbout;

    public interface SetSeriesDataInfoAbout{
        void setDataSuccess(CarSeriesBean carSeriesBean);
        void setDataFail(int code);
    }

    /**
     * Set this before calling getSeriesBeanAbout, or its result is only logged.
     */
    public void setSeriesDataInfoAbout(SetSeriesDataInfoAbout setSeriesDataInfoAbout){
        this.mSetSeriesDataInfoAbout=setSeriesDataInfoAbout;
    }

}
