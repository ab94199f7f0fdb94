/*
 * Turns each server request the presenter needs into an RxJava Observable. Most methods read the
 * login token through IsLogin and build a MoveService Retrofit request. They pass that request
 * through the matching CommonCache provider, using the constant dynamic key 3 with eviction on,
 * and then reduce the RxCache Reply to its data. Because eviction is requested on every call, each
 * response replaces the cached entry rather than a stored entry being returned. getUserinfo
 * returns its UserService request directly with no cache step, and getUser sends no token. The
 * repository manager inherited from BaseModel supplies both the Retrofit and the cache services.
 */
package net.obveza.safety.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.MoveService;
import net.obveza.safety.mvp.model.api.service.UserService;
import net.obveza.safety.mvp.model.bean.Analysis;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CreditBean;
import net.obveza.safety.mvp.model.bean.MyCard;
import net.obveza.safety.mvp.model.bean.OneYuanBean;
import net.obveza.safety.mvp.model.bean.RecordBean;
import net.obveza.safety.mvp.model.bean.SignBean;
import net.obveza.safety.mvp.model.bean.SignRecord;
import net.obveza.safety.mvp.model.bean.StudyAward;
import net.obveza.safety.mvp.model.bean.Subject;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.model.bean.UserShare;
import net.obveza.safety.mvp.model.bean.WeeklyAnswerBean;
import net.obveza.safety.mvp.model.bean.WeeklySubject;
import net.obveza.safety.mvp.model.bean.WxPay;
import net.obveza.safety.mvp.utils.IsLogin;

/**
 * With ActivityScope, one activity's Dagger component hands out a single instance of this model
 * for that component's lifetime.
 */
@ActivityScope
public class MoveModel extends BaseModel implements MoveContract.Model {

