/*
 * Defines the MVP contract for login and first-time setup. The View offers its Activity and
 * RxPermissions. The Model covers verification codes, phone and WeChat login, label selection and
 * city choice, each returned as an Observable of a response bean.
 */
package net.obveza.safety.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.model.bean.LableBean;
import net.obveza.safety.mvp.model.bean.LoginBean;
import net.obveza.safety.mvp.model.bean.WxBean;

public interface LoginContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View extends IView {
		/**
		 * 在RxJava模式下,需要存放用RxJava的形式
		 *
		 * @return
		 */
		Activity getActivity();

		RxPermissions getRxPermissions();
	}

	interface Model extends IModel {
		//获取验证码
		Observable<BaseBean> getYzm(String phone, String type);

		//登录
		Observable<LoginBean> postLogin(String phone, String name, String password, String type, String inviteCode);

		//微信登录
		Observable<WxBean> wxLogin(String name, String password, String type, String invide_code, String openId);

		Observable<BaseBean> sendLable(String lable);

		Observable<LableBean> getLableList();

		/**
		 * Takes cityId first and cityName second, which is the reverse of
		 * HomeContract.Model.setCity, so check the argument order at each call.
		 */
		Observable<BaseBean> setCity(String cityId, String cityName);

		Observable<CityBean> getCity();
	}
}
