/*
 * Declares the MVP contract whose View and Model UserFragmentModule provides. The Model fetches
 * user info, money, tank and award data, sends fuel and deletes a bank entry by id, each as an
 * Observable of a bean.
 */
package net.obveza.safety.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.MoneyBean;
import net.obveza.safety.mvp.model.bean.MyAwards;
import net.obveza.safety.mvp.model.bean.TankBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;

public interface UserFragmentContract {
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

		//拉取用户信息
		Observable<UserFragmentBean> getUserinfo();

		Observable<MoneyBean> getMoney();

		Observable<TankBean> getTank();

		Observable<MyAwards> getAwardsList();

		Observable<BaseBean> sendFuel();

		Observable<BaseBean> delBank(String id);
	}

}
