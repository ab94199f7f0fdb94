/*
 * Pairs the view callbacks and the model requests that the license home screen's presenter and
 * model share.
 */
package net.obveza.safety.mvp.module.licensemodule;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.BindStudentsBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.StudentLicenseInfo;

/**
 * 驾考首页  接口
 */
public interface LicenseCommonContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View<T> extends IView {

        void error(String error);

        /**
         * Called with the response only when its code is 0; T lets the same view receive either a
         * bind result or the current binding info.
         */
        void showSuccess(T bindStudentsBean);

        /**
         * Receives the non-zero response code together with the server's message.
         */
        void showFail(int code, String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * 首页 绑定驾校信息
         */
        Observable<BindStudentsBean> bindStudentLicense(String code, String licenseCode, String realName);


        /**
         * 获取资讯信息      不需登录验证
         * @param coachId
         */
        Observable<NewsBean> getNewsInfo(String coachId);
        /**
         * 获取当前绑定信息
         */
        Observable<StudentLicenseInfo> studentLicenseInfo();
    }
}
