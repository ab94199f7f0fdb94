/*
 * Fetches home-screen data and sends home-screen actions through the app's Retrofit services. Each
 * method builds its request first, reading the login token or device MAC address from IsLogin at
 * that moment. It then wraps the request in Observable.just and flatMaps it through a CommonCache
 * RxCache provider, and finally unwraps the Reply to the bare bean. The only state the methods
 * share is the injected repository manager and the cache entries the providers keep under their
 * dynamic keys. Nothing is sent until the caller subscribes, and no call order between the methods
 * is required.
 */
package net.obveza.safety.mvp.model;

import android.support.annotation.NonNull;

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

import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.api.service.HomeService;
import net.obveza.safety.mvp.model.api.service.UserService;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.BaseDataBean;
import net.obveza.safety.mvp.model.bean.CreditScoreBean;
import net.obveza.safety.mvp.model.bean.HomeChannel;
import net.obveza.safety.mvp.model.bean.HomeUserInfoBean;
import net.obveza.safety.mvp.model.bean.JudgeBean;
import net.obveza.safety.mvp.model.bean.KeyWord;
import net.obveza.safety.mvp.model.bean.MessageBean;
import net.obveza.safety.mvp.model.bean.MessageCountBean;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.SearchBean;
import net.obveza.safety.mvp.model.bean.VersionBean;
import net.obveza.safety.mvp.utils.IsLogin;

