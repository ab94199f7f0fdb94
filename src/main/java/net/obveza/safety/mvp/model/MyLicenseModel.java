/*
 * Wraps a set of remote requests (license info, user cars, dictionary types, company and news
 * lists, pass records, car binding and file upload) as RxJava Observables. Every method builds a
 * Retrofit call from a service obtained through the injected repository manager and hands that
 * unsubscribed Observable to the matching CommonCache provider. It then unwraps the RxCache Reply
 * to the bare bean. Each cache call passes EvictDynamicKey(true), so the entry under its
 * DynamicKey is dropped and the Retrofit source supplies the result. The methods share no state
 * besides the repository manager.
 */
package net.obveza.safety.mvp.model;

import android.support.annotation.NonNull;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.io.File;

import javax.inject.Inject;

import net.obveza.safety.MyApplication;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.model.api.service.HomeService;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CompanyBean;
import net.obveza.safety.mvp.model.bean.EnterpriseBean;
import net.obveza.safety.mvp.model.bean.MyLicenseBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.PassCheckInfoBean;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.utils.CompressHelper;
import net.obveza.safety.mvp.utils.IsLogin;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenters call these methods and subscribe to the returned Observables. Reading the token and
 * compressing an upload file happen as soon as a method is called, while the HTTP request itself
 * runs on subscription.
 */
@ActivityScope
public class MyLicenseModel extends BaseModel implements MyLicenseContract.Model {

