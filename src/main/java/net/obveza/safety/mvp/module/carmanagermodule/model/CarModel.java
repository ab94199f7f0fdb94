/*
 * Builds the car-management data streams for an MVP screen. Each method asks a Retrofit service
 * from the repository manager for a request observable, passes it as the loader to a matching
 * RxCache provider in CommonCache, and unwraps the returned Reply to the bare bean. Every provider
 * call passes EvictDynamicKey(true), so the stored record is dropped, the network request runs on
 * each subscription, and its result is written back into the cache. Nothing goes over the network
 * until the returned Observable is subscribed, but upFile compresses its file at call time. The
 * only shared state is the injected repository manager.
 */
package net.obveza.safety.mvp.module.carmanagermodule.model;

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
import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.model.api.service.HomeService;
import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.model.bean.car.DelCarBean;
import net.obveza.safety.mvp.model.bean.car.MoveBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.utils.CompressHelper;
import net.obveza.safety.mvp.utils.IsLogin;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Scoped to an activity; the constructor only hands the repository manager to BaseModel, which
 * exposes it as mRepositoryManager for every method below.
 */
@ActivityScope
public class CarModel extends BaseModel implements CarManagerContract.Model {
    private static String TAG = "CarModel";

    @Inject
    public CarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<CarBean> getCarList(String legalId) {
        // Creating the Retrofit observable does not send the request; that happens only when the
        // cache provider subscribes to it as its loader. The token and MAC address are read now,
        // when getCarList is called, not at subscription.
        Observable<CarBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class).getCarList(IsLogin.getToken(),IsLogin.getMacAddress(),legalId);
        // Observable.just wraps the request observable so flatMap can hand it to the cache
        // provider as its loader; the stream then emits whatever the provider emits.
        return Observable.just(map).flatMap(new Function<Observable<CarBean>,ObservableSource<CarBean>>() {
            @Override
            public ObservableSource<CarBean> apply(Observable<CarBean> carBeanObservable) throws Exception {
                // DynamicKey(3) is fixed, so lists for different legalId values share one record
                // in this provider. Because EvictDynamicKey(true) clears that record and reloads
                // it on every call, a list stored for another legalId is not returned in place of
                // a fresh one.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getCarList(carBeanObservable, new DynamicKey(3), new EvictDynamicKey(true)).map(new Function<Reply<CarBean>, CarBean>() {
                    @Override
                    public CarBean apply(Reply<CarBean> carBeanReply) throws Exception {
                        // Reply also reports where the data came from; only the bean is passed on
                        // to the subscriber.
                        return carBeanReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<CarDetailBean> getCarDetail(String carId) {
        // Same request-then-cache flow as getCarList, with the token and MAC address read at call
        // time.
        Observable<CarDetailBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
                .getCarDetail(IsLogin.getToken(),IsLogin.getMacAddress(), carId);
        return Observable.just(map).flatMap(new Function<Observable<CarDetailBean>, ObservableSource<CarDetailBean>>() {
            @Override
            public ObservableSource<CarDetailBean> apply(Observable<CarDetailBean> carDetailBeanObservable) throws Exception {
                // Keying on carId gives each car its own record, for example carId "12" and "15"
                // are stored apart, though each record is still evicted and reloaded on every
                // call.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getCarDetail(carDetailBeanObservable, new DynamicKey(carId), new EvictDynamicKey(true))
                        .map(new Function<Reply<CarDetailBean>, CarDetailBean>() {
                    @Override
                    public CarDetailBean apply(Reply<CarDetailBean> carDetailBeanReply) throws Exception {
                        return carDetailBeanReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<DriverBean> getDriver(String driverId) {

        // Unlike the car requests, this call sends only driverId, with no token or MAC address.
        Observable<DriverBean> map = mRepositoryManager.obtainRetrofitService(DriveService.class)
                .getDriver(driverId);
        return Observable.just(map).flatMap(new Function<Observable<DriverBean>, ObservableSource<DriverBean>>() {
            @Override
            public ObservableSource<DriverBean> apply(@NonNull Observable<DriverBean> driverBeanObservable) throws Exception {
                // The fixed key 3 means every driverId writes the same record; eviction makes each
                // subscription fetch again.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getDriver(driverBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                        .map(new Function<Reply<DriverBean>, DriverBean>() {
                    @Override
                    public DriverBean apply(Reply<DriverBean> driverBeanReply) throws Exception {
                        return driverBeanReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<CarLicenseBean> addOrCar(String carId, String plate, String carType, String owner_name, String use_character, String fuel_type, String car_length, String car_width, String car_height, String engine_number, String firm_name, String elastic_haul_weight, String auth_load_weight, String passenger_amount, String chassis_number, int drivingAccuracy) {
        // Arguments are forwarded by position after the token; since nearly all are Strings, a
        // swapped pair would still compile, so their order must match the service method and the
        // contract exactly.
        Observable<CarLicenseBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
                .addOrUpdateCars(IsLogin.getToken(),carId,plate,carType,owner_name,use_character,fuel_type,car_length,car_width,car_height,engine_number,firm_name,elastic_haul_weight,auth_load_weight,passenger_amount,chassis_number,drivingAccuracy);
        return Observable.just(map).flatMap(new Function<Observable<CarLicenseBean>, ObservableSource<CarLicenseBean>>() {
            @Override
            public ObservableSource<CarLicenseBean> apply(Observable<CarLicenseBean> carLicenseBeanObservable) throws Exception {
                // Stored under key 3 of the addOrUpdateCars provider, the same record addTrailer
                // writes.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .addOrUpdateCars(carLicenseBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                        .map(new Function<Reply<CarLicenseBean>, CarLicenseBean>() {
                    @Override
                    public CarLicenseBean apply(Reply<CarLicenseBean> carLicenseBeanReply) throws Exception {
                        return carLicenseBeanReply.getData();
                    }
                });
            }
        });
    }

    /**
     * 添加 挂车
     */
    @Override
    public Observable<CarLicenseBean> addTrailer(String carId, String hotCar, String fileUrlStr, String attachTypeStr, String property,
                                                 String biz_id,
                                                 String insurance, String insuranceTwo,
                                                 String junjuLicenseStr, String junjuTypeStr, String junjuHotLicenseFigure,
                                                 String localCode,
                                                 String extraStr1, String extraStr2, String extraStr3,
                                                 int maintain,
                                                 String inspection,
                                                 String file_url,String attach_type,String h_file_url,String h_attach_type,String h_junju_file_url,String h_junju_attach_type,
                                                 String extraStr4, String extraStr5) {
        // The token and every argument are forwarded by position to addOrUptrailerCars. With this
        // many String parameters the compiler cannot catch a reordered pair, so a new field must
        // sit at the same position here, in the contract and in the service.
        Observable<CarLicenseBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
                .addOrUptrailerCars(IsLogin.getToken(),carId,hotCar,fileUrlStr,attachTypeStr,property
                                , biz_id , insurance, insuranceTwo
                                ,junjuLicenseStr,junjuTypeStr,junjuHotLicenseFigure
                                ,  localCode
                                ,  extraStr1, extraStr2, extraStr3
                                ,  maintain
                                ,  inspection
                            ,file_url,attach_type,h_file_url,h_attach_type,h_junju_file_url,h_junju_attach_type
                            ,extraStr4,extraStr5);
        return Observable.just(map).flatMap(new Function<Observable<CarLicenseBean>, ObservableSource<CarLicenseBean>>() {
            @Override
            public ObservableSource<CarLicenseBean> apply(Observable<CarLicenseBean> carLicenseBeanObservable) throws Exception {
                // The reply goes through the addOrUpdateCars provider under key 3, the same record
                // addOrCar uses, so whichever of the two ran last holds that record.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .addOrUpdateCars(carLicenseBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                        .map(new Function<Reply<CarLicenseBean>, CarLicenseBean>() {
                    @Override
                    public CarLicenseBean apply(Reply<CarLicenseBean> carLicenseBeanReply) throws Exception {
                        return carLicenseBeanReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<TypeBean> getDictType(String typeBean) {
        // The request carries only the dictionary type name, without token or MAC address.
        Observable<TypeBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
                .getTypeBean(typeBean);

        return Observable.just(map).flatMap(new Function<Observable<TypeBean>, ObservableSource<TypeBean>>() {
            @Override
            public ObservableSource<TypeBean> apply(Observable<TypeBean> typeBeanObservable) throws Exception {
                // Different type names share key 3; with eviction on, each subscription still
                // fetches the type asked for, and the record keeps only the latest reply.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getDictType(typeBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                        .map(new Function<Reply<TypeBean>, TypeBean>() {
                    @Override
                    public TypeBean apply(Reply<TypeBean> typeBeanReply) throws Exception {
                        return typeBeanReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<DelCarBean> delCar(String carId) {
        // The deletion is sent with the token and carId; no MAC address is passed here.
        Observable<DelCarBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
                .delCar(IsLogin.getToken(), carId);
       return Observable.just(map).flatMap(new Function<Observable<DelCarBean>, ObservableSource<DelCarBean>>() {
           @Override
           public ObservableSource<DelCarBean> apply(Observable<DelCarBean> delCarBeanObservable) throws Exception {
               // Key 1 keeps only the reply of the most recent deletion, whatever car it was for.
               return mRepositoryManager.obtainCacheService(CommonCache.class)
                       .delCar(delCarBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
                       .map(new Function<Reply<DelCarBean>, DelCarBean>() {
                   @Override
                   public DelCarBean apply(Reply<DelCarBean> delCarBeanReply) throws Exception {
                       return delCarBeanReply.getData();
                   }
               });
           }
       });
    }

    @Override
    public Observable<NewsBean> getNewsInfo(String url) {

        // The url argument goes straight to HomeService.getNewsInfo, so this model depends on that
        // service as well as CarManagerService.
        Observable<NewsBean> map = mRepositoryManager.obtainRetrofitService(HomeService.class).getNewsInfo(url);
        return Observable.just(map).flatMap(new Function<Observable<NewsBean>, ObservableSource<NewsBean>>() {
            @Override
            public ObservableSource<NewsBean> apply(@NonNull Observable<NewsBean> newsBeanObservable) throws Exception {
                // Key 1 here lives in the getNewsInfo provider, separate from the key 1 records of
                // delCar, uploadFile and getMoveNews.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getNewsInfo(newsBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
                        .map(new Function<Reply<NewsBean>, NewsBean>() {
                    @Override
                    public NewsBean apply(Reply<NewsBean> newsBeanReply) throws Exception {
                        return newsBeanReply.getData();
                    }
                });
            }
        });
    }

    /**
     * Compression runs on the calling thread as soon as upFile is called, before any subscription,
     * so it is not moved off that thread by schedulers applied to the returned Observable.
     */
    @Override
    public Observable<UploadFlieBean> upFile(File file) {
        //压缩
        File compressToFile = CompressHelper.getDefault(MyApplication.getApplication()).compressToFile(file);
        //生成Body对象
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), compressToFile);
        //创建参数对象
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The form part is named "file" and carries the original file's name, while its body is
        // the compressed file, so the server receives the original name with the compressed
        // content.
        Observable<UploadFlieBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
                .uploadFile(part);
        return Observable.just(map).flatMap(new Function<Observable<UploadFlieBean>, ObservableSource<UploadFlieBean>>() {
            @Override
            public ObservableSource<UploadFlieBean> apply(@NonNull Observable<UploadFlieBean> uploadFlieBeanObservable) throws Exception {
                // Each upload replaces the single key 1 record; eviction ensures the upload
                // request runs on every subscription.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .uploadFile(uploadFlieBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
                        .map(new Function<Reply<UploadFlieBean>, UploadFlieBean>() {
                    @Override
                    public UploadFlieBean apply(Reply<UploadFlieBean> uploadFlieBeanReply) throws Exception {
                        return uploadFlieBeanReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<MoveBean> getMoveNews(String carId) {
       // Only carId is sent, with no token or MAC address.
       Observable<MoveBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
               .getMoveNews(carId);

        return Observable.just(map).flatMap(new Function<Observable<MoveBean>, ObservableSource<MoveBean>>() {
            @Override
            public ObservableSource<MoveBean> apply(Observable<MoveBean> moveBeanObservable) throws Exception {
                // Key 1 is shared by every carId, so the record holds only the last car's reply.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getMoveNews(moveBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
                        .map(new Function<Reply<MoveBean>, MoveBean>() {
                    @Override
                    public MoveBean apply(Reply<MoveBean> moveBeanReply) throws Exception {
                        return moveBeanReply.getData();
                    }
                });
            }
        });
    }


}
