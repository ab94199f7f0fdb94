/*
 * Defines the MVP contract for licence and pass records, company lookup, car binding and file
 * upload. The View is generic in T and receives results only through showSuccess(T), so one View
 * type can serve different bean types. Every Model call returns an Observable of a response bean.
 */
package net.obveza.safety.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CompanyBean;
import net.obveza.safety.mvp.model.bean.EnterpriseBean;
import net.obveza.safety.mvp.model.bean.MyLicenseBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.PassCheckInfoBean;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;

public interface MyLicenseContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View<T> extends IView {
		/**
		 * 在RxJava模式下,需要存放用RxJava的形式
		 *
		 * @return
		 */
		Activity getActivity();

		/**
		 * The payload type is fixed by the View's type argument, so each implementation chooses T
		 * when it implements View.
		 */
		void showSuccess(T data);
	}

	interface Model extends IModel {
		Observable<PassCheckInfoBean> getPassInfo(String passId);

		/**
		 * Takes a java.io.File directly, while LicenceContract receives an already built multipart
		 * part.
		 */
		Observable<UploadFlieBean> uploadFile(File file);

		Observable<EnterpriseBean> getCarbyUser();

		Observable<CompanyBean> getCompanyLsit(String name);

		Observable<MyLicenseBean> getLicenseInfo();

		//驾证列表
		Observable<PassListBean> getPassList(String accNo, String page, String size);

		Observable<TypeBean> getDictType(String type);

		/**
		 * Takes 23 String fields in a fixed positional order with no holder object. Every caller
		 * must match this exact sequence, because swapping two values still compiles.
		 */
		Observable<BaseBean> savePass(String id, String name, String id_card, String phone, String address, String gho_address,
									  String car_type, String engine_no, String frame_no, String plate_no, String issue_date,
									  String valid_date, String gho_valid_date, String gho_end_date, String acc_name,
									  String acc_code, String accNo, String quasi_drive_type, String inssue_time, String company_id,
									  String company_name, String url, String extra);

		//绑定车牌号
		Observable<BaseBean> bindCar(String engineNo, String plateNo, String carType, String applyType);

		//解绑车牌号
		Observable<BaseBean> unbindCar(String carId, String carCardId);

		//获取新闻信息
		Observable<NewsBean> getNewsInfo(String newsId);
	}


}
