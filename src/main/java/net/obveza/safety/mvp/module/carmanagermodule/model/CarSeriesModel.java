/*
 * Loads car series data for an activity-scoped MVP screen. A Retrofit request observable is passed
 * as the loader to a CommonCache provider with EvictDynamicKey(true), so each subscription fetches
 * again and stores the result, and the Reply is unwrapped to the bean. Both methods emit
 * CarSeriesBean, use key 3 and rely only on the injected repository manager.
 */
package net.obveza.safety.mvp.module.carmanagermodule.model;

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
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;

@ActivityScope
public class CarSeriesModel extends BaseModel implements CarSeriesContract.Model {
    @Inject
    public CarSeriesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<CarSeriesBean> getSeriesData() {
        // getSerieData takes no arguments, so no token or MAC address is sent with this request.
        Observable<CarSeriesBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
                .getSerieData();
        return Observable.just(map).flatMap(new Function<Observable<CarSeriesBean>, ObservableSource<CarSeriesBean>>() {
            @Override
            public ObservableSource<CarSeriesBean> apply(Observable<CarSeriesBean> carSeriesBeanObservable) throws Exception {
                // Key 3 in the getSeriesDate provider holds the single latest series list.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getSeriesDate(carSeriesBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                        .map(new Function<Reply<CarSeriesBean>, CarSeriesBean>() {
                    @Override
                    public CarSeriesBean apply(Reply<CarSeriesBean> carSeriesBeanReply) throws Exception {
                        return carSeriesBeanReply.getData();
                    }
                });
            }
        });
    }

    @Override
    public Observable<CarSeriesBean> getSeriesBeanAbout(String aboutUrl) {
        // aboutUrl is passed straight to the service, so the caller supplies the full address to
        // fetch.
        Observable<CarSeriesBean> map = mRepositoryManager.obtainRetrofitService(CarManagerService.class)
                .getSeriesDataAboutInfo(aboutUrl);
        return Observable.just(map).flatMap(new Function<Observable<CarSeriesBean>, ObservableSource<CarSeriesBean>>() {
            @Override
            public ObservableSource<CarSeriesBean> apply(Observable<CarSeriesBean> carSeriesBeanObservable) throws Exception {
                // Because key 3 is fixed, replies for different URLs replace one another in the
                // getSeriesBeanAbout record; eviction makes each subscription fetch the URL
                // actually asked for.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getSeriesBeanAbout(carSeriesBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                        .map(new Function<Reply<CarSeriesBean>, CarSeriesBean>() {
                    @Override
                    public CarSeriesBean apply(Reply<CarSeriesBean> carSeriesBeanReply) throws Exception {
                        return carSeriesBeanReply.getData();
                    }
                });
            }
        });
    }
}
