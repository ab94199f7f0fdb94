/*
 * Contract for a licence upload: Model.upDateLicence sends a multipart file part and a bizKey body
 * and emits a LicenceBean, and the View reports the result through showSuccess with that bean or
 * showFail with an int code.
 */
package net.obveza.safety.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.LicenceBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface LicenceContract {
	interface View extends IView {
		/**
		 * 在RxJava模式下,需要存放用RxJava的形式
		 *
		 * @return
		 */
		Activity getActivity();

		void showFail(int code);

		void showSuccess(LicenceBean data);
	}

	interface Model extends IModel {
		Observable<LicenceBean> upDateLicence(MultipartBody.Part file, RequestBody bizKey);
	}

	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
}
