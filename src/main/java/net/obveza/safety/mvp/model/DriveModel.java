/*
 * Supplies the driver screens' data. Each method builds a Retrofit call from DriveService or
 * CarManagerService and hands it to the matching CommonCache provider method with a DynamicKey and
 * EvictDynamicKey(true), then unwraps the Reply to its data. Because eviction is forced, each
 * subscription reloads from the server and the cache only stores the latest answer. No request is
 * sent until the returned Observable is subscribed, except that upFile compresses its image as
 * soon as it is called. The tokens for bindDriver and addDriver come from IsLogin.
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
import net.obveza.safety.mvp.contract.DriveContract;
import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.model.bean.BaseCityBean;
import net.obveza.safety.mvp.model.bean.BindDriverBean;
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.model.bean.DictBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.utils.CompressHelper;
import net.obveza.safety.mvp.utils.IsLogin;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The scope annotation makes one Dagger component that carries ActivityScope hand out a single
 * DriveModel, shared by whatever that component injects.
 */
@ActivityScope
public class DriveModel extends BaseModel implements DriveContract.Model {


    /**
     * Dagger builds this through DriveModel_Factory. The repository manager it passes supplies
     * both the Retrofit service proxies and the RxCache provider interfaces used by every method
     * below.
     */
    @Inject
    public DriveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The Retrofit Observable is wrapped with just and then flatMapped, so it reaches the cache
     * provider as the loader instead of being subscribed here. Every other method in this class
     * repeats this pipeline and differs only in the service method, the cache method and the key.
     */
    @Override
    public Observable<DriverBean> getDriver(String userId) {
        Observable<DriverBean> observable = mRepositoryManager.obtainRetrofitService(DriveService.class).getDriver(userId);
        return Observable.just(observable)
                .flatMap(new Function<Observable<DriverBean>, ObservableSource<DriverBean>>() {

                    @Override
                    public ObservableSource<DriverBean> apply(@NonNull Observable<DriverBean> driverBeanObservable) throws Exception {
                        // EvictDynamicKey(true) drops whatever is stored under DynamicKey(3) for
                        // this provider before loading. The server response is therefore always
                        // fetched and then saved under that key.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getDriver(driverBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<DriverBean>, DriverBean>() {
                                    @Override
                                    public DriverBean apply(Reply<DriverBean> driverBeanReply) throws Exception {
                                        // A Reply also carries where the data came from and
                                        // whether it was encrypted. Only the payload is passed on,
                                        // so callers cannot tell a cached result from a fresh one.
                                        return driverBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    // userToken is not used; the token is read from IsLogin
    @Override
    public Observable<BindDriverBean> bindDriver(String userToken, String dirverId, String driverCode, String
            driverName, String idcardNo, String idcardPicture, String drivere_Start_Date, String certDate, String telPhone, String uesrId) {

        // The token is read once, when bindDriver is called, not when the Observable is
        // subscribed. A login that changes in between is not picked up.
        final String token = IsLogin.getToken();
        // The arguments are forwarded by position. Swapping two of the String arguments still
        // compiles but sends the values under the wrong fields.
        Observable<BindDriverBean> observable = mRepositoryManager.obtainRetrofitService(DriveService.class)
                .bindDriver(token, dirverId, driverCode, driverName, idcardNo, idcardPicture, drivere_Start_Date, certDate, telPhone, uesrId);
        return Observable.just(observable)
                .flatMap(new Function<Observable<BindDriverBean>, ObservableSource<BindDriverBean>>() {
                    @Override
                    public ObservableSource<BindDriverBean> apply(@NonNull Observable<BindDriverBean> bindDriverBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .bindDriver(bindDriverBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BindDriverBean>, BindDriverBean>() {
                                    @Override
                                    public BindDriverBean apply(Reply<BindDriverBean> reply) throws Exception {
                                        return reply.getData();
                                    }
                                });
                    }
                });
    }

    // userToken is not used; the token is read from IsLogin
    @Override
    public Observable<BindDriverBean> addDriver(String userToken, String driverId, String idcardNo, String
            driverCode, String driverName, String email, String phone, String idcardPicture, String
                                                        drivereQualificationDate, String qualificationConditionCode, String nationUrl, String nationCode, String
                                                        teamId, String workMcUrl, String workMcCode) {
        // Here too the token comes from IsLogin at call time. All the remaining arguments follow
        // it in the order they were received, and the same positional rule applies.
        Observable<BindDriverBean> observable = mRepositoryManager.obtainRetrofitService
                (DriveService.class)
                .addDriver(IsLogin.getToken(), driverId, idcardNo, driverCode, driverName,
                        email, phone, idcardPicture, drivereQualificationDate, qualificationConditionCode,
                        nationUrl, nationCode, teamId, workMcUrl, workMcCode);
        return Observable.just(observable)
                .flatMap(new Function<Observable<BindDriverBean>,
                        ObservableSource<BindDriverBean>>() {
                    @Override
                    public ObservableSource<BindDriverBean> apply(@NonNull Observable<BindDriverBean>
                                                                          bindDriverBeanObservable) throws Exception {
                        // The response goes through CommonCache.bindDriver under the same
                        // DynamicKey(3) that bindDriver uses. Whichever of the two ran last owns
                        // that cached entry.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .bindDriver(bindDriverBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BindDriverBean>, BindDriverBean>() {
                                    @Override
                                    public BindDriverBean apply(Reply<BindDriverBean> reply) throws Exception {
                                        return reply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * compressToFile returns a File before the Observable is built, so the compression runs on
     * whichever thread calls upFile, and it runs even if the result is never subscribed.
     */
    @Override
    public Observable<UploadFlieBean> upFile(File file) {
        //压缩图片
        File newFile =
                CompressHelper.getDefault(MyApplication.getApplication()).compressToFile(file);

        //将file转换成RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // The form field is named "file" and carries the compressed bytes. The filename sent is
        // the original file's name, not the compressed file's name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Uploads use CarManagerService rather than DriveService, although the result still flows
        // through CommonCache like the other calls.
        Observable<UploadFlieBean> observable = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
                .uploadFile(part);
        return Observable.just(observable)
                .flatMap(new Function<Observable<UploadFlieBean>, ObservableSource<UploadFlieBean>>() {
                    @Override
                    public ObservableSource<UploadFlieBean> apply(@NonNull Observable<UploadFlieBean> uploadFlieBeanObservable) throws Exception {
                        // Keyed with DynamicKey(1) rather than the 3 the other methods use.
                        // Eviction is still forced, so every upload reaches the server.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .uploadFile(uploadFlieBeanObservable, new DynamicKey(1), new EvictDynamicKey (true))
                                .map(new Function<Reply<UploadFlieBean>, UploadFlieBean>() {
                                    @Override
                                    public UploadFlieBean apply(Reply<UploadFlieBean> reply) throws Exception {
                                        return reply.getData();
                                    }
                                });
                    }
                });

    }


    @Override
    public Observable<BaseCityBean> getAreas(String id) {
        // id is handed to the service unchanged. The lookups from here to the end of the class
        // follow getDriver's pipeline step for step, so a change to caching or unwrapping has to
        // be made in each of them.
        Observable<BaseCityBean> observable = mRepositoryManager.obtainRetrofitService(DriveService.class).getAreas(id);
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseCityBean>, ObservableSource<BaseCityBean>>() {
                    @Override
                    public ObservableSource<BaseCityBean> apply(@NonNull Observable<BaseCityBean> bindDriverBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getAreas(bindDriverBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseCityBean>, BaseCityBean>() {
                                    @Override
                                    public BaseCityBean apply(Reply<BaseCityBean> reply) throws Exception {
                                        return reply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<BaseCityBean> getCitys(String id) {
        // Same shape as getAreas with getCitys swapped in. The flatMap parameter name is shared
        // with the other methods but holds this city request.
        Observable<BaseCityBean> observable = mRepositoryManager.obtainRetrofitService(DriveService.class).getCitys(id);
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseCityBean>, ObservableSource<BaseCityBean>>() {
                    @Override
                    public ObservableSource<BaseCityBean> apply(@NonNull Observable<BaseCityBean> bindDriverBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getCitys(bindDriverBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseCityBean>, BaseCityBean>() {
                                    @Override
                                    public BaseCityBean apply(Reply<BaseCityBean> reply) throws Exception {
                                        return reply.getData();
                                    }
                                });
                    }
                });
    }


    @Override
    public Observable<DictBean> getDictlist(String dictType) {
        // dictType is forwarded as is and picks which dictionary the server returns. Each call
        // evicts and refills the DynamicKey(3) entry of getDictlist's provider.
        Observable<DictBean> observable = mRepositoryManager.obtainRetrofitService(DriveService.class).getDictlist(dictType);
        return Observable.just(observable)
                .flatMap(new Function<Observable<DictBean>, ObservableSource<DictBean>>() {
                    @Override
                    public ObservableSource<DictBean> apply(@NonNull Observable<DictBean> bindDriverBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getDictlist(bindDriverBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<DictBean>, DictBean>() {
                                    @Override
                                    public DictBean apply(Reply<DictBean> reply) throws Exception {
                                        return reply.getData();
                                    }
                                });
                    }
                });
    }


    @Override
    public Observable<CityBean> getAllCity() {
        // Takes no argument and yields CityBean rather than the BaseCityBean of the other location
        // lookups. Every call evicts and refills one and the same cache entry.
        Observable<CityBean> observable = mRepositoryManager.obtainRetrofitService(DriveService.class).getAllCity();
        return Observable.just(observable)
                .flatMap(new Function<Observable<CityBean>, ObservableSource<CityBean>>() {
                    @Override
                    public ObservableSource<CityBean> apply(@NonNull Observable<CityBean> bindDriverBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getAllCity(bindDriverBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<CityBean>, CityBean>() {
                                    @Override
                                    public CityBean apply(Reply<CityBean> reply) throws Exception {
                                        return reply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<BaseCityBean> getProvinces() {
        // With no parameter to vary, each call evicts and reloads the single DynamicKey(3) entry
        // of the getProvinces provider before emitting the server's answer.
        Observable<BaseCityBean> observable = mRepositoryManager.obtainRetrofitService(DriveService.class).getProvinces();
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseCityBean>, ObservableSource<BaseCityBean>>() {
                    @Override
                    public ObservableSource<BaseCityBean> apply(@NonNull Observable<BaseCityBean> bindDriverBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getProvinces(bindDriverBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseCityBean>, BaseCityBean>() {
                                    @Override
                                    public BaseCityBean apply(Reply<BaseCityBean> reply) throws Exception {
                                        return reply.getData();
                                    }
                                });
                    }
                });
    }
}
