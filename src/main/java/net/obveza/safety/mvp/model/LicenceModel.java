/*
 * Uploads a licence image to the OCR endpoint and returns the recognised LicenceBean. The request
 * is built eagerly with the current login token, then passed at subscription time through the
 * CommonCache ocr provider under dynamic key 3, which is evicted first. The RxCache Reply is then
 * unwrapped to its data.
 */
package net.obveza.safety.mvp.model;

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

import net.obveza.safety.mvp.contract.LicenceContract;
import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.model.bean.LicenceBean;
import net.obveza.safety.mvp.utils.IsLogin;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Lives for one activity scope and exposes a single upload call to its presenter.
 */
@ActivityScope
public class LicenceModel extends BaseModel implements LicenceContract.Model {

    @Inject
    public LicenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * imgPart is the multipart image and okType a plain request body, both forwarded unchanged to
     * the OCR service.
     */
    @Override
    public Observable<LicenceBean> upDateLicence(MultipartBody.Part imgPart, RequestBody okType) {
        // The token is read here, when the method is called, so it is fixed into the request
        // before subscription.
        Observable<LicenceBean> observable = mRepositoryManager.obtainRetrofitService(DriveService.class)
                .ocr(IsLogin.getToken(), imgPart, okType);
        // Deferring through just(...).flatMap means the cache provider is obtained and the upload
        // is sent only when the caller subscribes.
        return Observable.just(observable).flatMap(new Function<Observable<LicenceBean>, ObservableSource<LicenceBean>>() {
            @Override
            public ObservableSource<LicenceBean> apply(Observable<LicenceBean> BaseBeanObservable) throws Exception {
                // EvictDynamicKey(true) clears key 3 first, so each upload returns the server's
                // own OCR result rather than a previously stored one.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .ocr(BaseBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                        .map(new Function<Reply<LicenceBean>, LicenceBean>() {
                            @Override
                            public LicenceBean apply(Reply<LicenceBean> userBeanReply) throws Exception {
                                return userBeanReply.getData();
                            }
                        });
            }
        });
    }
}
