/*
 * Fetches the user's account data and runs two account actions, returning each server answer as an
 * Observable. getUserinfo returns the Retrofit request directly. Every other method wraps the
 * request in Observable.just, routes it through the matching CommonCache provider under DynamicKey
 * 1 with eviction on, and unwraps the Reply with getData. The login token is read from IsLogin
 * when each method is called, and the inherited repository manager is the only shared state.
 */
package net.obveza.safety.mvp.model;

import android.support.annotation.NonNull;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.UserService;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.MoneyBean;
import net.obveza.safety.mvp.model.bean.MyAwards;
import net.obveza.safety.mvp.model.bean.TankBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.utils.IsLogin;

/**
 * Fragment-scoped and without fields of its own, so a shared instance carries no state between
 * calls beyond the repository manager.
 */
@FragmentScope
public class UserFragmentModel extends BaseModel implements UserFragmentContract.Model {
    @Inject
    public UserFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Skips the cache layer: the subscriber gets exactly the Retrofit Observable. Nothing about
     * the user info is stored under a CommonCache key, and errors surface just as the service
     * emits them.
     */
    @Override
    public Observable<UserFragmentBean> getUserinfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo
                (IsLogin.getToken());
    }

    /**
     * Reads the token at call time, then fetches a TankBean through CommonCache.getTank. Evicting
     * key 1 means every subscription goes to the server.
     */
    @Override
    public Observable<TankBean> getTank() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getTank
                (IsLogin.getToken()))
                .flatMap(new Function<Observable<TankBean>, ObservableSource<TankBean>>() {
                    @Override
                    public ObservableSource<TankBean> apply(@NonNull Observable<TankBean> timeBeanObservable) throws Exception {
                        // Every provider here uses DynamicKey 1, but each provider method keeps
                        // its own entries. The key alone therefore does not make getTank and
                        // getMoney overwrite each other.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getTank(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<TankBean>, TankBean>() {
                                    @Override
                                    public TankBean apply(@NonNull Reply<TankBean> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Same chain for the balance request: UserService.getBalance feeds CommonCache.getMoney.
     */
    @Override
    public Observable<MoneyBean> getMoney() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getBalance
                (IsLogin.getToken()))
                .flatMap(new Function<Observable<MoneyBean>, ObservableSource<MoneyBean>>() {
                    @Override
                    public ObservableSource<MoneyBean> apply(@NonNull Observable<MoneyBean> timeBeanObservable) throws Exception {
                        // Logs the repository manager under tag wyt each time this flatMap runs.
                        // That is once per subscription, because just emits a single item.
                        Log.i("wyt", "apply: "+mRepositoryManager);
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getMoney(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<MoneyBean>, MoneyBean>() {
                                    @Override
                                    public MoneyBean apply(@NonNull Reply<MoneyBean> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * The service method getAwardsList pairs with the cache provider getAwards, and that
     * provider's stored reply is replaced on each call.
     */
    @Override
    public Observable<MyAwards> getAwardsList() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAwardsList(IsLogin.getToken()))
                .flatMap(new Function<Observable<MyAwards>, ObservableSource<MyAwards>>() {
                    @Override
                    public ObservableSource<MyAwards> apply(@NonNull Observable<MyAwards> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getAwards(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<MyAwards>, MyAwards>() {
                                    @Override
                                    public MyAwards apply(@NonNull Reply<MyAwards> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Forwards the id as a String without checks. The BaseBean reply is not inspected, so a
     * refusal from the server must be detected by the caller.
     */
    @Override
    public Observable<BaseBean> delBank(String id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .delBank(IsLogin.getToken(), id))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).delBank(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(@NonNull Reply<BaseBean> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Sends no argument besides the login token. Because eviction forces the loader, resubscribing
     * to the returned Observable sends the request again.
     */
    @Override
    public Observable<BaseBean> sendFuel() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .sendFuel(IsLogin.getToken()))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).sendFuel(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(@NonNull Reply<BaseBean> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }
}
