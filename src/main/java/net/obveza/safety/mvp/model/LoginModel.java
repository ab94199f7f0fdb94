/*
 * Provides the login screen's data calls: the city list, the label list, the verification request,
 * phone and WeChat login, label submission and city setting. Every method follows the same
 * pattern. It builds a Retrofit request observable and wraps it, still unsubscribed, with
 * Observable.just. In flatMap it passes that observable to a CommonCache provider with a dynamic
 * key and EvictDynamicKey(true). It then unwraps the RxCache Reply to the plain bean. Values read
 * from IsLogin (token, registration id, phone model) are captured when the method is called, not
 * when the result is subscribed.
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

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.LoginContract;
import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.model.api.service.UserService;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.model.bean.LableBean;
import net.obveza.safety.mvp.model.bean.LoginBean;
import net.obveza.safety.mvp.model.bean.WxBean;
import net.obveza.safety.mvp.utils.IsLogin;

/**
 * With the activity scope, a component of that scope reuses one instance instead of building a new
 * model per injection.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Dagger supplies the repository manager, and BaseModel keeps it as mRepositoryManager, which
     * every method below uses to get Retrofit and cache services.
     */
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CityBean> getCity() {
        // The Retrofit observable is only held here; no request is sent until the cache provider
        // subscribes to it inside flatMap. City data sits under dynamic key 3, while the other
        // calls in this class use key 1.
        return Observable.just(mRepositoryManager.obtainRetrofitService(DriveService.class).getAllCity())
                .flatMap(new Function<Observable<CityBean>, ObservableSource<CityBean>>() {
                    @Override
                    public ObservableSource<CityBean> apply(@NonNull Observable<CityBean> observable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getAllCity(observable,new DynamicKey(3),new EvictDynamicKey(true))
                                .map(new Function<Reply<CityBean>, CityBean>() {
                                    @Override
                                    public CityBean apply(Reply<CityBean> listReply) throws Exception {
                                        // Reply also carries metadata such as the data source;
                                        // only the payload goes on to the caller.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<LableBean> getLableList() {
        // Labels follow the same path as cities, stored under key 1 of the getLable provider and
        // evicted on each call.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getLableList())
                .flatMap(new Function<Observable<LableBean>, ObservableSource<LableBean>>() {
                    @Override
                    public ObservableSource<LableBean> apply(@NonNull Observable<LableBean> observable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getLable(observable,new DynamicKey(1),new EvictDynamicKey(true))
                                .map(new Function<Reply<LableBean>, LableBean>() {
                                    @Override
                                    public LableBean apply(Reply<LableBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<BaseBean> getYzm(String phone, String type) {
        // Phone and type go to the service unchanged; the BaseBean result carries only the
        // server's status for the verification request.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).postPhoneLogin(phone, type))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> observable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getYzm(observable,new DynamicKey(1),new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(Reply<BaseBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<LoginBean> postLogin(String phone, String phoneOld, String weChatName, String type, String authCode) {
        // The registration id and phone model are read from IsLogin when postLogin is called. An
        // observable built before those values are set keeps the earlier values even if it is
        // subscribed later.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).postUsers(phone, phoneOld, weChatName, type, IsLogin.getRegId(), IsLogin.getPhoneModel()))
                .flatMap(new Function<Observable<LoginBean>, ObservableSource<LoginBean>>() {
                    @Override
                    public ObservableSource<LoginBean> apply(@NonNull Observable<LoginBean> observable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .postLogin(observable,new DynamicKey(1),new EvictDynamicKey(true))
                                .map(new Function<Reply<LoginBean>, LoginBean>() {
                                    @Override
                                    public LoginBean apply(Reply<LoginBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<BaseBean> sendLable(String ids) {
        // The token is taken from IsLogin at call time. A token refreshed after this method
        // returns will not reach an observable already built.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).sendLable(IsLogin.getToken(), ids))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> observable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .sendLable(observable,new DynamicKey(1),new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(Reply<BaseBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<BaseBean> setCity(String face, String city) {
        // The response goes through the sendLable cache provider under the same key 1 as
        // sendLable, so either call evicts and overwrites the other's stored value.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).setCity(null, face, city))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> observable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .sendLable(observable,new DynamicKey(1),new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(Reply<BaseBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<WxBean> wxLogin(String openId, String access_token, String nickname, String unionid, String authCode) {
        // The WeChat credentials and nickname are forwarded as given, with the registration id and
        // phone model from IsLogin appended. The reply is a WxBean rather than the LoginBean used
        // for phone login.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).wxLogin(openId, access_token, nickname, unionid, IsLogin.getRegId(), IsLogin.getPhoneModel()))
                .flatMap(new Function<Observable<WxBean>, ObservableSource<WxBean>>() {
                    @Override
                    public ObservableSource<WxBean> apply(@NonNull Observable<WxBean> observable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .wxLogin(observable,new DynamicKey(1),new EvictDynamicKey(true))
                                .map(new Function<Reply<WxBean>, WxBean>() {
                                    @Override
                                    public WxBean apply(Reply<WxBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }
}
