/*
 * Uploads a licence photo together with a type string as multipart form data, then tells the view
 * whether the model accepted it. updateLincence logs the file size and wraps the file and the type
 * into request parts. It runs the model call on an IO thread with retries and a loading indicator.
 * A LicenceBean with code 0 goes to showSuccess, and any other code goes to showFail.
 */
package net.obveza.safety.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.contract.LicenceContract;
import net.obveza.safety.mvp.model.bean.LicenceBean;
import net.obveza.safety.mvp.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ScanDriversLicensePersenter extends BasePresenter<LicenceContract.Model, LicenceContract.View> {
  @Inject
    public ScanDriversLicensePersenter(LicenceContract.Model model, LicenceContract.View rootView,RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        mHandler=rxErrorHandler;
    }
    private RxErrorHandler mHandler;
    public static String TAG="ScanDriversLicensePersenter";
    /**
     * 图片上传
     * @param file
     * @param type
     */
    public void updateLincence(File  file  , String type){

        // The file is opened only to log the byte count that available() reports. A missing or
        // unreadable file is printed, and the method still goes on to build the upload.
        try (FileInputStream  fis = new FileInputStream(file)) {
            long imageFile = fis.available();
            LogUtils.d(TAG,"imageFile ---> "+imageFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Both the form field name and the file name sent are "file", whatever the local file is
        // called.
        MultipartBody.Part file_lincence = MultipartBody.Part.createFormData("file", "file", requestBody);
        // The type travels as a separate text/plain part beside the file.
        RequestBody tag_RequestBody =  toRequestBody(type);
       mModel.upDateLicence(file_lincence,tag_RequestBody)
               .subscribeOn(Schedulers.io())
               .retryWhen(new RetryWithDelay(3, 2))
               .doOnSubscribe(disposable -> {
                  mRootView.showLoading();
               }).subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(AndroidSchedulers.mainThread())
               .doFinally(()->{
                   if (mRootView != null) mRootView.hideLoading();
               })
               .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<LicenceBean>(mHandler) {
                   @Override
                   public void onError(Throwable t) {
                       super.onError(t);
                       mRootView.showMessage(t.getMessage());
                   }

                   @Override
                   public void onNext(LicenceBean licenceBean) {
                            // A reply counts as success only when its code is 0. For example, code
                            // 1 reaches showFail(1), and the view decides what each code means.
                            if(licenceBean.getCode()==0){
                                LogUtils.d(TAG,licenceBean.toString());
                                mRootView.showSuccess(licenceBean);
                            }else {
                                mRootView.showFail(licenceBean.getCode());
                            }
                   }
               });

    }

    private RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }
}