    /**
     * Dagger supplies the repository manager, and the superclass keeps it as mRepositoryManager,
     * which every method uses to reach both Retrofit services and the RxCache provider.
     */
    @Inject
    public MyLicenseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MyLicenseBean> getLicenseInfo() {
        // Observable.just wraps the Retrofit Observable itself, not its result, so the flatMap
        // below can route it through the cache provider. IsLogin.getToken() is evaluated here at
        // call time, so a token that changes before subscription is not picked up.
        return Observable.just(mRepositoryManager.obtainRetrofitService(DriveService.class).getLicenseInfo(IsLogin.getToken()))
                .flatMap(new Function<Observable<MyLicenseBean>, ObservableSource<MyLicenseBean>>() {
                    @Override
                    public ObservableSource<MyLicenseBean> apply(Observable<MyLicenseBean> myLicenseObservable) throws Exception {
                        // The cache provider chooses between cached and loader data for the key.
                        // With EvictDynamicKey(true) the entry under DynamicKey(3) is cleared
                        // first, so the Retrofit Observable passed in is subscribed to fetch fresh
                        // data.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getLicenseInfo(myLicenseObservable, new DynamicKey(3), new EvictDynamicKey(true)).map(new Function<Reply<MyLicenseBean>, MyLicenseBean>() {
                            @Override
                            public MyLicenseBean apply(Reply<MyLicenseBean> myLicenseBeanReply) throws Exception {
                                // Reply also records where the data came from; only the payload is
                                // passed on, so callers cannot tell a cached answer from a network
                                // one.
                                return myLicenseBeanReply.getData();
                            }
                        });
                }
        });
    }

    @Override
    public Observable<EnterpriseBean> getCarbyUser() {
        // Same just, flatMap, cache and map chain as getLicenseInfo, sending the user's token to
        // CarManagerService and caching under DynamicKey(3).
        return Observable.just(mRepositoryManager.obtainRetrofitService(CarManagerService.class).getCarbyUser(IsLogin.getToken()))
                .flatMap(new Function<Observable<EnterpriseBean>, ObservableSource<EnterpriseBean>>() {
                    @Override
                    public ObservableSource<EnterpriseBean> apply(Observable<EnterpriseBean> enterpriseObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).carByUser(enterpriseObservable,new DynamicKey(3),new EvictDynamicKey(true)).map(new Function<Reply<EnterpriseBean>, EnterpriseBean>() {
                            @Override
                            public EnterpriseBean apply(Reply<EnterpriseBean> enterpriseBeanReply) throws Exception {
                                return enterpriseBeanReply.getData();
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<TypeBean> getDictType(String dictType) {
        // Unlike most calls here, the dictionary lookup sends no token, only dictType, which is
        // passed on without any check for null or empty.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CarManagerService.class).getTypeBean(dictType))
                .flatMap(new Function<Observable<TypeBean>, ObservableSource<TypeBean>>() {
                    @Override
                    public ObservableSource<TypeBean> apply(Observable<TypeBean> typeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getDictType(typeBeanObservable,new DynamicKey(3),new EvictDynamicKey(true)).map(new Function<Reply<TypeBean>, TypeBean>() {
                            @Override
                            public TypeBean apply(Reply<TypeBean> typeBeanReply) throws Exception {
                                return typeBeanReply.getData();
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<BaseBean> bindCar(String ownerName, String dicSize, String licenseCard, String cardUrl) {
        // The four values follow the token in the order the service method takes them. Every one
        // is a String, so swapping two of them would still compile and send the wrong fields.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CarManagerService.class).bindCar(IsLogin.getToken(),ownerName,dicSize,licenseCard,cardUrl))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(Observable<BaseBean> baseBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).bindCar(baseBeanObservable,new DynamicKey(3),new EvictDynamicKey(true)).map(new Function<Reply<BaseBean>, BaseBean>() {
                            @Override
                            public BaseBean apply(Reply<BaseBean> baseBeanReply) throws Exception {
                                return baseBeanReply.getData();
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<UploadFlieBean> uploadFile(File file) {
        // Compression runs synchronously on the calling thread before the Observable exists, using
        // the application context rather than any activity.
        File compressToFile = CompressHelper.getDefault(MyApplication.getApplication()).compressToFile(file);
        // The body is built from the compressed copy, so the bytes sent are the compressed ones,
        // not the caller's original file.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),compressToFile);
        // The form field is named "file" and carries the original file's name, which can differ
        // from the name of the compressed copy.
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file.getName(), body);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CarManagerService.class).uploadFile(body1))
                .flatMap(new Function<Observable<UploadFlieBean>, ObservableSource<UploadFlieBean>>() {
                    @Override
                    public ObservableSource<UploadFlieBean> apply(@NonNull Observable<UploadFlieBean> uploadFlieBeanObservable) throws Exception {
                        // Upload results sit under DynamicKey(1) rather than the 3 used by most
                        // lookups; eviction still makes the fresh request supply the reply.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).uploadFile(uploadFlieBeanObservable,new DynamicKey(1),new EvictDynamicKey(true)).map(new Function<Reply<UploadFlieBean>, UploadFlieBean>() {
                            @Override
                            public UploadFlieBean apply(@NonNull Reply<UploadFlieBean> response) throws Exception {
                                return response.getData();
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<CompanyBean> getCompanyLsit(String netWorkId) {
        // The company list is requested for netWorkId together with the token and goes through the
        // getCompanyList provider under DynamicKey(3).
        return Observable.just(mRepositoryManager.obtainRetrofitService(CarManagerService.class).getCompanyList(IsLogin.getToken(),netWorkId))
                .flatMap(new Function<Observable<CompanyBean>, ObservableSource<CompanyBean>>() {
                    @Override
                    public ObservableSource<CompanyBean> apply(Observable<CompanyBean> companyBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getCompanyList(companyBeanObservable,new DynamicKey(3),new EvictDynamicKey(true)).map(new Function<Reply<CompanyBean>, CompanyBean>() {
                            @Override
                            public CompanyBean apply(Reply<CompanyBean> companyBeanReply) throws Exception {
                                return companyBeanReply.getData();
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<BaseBean> unbindCar(String vin, String licenseCard) {
        // vin and licenseCard follow the token in the service call, and the reply is the same
        // BaseBean type that bindCar returns.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CarManagerService.class).unbindCar(IsLogin.getToken(),vin,licenseCard))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(Observable<BaseBean> baseBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).bindCar(baseBeanObservable,new DynamicKey(3),new EvictDynamicKey(true)).map(new Function<Reply<BaseBean>, BaseBean>() {
                            @Override
                            public BaseBean apply(Reply<BaseBean> baseBeanReply) throws Exception {
                                return baseBeanReply.getData();
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<NewsBean> getNewsInfo(String NetWorkId) {
        // News is fetched by NetWorkId alone, with no login token, and cached under DynamicKey(1).
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getNewsInfo(NetWorkId))
                .flatMap(new Function<Observable<NewsBean>, ObservableSource<NewsBean>>() {
                    @Override
                    public ObservableSource<NewsBean> apply(@NonNull Observable<NewsBean> newsBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getNewsInfo(newsBeanObservable,new DynamicKey(1),new EvictDynamicKey(true)).map(new Function<Reply<NewsBean>, NewsBean>() {
                            @Override
                            public NewsBean apply(@NonNull Reply<NewsBean> response) throws Exception {
                                return response.getData();
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<PassListBean> getPassList(String page, String size, String status) {
        // Paging values stay Strings and go straight into the request, so the caller must format
        // page, size and status; nothing here validates or converts them.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CarManagerService.class).getPassList(IsLogin.getToken(),page,size,status))
                .flatMap(new Function<Observable<PassListBean>, ObservableSource<PassListBean>>() {
                    @Override
                    public ObservableSource<PassListBean> apply(@NonNull Observable<PassListBean> passBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getPassList(passBeanObservable,new DynamicKey(1),new EvictDynamicKey(true)).map(new Function<Reply<PassListBean>, PassListBean>() {
                            @Override
                            public PassListBean apply(@NonNull Reply<PassListBean> response) throws Exception {
                                return response.getData();
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<PassCheckInfoBean> getPassInfo(String passId) {
        // Details for one pass are fetched by passId with the token, under DynamicKey(3).
        return Observable.just(mRepositoryManager.obtainRetrofitService(CarManagerService.class).getPassInfo(IsLogin.getToken(),passId))
                .flatMap(new Function<Observable<PassCheckInfoBean>, ObservableSource<PassCheckInfoBean>>() {
                    @Override
                    public ObservableSource<PassCheckInfoBean> apply(@NonNull Observable<PassCheckInfoBean> passCheckInfoBeanObservable) throws Exception {
                        return  mRepositoryManager.obtainCacheService(CommonCache.class).getPassInfo(passCheckInfoBeanObservable,new DynamicKey(3),new EvictDynamicKey(true)).map(new Function<Reply<PassCheckInfoBean>, PassCheckInfoBean>() {
                            @Override
                            public PassCheckInfoBean apply(@NonNull Reply<PassCheckInfoBean> response) throws Exception {
                                return response.getData();
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<BaseBean> savePass(String classId, String dictClass, String classCode, String courseId, String courseName, String lessonId, String lessonName, String className, String periodId, String periodName, String testId, String testName, String beginTime, String endTime, String testResults, String endStatus, String quesItems, String videoSeconds, String videoPercent, String ispass, String ip, String mac, String upstatus) {
        // All twenty-three fields follow the token positionally in the service call. Since each is
        // a String, a misplaced argument is not caught at compile time and would reach the server
        // in the wrong field.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CarManagerService.class).savePass(IsLogin.getToken(),classId,dictClass,classCode,courseId,courseName,lessonId,lessonName,className,periodId,periodName,testId,testName,beginTime,endTime,testResults,endStatus,quesItems,videoSeconds,videoPercent,ispass,ip,mac,upstatus))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> baseBeanObservable) throws Exception {
                        return  mRepositoryManager.obtainCacheService(CommonCache.class).savePass(baseBeanObservable,new DynamicKey(1),new EvictDynamicKey(true)).map(new Function<Reply<BaseBean>, BaseBean>() {
                            @Override
                            public BaseBean apply(@NonNull Reply<BaseBean> response) throws Exception {
                                return response.getData();
                            }
                        });
                    }
                });
    }
}
