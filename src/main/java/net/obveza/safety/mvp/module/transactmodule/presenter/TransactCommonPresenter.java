/*
 * Drives one transact-info fetch from the model to the view. It retries failed requests and shows
 * a loading indicator while the request runs. The stream is tied to the view's lifecycle, and
 * errors go to the injected RxErrorHandler. Only successful replies (code 0) reach the view
 * through showSuccess.
 */
package net.obveza.safety.mvp.module.transactmodule.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.model.bean.TransactBean;
import net.obveza.safety.mvp.module.transactmodule.TransactCommonContract;
import net.obveza.safety.mvp.utils.LogUtils;

/**
 * Presenter 层
 */
public class TransactCommonPresenter extends BasePresenter<TransactCommonContract.Model, TransactCommonContract.View> {

    private static final String TAG = "TransactCommonPresenter";

    private RxErrorHandler mErrorHandler;

    @Inject
    public TransactCommonPresenter(TransactCommonContract.Model model, TransactCommonContract.View rootView
            , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void aboutTransactInfo(int sourceType, int infoType, String lng, String lat) {

        mModel.aboutTransactInfo(sourceType, infoType, lng, lat)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // The view may already be detached when the stream ends, hence the null check
                    // before hiding the loader.
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TransactBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler runs first. The stack trace is then logged
                        // locally.
                        super.onError(t);

                        LogUtils.d(TAG, "获取数据失败 + " + Arrays.toString(t.getStackTrace()));
                    }

                    @Override
                    public void onNext(TransactBean res) {

                        // Replies with any other code trigger no view callback in this subscriber.
                        if (res.getCode() == 0) {

                            LogUtils.d(TAG, "请求数据成功");
                            mRootView.showSuccess(res);
                        }
                    }
                });
    }
}
