/*
 * Builds the transact-info request and routes it through the RxCache layer before handing a bare
 * TransactBean to the presenter. The Retrofit service call is created with the stored token and
 * MAC address and wrapped in an Observable. That Observable is then flatMapped into the cache
 * provider, whose Reply is unwrapped. The class is activity-scoped, and Dagger supplies the
 * repository manager that provides both the Retrofit and the cache services.
 */
package net.obveza.safety.mvp.module.transactmodule.model;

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
import net.obveza.safety.mvp.model.api.service.TransactService;
import net.obveza.safety.mvp.model.bean.TransactBean;
import net.obveza.safety.mvp.module.state.CommonState;
import net.obveza.safety.mvp.module.transactmodule.TransactCommonContract;
import net.obveza.safety.mvp.utils.IsLogin;

@ActivityScope
public class TransactCommonModel extends BaseModel implements TransactCommonContract.Model {

    private static final String TAG = "TransactCommonModel";

    @Inject
    public TransactCommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TransactBean> aboutTransactInfo(int sourceType, int infoType, String lng, String lat) {

        // Observable.just evaluates its argument immediately, so IsLogin.getToken() and
        // getMacAddress() are read once, when this method runs. A resubscription, such as the
        // presenter's retry, reuses the same request Observable with the same token.
        Observable<TransactBean> observable = Observable
                .just(mRepositoryManager.obtainRetrofitService(TransactService.class)
                        .aboutTransactInfo(IsLogin.getToken(), sourceType, infoType, IsLogin.getMacAddress(), lng, lat))
                .flatMap(new Function<Observable<TransactBean>, ObservableSource<TransactBean>>() {
                    @Override
                    public ObservableSource<TransactBean> apply(Observable<TransactBean> transactBeanObservable) throws Exception {

                        // The cache key never varies with sourceType, infoType or the coordinates, so
                        // every call shares one entry. EvictDynamicKey(true) drops that entry each
                        // time, which forces a network fetch whose result replaces it.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .aboutTransactInfo(transactBeanObservable, new DynamicKey(CommonState.INFOTYPE_ONLINE), new EvictDynamicKey(true))
                                .map(new Function<Reply<TransactBean>, TransactBean>() {
                                    @Override
                                    public TransactBean apply(Reply<TransactBean> transactBeanReply) throws Exception {
                                        // Reply also records where the data came from. Only the
                                        // data is kept, so callers cannot tell a cached reply from
                                        // a fresh one.
                                        return transactBeanReply.getData();
                                    }
                                });
                    }
                });

        return observable;
    }
}
