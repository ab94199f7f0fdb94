/*
 * Declares the MVP contract for the driver screens. The View gives a presenter its Activity and an
 * RxPermissions instance for permission requests. The Model returns RxJava Observables for
 * reading, binding and adding a driver, uploading a file, and loading dictionary, province, city
 * and area lists.
 */
package net.obveza.safety.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;

import net.obveza.safety.mvp.model.bean.BaseCityBean;
import net.obveza.safety.mvp.model.bean.BindDriverBean;
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.model.bean.DictBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;

public interface DriveContract {
	interface View extends IView {
		Activity getActivity();

		RxPermissions getRxPermissions();
	}

	interface Model extends IModel {
		Observable<DriverBean> getDriver(String userId);

		/**
		 * Every argument is a positional String, so callers must keep this exact order; swapping
		 * two of them still compiles and sends the wrong field.
		 */
		Observable<BindDriverBean> bindDriver(String userToken, String dirverId, String driverCode, String driverName,
				String idcardNo, String idcardPicture, String drivere_Start_Date, String certDate, String telPhone,
				String uesrId);

		/**
		 * Token plus the 14 form fields of api/drivlic/update, in DriveService.addDriver order.
		 */
		Observable<BindDriverBean> addDriver(String userToken, String driverId, String idcardNo, String driverCode,
				String driverName, String email, String phone, String idcardPicture, String drivereQualificationDate,
				String qualificationConditionCode, String nationUrl, String nationCode, String teamId,
				String workMcUrl, String workMcCode);

		/**
		 * A File is passed rather than a path, so the caller must have the file written before
		 * calling.
		 */
		Observable<UploadFlieBean> upFile(File file);

		Observable<BaseCityBean> getAreas(String id);

		Observable<BaseCityBean> getCitys(String id);

		Observable<DictBean> getDictlist(String dictType);

		Observable<CityBean> getAllCity();

		/**
		 * Unlike getCitys and getAreas this takes no id, yet it returns the same BaseCityBean
		 * type.
		 */
		Observable<BaseCityBean> getProvinces();
	}
}