/**
 * Lives for one fragment scope; every method returns a cold Observable that the presenter
 * subscribes to.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    /**
     * Dagger injects the repository manager, which the base class keeps as mRepositoryManager for
     * the service and cache lookups below.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Version check for the given type, cached under provider checkVersion with dynamic key 3.
     */
    @Override
    public Observable<VersionBean> checkVersion(String type) {
        // Building this Observable does not send the request; Retrofit only issues it when the
        // chain below is subscribed.
        Observable<VersionBean> versionBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).checkVersion(type);
        // Wrapping the request in just(...) and flatMapping it means the CommonCache provider is
        // obtained only when the chain is subscribed, not when this method is called.
        return Observable.just(versionBeanObservable)
                .flatMap(new Function<Observable<VersionBean>, ObservableSource<VersionBean>>() {
                    @Override
                    public ObservableSource<VersionBean> apply(Observable<VersionBean> versionBeanObservable) throws Exception {
                        // EvictDynamicKey(true) drops whatever RxCache stored for key 3 in this
                        // provider before the call, so the network result is fetched again and
                        // then stored rather than an old entry being replayed.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .checkVersion(versionBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<VersionBean>, VersionBean>() {
                                    // Reply carries the data together with its source; only the
                                    // data is passed on, so callers can't tell a cached reply from
                                    // a network one.
                                    @Override
                                    public VersionBean apply(Reply<VersionBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Sends the car id, drive type and drive years with the user's token, and returns the server's
     * BaseBean.
     */
    @Override
    public Observable<BaseBean> drivecarSet(String carId, String driveType, String driveYears) {
        // The token is read here, when the method is called, so a login change between this call
        // and subscription is not seen.
        Observable<BaseBean> baseBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).drivecarSet(IsLogin.getToken(), carId, driveType, driveYears);
        return Observable.just(baseBeanObservable)
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> baseBeanObservable) throws Exception {
                        // Goes through the readMessage provider with key 3, the same provider and
                        // key used by readMessage and record, so these calls overwrite one shared
                        // cache entry; with eviction on, each still returns its own fresh
                        // response.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .readMessage(baseBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(@NonNull Reply<BaseBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Loads base data of the given type from CarManagerService rather than HomeService.
     */
    @Override
    public Observable<BaseDataBean> getBaseData(String type) {
        Observable<BaseDataBean> baseDataBeanObservable = mRepositoryManager.obtainRetrofitService(CarManagerService.class).getBaseData(type);
        return Observable.just(baseDataBeanObservable)
                .flatMap(new Function<Observable<BaseDataBean>, ObservableSource<BaseDataBean>>() {
                    @Override
                    public ObservableSource<BaseDataBean> apply(@NonNull Observable<BaseDataBean> baseDataBeanObservable) throws Exception {
                        // Stored under provider getBaseData with key 1; key 1 is not in itself
                        // tied to type, so a later call with a different type evicts and replaces
                        // it.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getBaseData(baseDataBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseDataBean>, BaseDataBean>() {
                                    @Override
                                    public BaseDataBean apply(@NonNull Reply<BaseDataBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Calls the service's getAward endpoint with the token, certificate id and certificate type.
     */
    @Override
    public Observable<BaseBean> getCred(String certId, String certType) {
        Observable<BaseBean> baseBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).getAward(IsLogin.getToken(), certId, certType);
        return Observable.just(baseBeanObservable)
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> baseBeanObservable) throws Exception {
                        // Cached through the sendLable provider with key 3, which setCity also
                        // writes to.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .sendLable(baseBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(@NonNull Reply<BaseBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });

    }

    /**
     * Fetches the credit score list for scoreType on behalf of the logged-in user.
     */
    @Override
    public Observable<CreditScoreBean> getCreditScore(String scoreType) {
        Observable<CreditScoreBean> creditScoreBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).getCreditScoreList(IsLogin.getToken(), scoreType);
        return Observable.just(creditScoreBeanObservable)
                .flatMap(new Function<Observable<CreditScoreBean>, ObservableSource<CreditScoreBean>>() {
                    @Override
                    public ObservableSource<CreditScoreBean> apply(@NonNull Observable<CreditScoreBean> creditScoreBeanObservable) throws Exception {
                        // Provider getCreadit, key 3, evicted on every call, so each subscription
                        // asks the server again.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getCreadit(creditScoreBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<CreditScoreBean>, CreditScoreBean>() {
                                    @Override
                                    public CreditScoreBean apply(@NonNull Reply<CreditScoreBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Loads the home channel list for a type, sending the device MAC address instead of a token.
     */
    @Override
    public Observable<HomeChannel> getHomeChannel(String type) {

        Observable<HomeChannel> HomeChannelObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeChannel(type, IsLogin.getMacAddress());
        return Observable.just(HomeChannelObservable)
                .flatMap(new Function<Observable<HomeChannel>, ObservableSource<HomeChannel>>() {
                    @Override
                    public ObservableSource<HomeChannel> apply(@NonNull Observable<HomeChannel> HomeChannelObservable) throws Exception {
                        // Provider getChannel, key 1; eviction means the stored entry is only ever
                        // the latest response.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getChannel(HomeChannelObservable, new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<HomeChannel>, HomeChannel>() {
                                    @Override
                                    public HomeChannel apply(@NonNull Reply<HomeChannel> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * The only method whose cache use the caller controls: pageIndex picks the dynamic key and
     * update decides whether that key is evicted first.
     */
    @Override
    public Observable<HomeUserInfoBean> getHomeUserInfo(int pageIndex, boolean update) {
        // pageIndex is not part of the request; only the token and MAC address are sent, so every
        // key holds a response to the same request.
        Observable<HomeUserInfoBean> homeUserInfoBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeUserInfo(IsLogin.getToken(), IsLogin.getMacAddress());
        return Observable.just(homeUserInfoBeanObservable)
                .flatMap(new Function<Observable<HomeUserInfoBean>, ObservableSource<HomeUserInfoBean>>() {
                    @Override
                    public ObservableSource<HomeUserInfoBean> apply(@NonNull Observable<HomeUserInfoBean> homeUserInfoBeanObservable) throws Exception {
                        // With update false, RxCache may answer from the entry stored for
                        // pageIndex; for example, getHomeUserInfo(2, false) after an earlier
                        // getHomeUserInfo(2, true) can return that earlier response, while
                        // getHomeUserInfo(2, true) always refetches.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getHomeUserinfo(homeUserInfoBeanObservable, new DynamicKey(pageIndex), new EvictDynamicKey(update))
                                .map(new Function<Reply<HomeUserInfoBean>, HomeUserInfoBean>() {
                                    @Override
                                    public HomeUserInfoBean apply(@NonNull Reply<HomeUserInfoBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Requests the judge list for a type, with no token.
     */
    @Override
    public Observable<JudgeBean> getJudge(String type) {
        Observable<JudgeBean> judgeBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).getJudgeList(type);
        return Observable.just(judgeBeanObservable)
                .flatMap(new Function<Observable<JudgeBean>, ObservableSource<JudgeBean>>() {
                    @Override
                    public ObservableSource<JudgeBean> apply(@NonNull Observable<JudgeBean> judgeBeanObservable) throws Exception {
                        // Provider getJudge, key 1, always evicted first.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getJudge(judgeBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<JudgeBean>, JudgeBean>() {
                                    @Override
                                    public JudgeBean apply(@NonNull Reply<JudgeBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Fetches the unread message count for the current token.
     */
    @Override
    public Observable<MessageCountBean> getMessageCount() {
        Observable<MessageCountBean> messageCountBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).getMessageCount(IsLogin.getToken());
        return Observable.just(messageCountBeanObservable)
                .flatMap(new Function<Observable<MessageCountBean>, ObservableSource<MessageCountBean>>() {
                    @Override
                    public ObservableSource<MessageCountBean> apply(@NonNull Observable<MessageCountBean> messageCountBeanObservable) throws Exception {
                        // Provider getMessageCount, key 3, always evicted, so the count is never
                        // served from the cache.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getMessageCount(messageCountBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<MessageCountBean>, MessageCountBean>() {
                                    @Override
                                    public MessageCountBean apply(@NonNull Reply<MessageCountBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Fetches the message list for the current token.
     */
    @Override
    public Observable<MessageBean> getMessageList() {
        Observable<MessageBean> messageBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).getMessage(IsLogin.getToken());
        return Observable.just(messageBeanObservable)
                .flatMap(new Function<Observable<MessageBean>, ObservableSource<MessageBean>>() {
                    @Override
                    public ObservableSource<MessageBean> apply(@NonNull Observable<MessageBean> messageBeanObservable) throws Exception {
                        // Provider getMessage, key 3, evicted before each fetch.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getMessage(messageBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<MessageBean>, MessageBean>() {
                                    @Override
                                    public MessageBean apply(@NonNull Reply<MessageBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Loads one page of news: lastIdQueried and pageSize are passed through as strings, together
     * with the MAC address.
     */
    @Override
    public Observable<News> getNews(String type, String lastIdQueried, String pageSize) {
        Observable<News> newsObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).getNews(type, lastIdQueried, pageSize, IsLogin.getMacAddress());
        return Observable.just(newsObservable)
                .flatMap(new Function<Observable<News>, ObservableSource<News>>() {
                    @Override
                    public ObservableSource<News> apply(@NonNull Observable<News> newsObservable) throws Exception {
                        // All pages share provider getNews with key 1, so each page replaces the
                        // last one stored; this is harmless only because eviction is always on.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getNews(newsObservable, new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<News>, News>() {
                                    @Override
                                    public News apply(@NonNull Reply<News> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Loads one article by newsId, with no token.
     */
    @Override
    public Observable<NewsBean> getNewsInfo(String newsId) {
        Observable<NewsBean> newsBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).getNewsInfo(newsId);
        return Observable.just(newsBeanObservable)
                .flatMap(new Function<Observable<NewsBean>, ObservableSource<NewsBean>>() {
                    @Override
                    public ObservableSource<NewsBean> apply(@NonNull Observable<NewsBean> newsBeanObservable) throws Exception {
                        // Provider getNewsInfo, key 1, regardless of newsId, so only the most
                        // recent article is stored.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getNewsInfo(newsBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<NewsBean>, NewsBean>() {
                                    @Override
                                    public NewsBean apply(@NonNull Reply<NewsBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Fetches the search keyword list, with no parameters.
     */
    @Override
    public Observable<KeyWord> keyword() {
        Observable<KeyWord> keyWordObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).keyWord();
        return Observable.just(keyWordObservable)
                .flatMap(new Function<Observable<KeyWord>, ObservableSource<KeyWord>>() {
                    @Override
                    public ObservableSource<KeyWord> apply(@NonNull Observable<KeyWord> keyWordObservable) throws Exception {
                        // Provider keyword, key 1, refreshed on each subscription.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .keyword(keyWordObservable, new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<KeyWord>, KeyWord>() {
                                    @Override
                                    public KeyWord apply(@NonNull Reply<KeyWord> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Reports, with the token, that the user has read the article newsId.
     */
    @Override
    public Observable<BaseBean> read(String newsId) {
        Observable<BaseBean> baseBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).read(IsLogin.getToken(), newsId);
        return Observable.just(baseBeanObservable)
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> baseBeanObservable) throws Exception {
                        // Provider read, key 1, evicted first, so the server response is returned
                        // as it arrives.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .read(baseBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(@NonNull Reply<BaseBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Marks the push message pushId as read for the current token.
     */
    @Override
    public Observable<BaseBean> readMessage(String pushId) {
        Observable<BaseBean> baseBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).readMessage(IsLogin.getToken(), pushId);
        return Observable.just(baseBeanObservable)
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> baseBeanObservable) throws Exception {
                        // Provider readMessage, key 3, the entry shared with drivecarSet and
                        // record.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .readMessage(baseBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(@NonNull Reply<BaseBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Sends a finished drive's end plot, end time and start time as given, with the token.
     */
    @Override
    public Observable<BaseBean> record(String driveEndPlot, String driveEndTime, String driveStartTime) {
        Observable<BaseBean> baseBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).record(IsLogin.getToken(), driveEndPlot, driveEndTime, driveStartTime);
        return Observable.just(baseBeanObservable)
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> baseBeanObservable) throws Exception {
                        // Uses the readMessage provider and key 3, the same entry as readMessage
                        // and drivecarSet.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .readMessage(baseBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(@NonNull Reply<BaseBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Runs a search for content and returns the SearchBean.
     */
    @Override
    public Observable<SearchBean> search(String content) {
        Observable<SearchBean> searchBeanObservable = mRepositoryManager.obtainRetrofitService(HomeService.class).search(content);
        return Observable.just(searchBeanObservable)
                .flatMap(new Function<Observable<SearchBean>, ObservableSource<SearchBean>>() {
                    @Override
                    public ObservableSource<SearchBean> apply(@NonNull Observable<SearchBean> searchBeanObservable) throws Exception {
                        // Provider search, key 1, so results for different queries share one entry
                        // that each new search replaces.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .search(searchBeanObservable, new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<SearchBean>, SearchBean>() {
                                    @Override
                                    public SearchBean apply(@NonNull Reply<SearchBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Sets the user's city by region code and name through UserService.
     */
    @Override
    public Observable<BaseBean> setCity(String regionCode, String region) {
        Observable<BaseBean> baseBeanObservable = mRepositoryManager.obtainRetrofitService(UserService.class).setCity(null, regionCode, region);
        return Observable.just(baseBeanObservable)
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> baseBeanObservable) throws Exception {
                        // Cached through the sendLable provider with key 3, the same entry getCred
                        // writes.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .sendLable(baseBeanObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<BaseBean>, BaseBean>() {
                                    @Override
                                    public BaseBean apply(@NonNull Reply<BaseBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }
}
