/*
 * Declares an MVP View that exposes its Activity and RxPermissions and signals the start and end
 * of load-more, paired with a Model that adds nothing to IModel.
 */
package net.obveza.safety.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MyContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View extends IView {
		/**
		 * 在RxJava模式下,需要存放用RxJava的形式
		 *
		 * @return
		 */
		Activity getActivity();

		RxPermissions getRxPermissions();

		void startLoadMore();

		void endLoadMore();
	}

	interface Model extends IModel {

	}
}
