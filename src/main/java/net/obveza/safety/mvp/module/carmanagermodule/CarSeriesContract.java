/*
 * Contract for car-series screens: the model yields a CarSeriesBean for the top level and for a
 * second level chosen by column_id, and the view takes a typed success payload and exposes its
 * Activity.
 */
package net.obveza.safety.mvp.module.carmanagermodule;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;

/**
 *车系
 */
public interface CarSeriesContract {
    interface View<T> extends IView {
        /**
         * 请求成功
         * @param data 数据
         */
        void showSuccess(T data);

        /**
         * 获取上下文
         */
        Activity getActivity() ;
    }

    interface Model extends IModel {
        /**
         * 获取车系信息
         * @return 返回的bean
         */
        Observable<CarSeriesBean> getSeriesData();

        /**
         * 获取车系信息关于的第2层
         * @return 返回的bean
         */
        Observable<CarSeriesBean> getSeriesBeanAbout(String column_id);
    }
}
