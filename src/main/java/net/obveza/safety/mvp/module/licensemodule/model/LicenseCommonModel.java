/*
 * Supplies the license home screen's network data, routing each request through a cache layer
 * before handing it on. Each method builds a Retrofit call from the repository manager and wraps
 * it with Observable.just. In flatMap it passes that call to the matching CommonCache provider
 * with a dynamic key and an eviction flag of true, then unwraps the cache Reply to the bare
 * response. Two of the three calls carry the login token read from IsLogin.
 */
package net.obveza.safety.mvp.module.licensemodule.model;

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
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.model.api.service.HomeService;
import net.obveza.safety.mvp.model.bean.BindStudentsBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.StudentLicenseInfo;
import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;
import net.obveza.safety.mvp.utils.IsLogin;

/**
 * 驾考首页
 */

@ActivityScope
public class LicenseCommonModel extends BaseModel implements LicenseCommonContract.Model {

    public static final String TAG = "LicenseCommonModel";

    /**
     * Injected by Dagger; BaseModel keeps the manager as mRepositoryManager, which all three
     * methods here use to reach both the Retrofit and cache services.
     */
    @Inject
    public LicenseCommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BindStudentsBean> bindStudentLicense(String code, String licenseCode, String realName) {
        // The token and the Retrofit Observable are taken when this method is called, not when the
        // result is subscribed, so a login change between the two is not seen. The HTTP request
        // itself starts only on subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(DriveService.class)
                .bindStudentLicense(IsLogin.getToken(),code, licenseCode, realName))
                .flatMap(new Function<Observable<BindStudentsBean>, ObservableSource<BindStudentsBean>>() {
                    @Override
                    public ObservableSource<BindStudentsBean> apply( Observable<BindStudentsBean> mbindStudentsBean) throws Exception {
                        // EvictDynamicKey(true) drops what the cache holds under key 3 for this
                        // provider, so the loader runs each time and the new reply is stored
                        // instead of an old one being served.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .bindStudentLicense(mbindStudentsBean, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BindStudentsBean>, BindStudentsBean>() {
                                    @Override
                                    public BindStudentsBean apply(Reply<BindStudentsBean> reply) throws Exception {
                                        // Reply also records where the data came from; only the
                                        // payload is passed on.
                                        return reply.getData();
                                    }
                                }) ;
                    }
                });
    }

    @Override
    public Observable<NewsBean> getNewsInfo(String coachId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getNewsInfo(coachId))
                .flatMap(new Function<Observable<NewsBean>, ObservableSource<NewsBean>>() {
                    @Override
                    public ObservableSource<NewsBean> apply(@NonNull Observable<NewsBean> homeDataListBeanObservable) throws Exception {
                        // Key 1 is fixed and does not include coachId, so news for different
                        // coaches shares one cache slot of this provider.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getNewsInfo(homeDataListBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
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
     * 获取绑定信息
     */
    @Override
    public Observable<StudentLicenseInfo> studentLicenseInfo() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(DriveService.class)
                .studentLicenseInfo(IsLogin.getToken()))
                .flatMap(new Function<Observable<StudentLicenseInfo>, ObservableSource<StudentLicenseInfo>>() {
                    @Override
                    public ObservableSource<StudentLicenseInfo> apply(Observable<StudentLicenseInfo> observable) throws Exception {
                        // Uses the same key and eviction as bindStudentLicense, applied to the
                        // studentLicenseInfo provider.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .studentLicenseInfo(observable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<StudentLicenseInfo>, StudentLicenseInfo>() {
                                    @Override
                                    public StudentLicenseInfo apply(Reply<StudentLicenseInfo> reply) throws Exception {
                                        return reply.getData();
                                    }
                                }) ;
                    }
                });
    }


}
