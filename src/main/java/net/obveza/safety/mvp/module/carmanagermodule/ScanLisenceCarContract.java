package net.obveza.safety.mvp.module.carmanagermodule;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 *扫描行驶证
 */
public interface ScanLisenceCarContract {
    interface View<T> extends IView {
        /**
         * 请求成功
         * @param data 数据
         */
        void showSuccess(T data);
        /**
         * 请求失败
         * @param code 错误码
         * @param msg 错误信息
         */
        void showFail(int code, String msg);

        /**
         * 获取上下文
         */
        Activity getActivity() ;
    }

    /**
     * Declares no calls of its own, so only what IModel provides is available.
     */
    interface Model extends IModel {

    }
}
