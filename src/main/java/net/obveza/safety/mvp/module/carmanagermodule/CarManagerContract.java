/*
 * Declares the contract between a car-management view and its model, built on the IView and IModel
 * interfaces. The model exposes each server call as an RxJava Observable of one response bean:
 * cars, drivers, dictionary types, violation news, car detail, messages, file upload, deletion,
 * and adding cars or trailers. The view receives results as a typed success payload, a failure
 * with a code and message, or a dictionary reply tagged with its columnType, and it supplies its
 * Activity.
 */
package net.obveza.safety.mvp.module.carmanagermodule;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.model.bean.car.DelCarBean;
import net.obveza.safety.mvp.model.bean.car.MoveBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;

/**
 *车辆管理
 */
public interface CarManagerContract {
    /**
     * T is the payload type for showSuccess and is fixed by each implementing screen. The
     * dictionary callbacks carry the same columnType string that Model.getDictType takes, so one
     * view can tell apart replies to several dictionary requests. getActivity lets the caller
     * reach an Activity without holding one itself.
     */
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
         * 实例化数据字典成功
         * @param columnType type
         * @param list 集合
         */
        void initDictDataSuccess(String columnType, TypeBean list);

        /**
         * 实例化数据字典失败
         * @param columnType type
         * @param msg 信息
         */
        void initDictDataFail(String columnType, String msg);


        /**
         * 获取上下文
         */
        Activity getActivity() ;
    }

    /**
     * Each method returns an Observable of a single bean type rather than a value, so results
     * arrive through subscription. addOrCar and addTrailer take the same sixteen leading
     * parameters in the same order, and lent is the only int among them; addTrailer appends nine
     * more strings, from factory_date to carrier_id. Because nearly every argument is a String, a
     * call with two of them swapped still compiles, so the order must be matched by hand.
     */
    interface Model extends IModel {
        /**
         * 获取车辆信息
         * @return 返回的bean
         */
        Observable<CarBean> getCarList(String type);
        /**
         * 获取司机信息
         * @return 返回的bean
         */
        Observable<DriverBean> getDriver(String type);
        /**
         * 获取字典
         * @param columnType 字典类型
         */
        Observable<TypeBean> getDictType(String columnType) ;

        /**
         * 获取个人所有司机的车违章
         * @return bean实体
         */
        Observable<MoveBean> getMoveNews(String pageIndex) ;
        /**
         * 删除车辆
         * @param veh_id 车辆ID
         * @return 获取新的集合
         */
        Observable<DelCarBean> delCar(String veh_id) ;

        /**
         * 获取车辆 详情
         * @param veh_id 车辆Id
         * @return bean实体
         */
        Observable<CarDetailBean> getCarDetail(String veh_id) ;

        /**
         * 获取消息
         * @param ids IDS
         */
        Observable<NewsBean> getNewsInfo(String ids) ;

        /**
         * 上传文件
         * @param file 文件
         */
        Observable<UploadFlieBean> upFile(File file) ;

        /**
         * 添加车辆
         */
        Observable<CarLicenseBean> addOrCar(String company_id,
                                            String tractionType,String vehicle_license,String enroll_date,
                                            String license_color,String load_rcategory,String Vehicle_use,
                                            String techno_level,String type_code,String cylinder_code,
                                            String Displacement,String drive_code,String body_color,String Length,
                                            String weighth,int lent) ;


        /**
         * 添加挂车
         */
        Observable<CarLicenseBean> addTrailer(String company_id,
                                              String tractionType,String vehicle_license,String enroll_date,
                                              String license_color,String load_rcategory,String Vehicle_use,
                                              String techno_level,String type_code,String cylinder_code,
                                              String Displacement,String drive_code,String body_color,String Length,
                                              String weighth,int lent,String factory_date,String ownership_code,String alias,String axis_count
        ,String order,String bureau_code,String safe_consume_date,String carrier_declare,String carrier_id) ;
    }
}