    /**
     * Dagger builds the model through this constructor, via MoveModel_Factory, passing the
     * repository manager. BaseModel keeps it as mRepositoryManager, and every request below
     * reaches Retrofit and RxCache only through it.
     */
    @Inject
    public MoveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Shows the pipeline that every cached call in this class repeats, each with its own request
     * and cache methods: assemble the request, wrap it, hand it to the cache, unwrap the reply.
     * schoolId and pageNum go to the server exactly as given, with no check for null or blank
     * values.
     */
    @Override
    public Observable<Analysis> getAnalysis(String schoolId,String pageNum) {
        // Observable.just evaluates its argument immediately. The token is therefore read, and the
        // Retrofit Observable created, when getAnalysis is called rather than when the result is
        // subscribed. A login or logout in between leaves the old token in the request. The
        // Retrofit Observable itself is the single emitted item, so no network traffic starts
        // here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getAnalysis(IsLogin.getToken(),schoolId,pageNum))
                .flatMap(new Function<Observable<Analysis>, ObservableSource<Analysis>>() {
                    // flatMap receives that one Retrofit Observable and replaces the stream with
                    // the cache provider's output. Subscribers see whatever CommonCache emits for
                    // it.
                    @Override
                    public ObservableSource<Analysis> apply(@NonNull Observable<Analysis> statusesObservable) throws Exception {
                        // RxCache uses statusesObservable as the loader. DynamicKey(3) picks the
                        // slot within this provider, and EvictDynamicKey(true) clears that slot
                        // first, so the request runs on each subscription and its response is
                        // stored fresh. The key stays 3 for any schoolId and pageNum, so loading
                        // page 2 replaces the entry written for page 1.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getAnalysis(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<Analysis>, Analysis>() {
                                    @Override
                                    public Analysis apply(@NonNull Reply<Analysis> listReply) throws Exception {
                                        // Reply also records which layer the data came from. Only
                                        // the payload is passed on, so callers never see that
                                        // source information.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Follows the getAnalysis flow with only the token as an argument. Both getAward overloads
     * feed the same CommonCache.getAward provider with key 3, so a response from either one
     * overwrites the entry stored by the other.
     */
    @Override
    public Observable<BaseBean> getAward() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getAward(IsLogin.getToken()))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getAward(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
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
     * Differs from the no-argument getAward only in sending schoolId to MoveService; the cache
     * step is identical.
     */
    @Override
    public Observable<BaseBean> getAward(String schoolId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getAward(IsLogin.getToken(),schoolId))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getAward(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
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
     * Sends the token alone. The returned Observable emits the CreditBean unwrapped from the
     * provider's Reply.
     */
    @Override
    public Observable<CreditBean> getCredit() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getCredit(IsLogin.getToken()))
                .flatMap(new Function<Observable<CreditBean>, ObservableSource<CreditBean>>() {
                    @Override
                    public ObservableSource<CreditBean> apply(@NonNull Observable<CreditBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getCredit(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<CreditBean>, CreditBean>() {
                                    @Override
                                    public CreditBean apply(@NonNull Reply<CreditBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * The cache provider is called getMycard, with a lower-case c, while the request method is
     * getMyCard; keep both spellings in mind when searching. The rest follows getAnalysis.
     */
    @Override
    public Observable<MyCard> getMyCard() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getMyCard(IsLogin.getToken()))
                .flatMap(new Function<Observable<MyCard>, ObservableSource<MyCard>>() {
                    @Override
                    public ObservableSource<MyCard> apply(@NonNull Observable<MyCard> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getMycard(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<MyCard>, MyCard>() {
                                    @Override
                                    public MyCard apply(@NonNull Reply<MyCard> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Uses the same OneYuanBean type as oneSing but its own getOneYuan provider. Since RxCache
     * keys providers by method name, the two do not overwrite each other's entry.
     */
    @Override
    public Observable<OneYuanBean> getOneYuan() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getOneYuan(IsLogin.getToken()))
                .flatMap(new Function<Observable<OneYuanBean>, ObservableSource<OneYuanBean>>() {
                    @Override
                    public ObservableSource<OneYuanBean> apply(@NonNull Observable<OneYuanBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getOneYuan(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<OneYuanBean>, OneYuanBean>() {
                                    @Override
                                    public OneYuanBean apply(@NonNull Reply<OneYuanBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Token-only request cached under the getRecord provider, following the getAnalysis flow.
     */
    @Override
    public Observable<RecordBean> getRecord() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getRecord(IsLogin.getToken()))
                .flatMap(new Function<Observable<RecordBean>, ObservableSource<RecordBean>>() {
                    @Override
                    public ObservableSource<RecordBean> apply(@NonNull Observable<RecordBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getRecord(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<RecordBean>, RecordBean>() {
                                    @Override
                                    public RecordBean apply(@NonNull Reply<RecordBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Returns a SignRecord through the getSign provider. sign(String) below uses a different
     * request, a different result type (SignBean) and a separate Sign provider.
     */
    @Override
    public Observable<SignRecord> getSign() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getSign(IsLogin.getToken()))
                .flatMap(new Function<Observable<SignRecord>, ObservableSource<SignRecord>>() {
                    @Override
                    public ObservableSource<SignRecord> apply(@NonNull Observable<SignRecord> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getSign(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<SignRecord>, SignRecord>() {
                                    @Override
                                    public SignRecord apply(@NonNull Reply<SignRecord> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Token-only request whose StudyAward reply is cached under getStudyAward and returned
     * unwrapped.
     */
    @Override
    public Observable<StudyAward> getStudyAward() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getStudyAward(IsLogin.getToken()))
                .flatMap(new Function<Observable<StudyAward>, ObservableSource<StudyAward>>() {
                    @Override
                    public ObservableSource<StudyAward> apply(@NonNull Observable<StudyAward> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getStudyAward(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<StudyAward>, StudyAward>() {
                                    @Override
                                    public StudyAward apply(@NonNull Reply<StudyAward> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * id is an int passed straight into the request. Because the cache key stays 3, fetching
     * subjects for id 5 replaces the entry stored for id 4 under this provider. Eviction makes
     * every call reload from the server anyway.
     */
    @Override
    public Observable<Subject> getSubjectList(int id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getSubjectList(IsLogin.getToken(),id))
                .flatMap(new Function<Observable<Subject>, ObservableSource<Subject>>() {
                    @Override
                    public ObservableSource<Subject> apply(@NonNull Observable<Subject> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getSubjectList(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<Subject>, Subject>() {
                                    @Override
                                    public Subject apply(@NonNull Reply<Subject> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * The only cached call made without the login token. Its cache provider is named usershare
     * rather than carrying a get prefix.
     */
    @Override
    public Observable<UserShare> getUser() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getUser())
                .flatMap(new Function<Observable<UserShare>, ObservableSource<UserShare>>() {
                    @Override
                    public ObservableSource<UserShare> apply(@NonNull Observable<UserShare> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).usershare(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<UserShare>, UserShare>() {
                                    @Override
                                    public UserShare apply(@NonNull Reply<UserShare> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Skips Observable.just, flatMap and CommonCache. The UserService Observable is returned as
     * is, so nothing is written to the cache and no Reply unwrapping is needed. The token is still
     * read when this method runs.
     */
    @Override
    public Observable<UserFragmentBean> getUserinfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(IsLogin.getToken());
    }

    /**
     * Works like getSubjectList but takes a String id. The token and the id are fixed into the
     * request when the method is called.
     */
    @Override
    public Observable<WeeklySubject> getWeeklySubjectList(String id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).getWeeklySubjectList(IsLogin.getToken(),id))
                .flatMap(new Function<Observable<WeeklySubject>, ObservableSource<WeeklySubject>>() {
                    @Override
                    public ObservableSource<WeeklySubject> apply(@NonNull Observable<WeeklySubject> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getWeeklySubjectList(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<WeeklySubject>, WeeklySubject>() {
                                    @Override
                                    public WeeklySubject apply(@NonNull Reply<WeeklySubject> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Sends the ID card number, name and address as given, together with the token, through
     * MoveService.oneYuanSign. The response is stored by the oneYuanSign provider under key 3. No
     * step here checks the three strings for null or format.
     */
    @Override
    public Observable<OneYuanBean> oneSing(String IDCard, String name, String Address) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).oneYuanSign(IsLogin.getToken(),IDCard,name,Address))
                .flatMap(new Function<Observable<OneYuanBean>, ObservableSource<OneYuanBean>>() {
                    @Override
                    public ObservableSource<OneYuanBean> apply(@NonNull Observable<OneYuanBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).oneYuanSign(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<OneYuanBean>, OneYuanBean>() {
                                    @Override
                                    public OneYuanBean apply(@NonNull Reply<OneYuanBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Submits an answer id. Eviction forces the loader on every subscription. Re-subscribing to
     * the returned Observable, for example through a retry operator, therefore sends the same
     * request again, with the token captured at call time.
     */
    @Override
    public Observable<BaseBean> sendAnswer(String id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).sendAnswer(IsLogin.getToken(),id))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).sendAnswer(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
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
     * After the token, id, topicId and kind are passed in that order. The order must match the
     * parameters of MoveService.sendWeeklyAnswer: all three are Strings, so a swap would still
     * compile.
     */
    @Override
    public Observable<WeeklyAnswerBean> sendWeeklyAnswer(String id, String topicId, String kind) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).sendWeeklyAnswer(IsLogin.getToken(),id,topicId,kind))
                .flatMap(new Function<Observable<WeeklyAnswerBean>, ObservableSource<WeeklyAnswerBean>>() {
                    @Override
                    public ObservableSource<WeeklyAnswerBean> apply(@NonNull Observable<WeeklyAnswerBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).sendWeeklyAnswer(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<WeeklyAnswerBean>, WeeklyAnswerBean>() {
                                    @Override
                                    public WeeklyAnswerBean apply(@NonNull Reply<WeeklyAnswerBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Sends the token only. The BaseBean reply is cached under the share provider and returned
     * unwrapped.
     */
    @Override
    public Observable<BaseBean> share() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).share(IsLogin.getToken()))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).share(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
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
     * The request method and the cache provider are both named Sign, with a capital S. signId is
     * forwarded unchanged.
     */
    @Override
    public Observable<SignBean> sign(String signId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).Sign(IsLogin.getToken(),signId))
                .flatMap(new Function<Observable<SignBean>, ObservableSource<SignBean>>() {
                    @Override
                    public ObservableSource<SignBean> apply(@NonNull Observable<SignBean> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).Sign(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<SignBean>, SignBean>() {
                                    @Override
                                    public SignBean apply(@NonNull Reply<SignBean> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * The token and wxId are fixed at call time. The WxPay reply passes through the wxPay provider
     * and is unwrapped from its Reply like every other cached call.
     */
    @Override
    public Observable<WxPay> wxPay(String wxId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MoveService.class).wxPay(IsLogin.getToken(),wxId))
                .flatMap(new Function<Observable<WxPay>, ObservableSource<WxPay>>() {
                    @Override
                    public ObservableSource<WxPay> apply(@NonNull Observable<WxPay> statusesObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).wxPay(statusesObservable, new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<WxPay>, WxPay>() {
                                    @Override
                                    public WxPay apply(@NonNull Reply<WxPay> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }
}
