/*
 * Base subscriber for server responses that leaves errors to RxErrorHandler and checks each
 * emitted item for an expired session. onNext casts every item to BaseBean, so T must be a
 * BaseBean type or a ClassCastException is thrown. Subclasses that override onNext have to call
 * super to keep the session check.
 */
package net.obveza.safety.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.utils.NetworkUtils;

/**
 * 通用的错误处理
 */

public abstract class CommonErrorHandleSubscriber<T> extends ErrorHandleSubscriber<T> {
    /**
     * Context used to reach the shared preferences and passed to the network check.
     */
    private Context mContext;

    public CommonErrorHandleSubscriber(RxErrorHandler rxErrorHandler, Context mContext) {
        super(rxErrorHandler);
        this.mContext = mContext;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // The connectivity result is not used; the subscription goes ahead either way.
        NetworkUtils.isConnected(mContext);
    }

    @Override
    public void onNext(T t) {

        BaseBean baseBean = (BaseBean) t;
        // code 100: the session is no longer valid, clear it and go to login
        if (baseBean.getCode() == 100) {
            // Both values are overwritten with empty strings in the "ycx" preferences, and commit
            // writes them synchronously before the login screen is started.
            SharedPreferences sp = mContext.getSharedPreferences("ycx", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("Token", "");
            editor.putString("time", "");
            editor.commit();
            ArmsUtils.startActivity(LoginActivity.class);

        }

    }


}
