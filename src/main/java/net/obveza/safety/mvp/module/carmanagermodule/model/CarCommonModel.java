/*
 * Fetches car-related data by turning each request into a Retrofit call that passes through an
 * RxCache provider before it reaches the caller. Every method follows the same three steps:
 * Observable.just wraps the service Observable, flatMap hands it to the provider of the same name
 * in CommonCache with a DynamicKey and EvictDynamicKey(true), and map unwraps the Reply to its
 * data bean. Every CommonService call sends IsLogin.getToken() as its first argument, while
 * getNewsInfo uses HomeService and sends no token. The repository manager comes from BaseModel and
 * is supplied through Dagger injection.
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

import javax.inject.Inject;

import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.CommonService;
import net.obveza.safety.mvp.model.api.service.HomeService;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.car.AddAccidentBean;
import net.obveza.safety.mvp.model.bean.car.AddViolationBean;
import net.obveza.safety.mvp.model.bean.car.AnnualRemindBean;
import net.obveza.safety.mvp.model.bean.car.CommonBean;
import net.obveza.safety.mvp.model.bean.car.InsuranceRemindBean;
import net.obveza.safety.mvp.model.bean.car.ViolationBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;
import net.obveza.safety.mvp.utils.IsLogin;

/**
 * Dagger's activity scope lets objects injected within one activity component share a single
 * instance of this model.
 */
@ActivityScope
public class CarCommonModel extends BaseModel implements CarManagerCommonContract.Model {
    private static String TAG = "CarCommonModel";

    /**
     * Dagger builds this through CarCommonModel_Factory. BaseModel keeps the manager as
     * mRepositoryManager, which every request method uses to get both the Retrofit services and
     * the cache providers.
     */
    @Inject
    public CarCommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewsBean> getNewsInfo(String ids) {
        // Observable.just evaluates its argument at once, so the service lookup happens when
        // getNewsInfo is called, while the HTTP request itself waits until the chain is
        // subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getNewsInfo(ids))
                .flatMap(new Function<Observable<NewsBean>, ObservableSource<NewsBean>>() {
                    @Override
                    public ObservableSource<NewsBean> apply(@NonNull Observable<NewsBean> listObservable) throws Exception {
                        // EvictDynamicKey(true) drops whatever the provider holds under key 1
                        // before loading, so each subscription goes to the network and then stores
                        // the new result under that key.
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .getNewsInfo(listObservable, new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<NewsBean>, NewsBean>() {
                                    @Override
                                    public NewsBean apply(Reply<NewsBean> listReply) throws Exception {
                                        // Reply also reports where the data came from, but only
                                        // the payload is passed on, so callers cannot tell a
                                        // cached result from a fresh one.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<ViolationBean> getIllegalDetail(String stateDate, String pageNo, String pageIndex) {
        // IsLogin.getToken() is read when this method is called, not at subscription, so an
        // Observable built before a token change still sends the old token. The arguments follow
        // in the order stateDate, pageNo, pageIndex.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).getIllegelDettail(
                IsLogin.getToken(),stateDate,pageNo,pageIndex
        )).flatMap(new Function<Observable<ViolationBean>, ObservableSource<ViolationBean>>() {
            @Override
            public ObservableSource<ViolationBean> apply(Observable<ViolationBean> illegalBeanObservable) throws Exception {
                // Dynamic key 3 is used here, as in addViolation and the two reminder methods;
                // because eviction is forced, each call refreshes what is stored under that key.
                return mRepositoryManager.obtainCacheService(CommonCache.class).getIllegalDetail(
                        illegalBeanObservable,new DynamicKey(3),new EvictDynamicKey(true)
                ).map(new Function<Reply<ViolationBean>, ViolationBean>() {
                    @Override
                    public ViolationBean apply(Reply<ViolationBean> listReply) throws Exception {
                        return listReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<CommonBean> delAccidentInfo(String type) {
        // Only the token and the type string are sent, and the response is the generic CommonBean.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).delAccidentInfo(
                IsLogin.getToken(),type
        )).flatMap(new Function<Observable<CommonBean>, ObservableSource<CommonBean>>() {
            @Override
            public ObservableSource<CommonBean> apply(Observable<CommonBean> commonBeanObservable) throws Exception {
                // Key 1 with forced eviction, the same pattern as getNewsInfo.
                return mRepositoryManager.obtainCacheService(CommonCache.class).delAccidentInfo(
                        commonBeanObservable,new DynamicKey(1),new EvictDynamicKey(true)
                ).map(new Function<Reply<CommonBean>, CommonBean>() {
                    @Override
                    public CommonBean apply(Reply<CommonBean> listReply) throws Exception {
                        return listReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<AddAccidentBean> addOrChangeAccident(String name, String carStatus, String company, String salesman, String phone, String price, String insureEndTime, String insureCode, String insureStartTime) {
        // The nine insurance fields follow the token in the contract's order; adding and changing
        // go through this one service method, and this code does not tell them apart.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).addOrChangeAccident(
                IsLogin.getToken(),name, carStatus, company, salesman, phone, price, insureEndTime, insureCode, insureStartTime
        )).flatMap(new Function<Observable<AddAccidentBean>, ObservableSource<AddAccidentBean>>() {
            @Override
            public ObservableSource<AddAccidentBean> apply(Observable<AddAccidentBean> addAccidentBeanObservable) throws Exception {
                return mRepositoryManager.obtainCacheService(CommonCache.class).addOrChangeAccident(
                        addAccidentBeanObservable,new DynamicKey(1),new EvictDynamicKey(true)
                ).map(new Function<Reply<AddAccidentBean>, AddAccidentBean>() {
                    @Override
                    public AddAccidentBean apply(Reply<AddAccidentBean> listReply) throws Exception {
                        // The reply is unwrapped the same way, so a caller gets only the
                        // AddAccidentBean.
                        return listReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<AddViolationBean> addViolation(String jurisdiction, String paddingType, String category, String category_code, String address, String date) {
        // The six violation fields follow the token without any validation or formatting here, so
        // the date string must already be in the form the service expects.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).addViolation(
                IsLogin.getToken(),jurisdiction,paddingType,category,category_code,address,date
        )).flatMap(new Function<Observable<AddViolationBean>, ObservableSource<AddViolationBean>>() {
            @Override
            public ObservableSource<AddViolationBean> apply(Observable<AddViolationBean> addViolationBeanObservable) throws Exception {
                return mRepositoryManager.obtainCacheService(CommonCache.class).addViolation(
                        addViolationBeanObservable,new DynamicKey(3),new EvictDynamicKey(true)
                ).map(new Function<Reply<AddViolationBean>, AddViolationBean>() {
                    @Override
                    public AddViolationBean apply(Reply<AddViolationBean> listReply) throws Exception {
                        return listReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<InsuranceRemindBean> insuranceRemind(String type) {
        // type is passed through unchanged; no range check is done on it here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).insuranceRemind(
                IsLogin.getToken(),type
        )).flatMap(new Function<Observable<InsuranceRemindBean>, ObservableSource<InsuranceRemindBean>>() {
            @Override
            public ObservableSource<InsuranceRemindBean> apply(Observable<InsuranceRemindBean> insuranceRemindBeanObservable) throws Exception {
                // Key 3 with forced eviction, so each reminder query reaches the network.
                return mRepositoryManager.obtainCacheService(CommonCache.class).insuranceRemind(
                        insuranceRemindBeanObservable,new DynamicKey(3),new EvictDynamicKey(true)
                ).map(new Function<Reply<InsuranceRemindBean>, InsuranceRemindBean>() {
                    @Override
                    public InsuranceRemindBean apply(Reply<InsuranceRemindBean> listReply) throws Exception {
                        return listReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<AnnualRemindBean> annualRemind(String type) {
        // Same flow as insuranceRemind, but through the service's annualRemind call and its own
        // cache provider.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).annualRemind(
                IsLogin.getToken(),type
        )).flatMap(new Function<Observable<AnnualRemindBean>, ObservableSource<AnnualRemindBean>>() {
            @Override
            public ObservableSource<AnnualRemindBean> apply(Observable<AnnualRemindBean> annualRemindBeanObservable) throws Exception {
                return mRepositoryManager.obtainCacheService(CommonCache.class).annualRemind(
                        annualRemindBeanObservable,new DynamicKey(3),new EvictDynamicKey(true)
                ).map(new Function<Reply<AnnualRemindBean>, AnnualRemindBean>() {
                    @Override
                    public AnnualRemindBean apply(Reply<AnnualRemindBean> listReply) throws Exception {
                        // Only the AnnualRemindBean payload reaches the subscriber.
                        return listReply.getData();
                    }
                });
            }
        });
    }

}
