/*
 * Sends account, password, phone and bank-card requests to the server and returns each answer as
 * an Observable of its response bean. Most methods build the request from UserService with the
 * current login token, and a few take a token argument or send none. Each method wraps that
 * not-yet-subscribed request in Observable.just, passes it through flatMap to the matching
 * CommonCache provider, and unwraps the provider's Reply with getData. Every provider call passes
 * EvictDynamicKey(true), so the stored entry under the key is dropped first and the request itself
 * supplies the answer, which is then stored again. The repository manager inherited from BaseModel
 * is the only state, and it supplies both the Retrofit service and the cache service.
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

import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.api.cache.CommonCache;
import net.obveza.safety.mvp.model.api.service.UserService;
import net.obveza.safety.mvp.model.bean.BankList;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.BindCrad;
import net.obveza.safety.mvp.model.bean.HasPayBean;
import net.obveza.safety.mvp.model.bean.HeadBean;
import net.obveza.safety.mvp.model.bean.KeyPwdBean;
import net.obveza.safety.mvp.model.bean.ValidateCard;
import net.obveza.safety.mvp.utils.IsLogin;

@ActivityScope
public class UpHeadModel extends BaseModel implements UpHeadContract.Model {
    /**
     * Receives the repository manager by injection and hands it to BaseModel. Every method below
     * uses it, as mRepositoryManager, for both the Retrofit service and the cache service.
     */
    @Inject
    public UpHeadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uploads the given file string with the login token. IsLogin.getToken() is read when upHead
     * is called, not at subscription, because Observable.just evaluates its argument eagerly. A
     * token that changes between the call and the subscribe is not picked up.
     */
    @Override
    public Observable<HeadBean> upHead(String file) {
        // Observable.just emits the request Observable itself, not its data. So the flatMap below
        // receives an Observable<HeadBean>, which is only subscribed when the cache provider
        // subscribes to it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).upHead
                (IsLogin.getToken(),file))
                .flatMap(new Function<Observable<HeadBean>, ObservableSource<HeadBean>>() {
                    @Override
                    public ObservableSource<HeadBean> apply(@NonNull Observable<HeadBean> timeBeanObservable) throws Exception {
                        // The cache provider takes the request as its loader.
                        // EvictDynamicKey(true) clears the entry under DynamicKey 1 first, so the
                        // loader runs instead of a stored HeadBean being replayed.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).upHead(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<HeadBean>, HeadBean>() {
                                    @Override
                                    public HeadBean apply(@NonNull Reply<HeadBean> carBeanReply) throws Exception {
                                        // Reply wraps the bean together with where it came from.
                                        // Only the bean is passed on to the subscriber.
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Sends the new nickname together with a file string, both forwarded unchanged. This is the
     * same chain as upHead, but it goes through CommonCache.upNick, so its stored entry is
     * separate from upHead's even though both use key 1.
     */
    @Override
    public Observable<HeadBean> upNick(String nick, String file) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).upNick
                (IsLogin.getToken(), nick, file))
                .flatMap(new Function<Observable<HeadBean>, ObservableSource<HeadBean>>() {
                    @Override
                    public ObservableSource<HeadBean> apply(@NonNull Observable<HeadBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).upNick(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<HeadBean>, HeadBean>() {
                                    @Override
                                    public HeadBean apply(@NonNull Reply<HeadBean> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Passes pwd to the server as given. No length or format check happens here, so an empty
     * string goes out as is.
     */
    @Override
    public Observable<KeyPwdBean> setKeyPwd(String pwd) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .setKeyPwd(IsLogin.getToken(), pwd))
                .flatMap(new Function<Observable<KeyPwdBean>, ObservableSource<KeyPwdBean>>() {
                    @Override
                    public ObservableSource<KeyPwdBean> apply(@NonNull Observable<KeyPwdBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).setKeyPwd(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<KeyPwdBean>, KeyPwdBean>() {
                                    @Override
                                    public KeyPwdBean apply(@NonNull Reply<KeyPwdBean> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Old and new passwords are sent in that order after the token. The cache provider is named
     * setpwd with a lower-case p, unlike the service method setPwd.
     */
    @Override
    public Observable<BaseBean> setPwd(String oldPwd, String newPwd) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).
                setPwd(IsLogin.getToken(), oldPwd, newPwd))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).setpwd(timeBeanObservable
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
     * Despite the method name, the request goes to UserService.setPayPwd and
     * CommonCache.setPayPwd, and the reply type is HasPayBean.
     */
    @Override
    public Observable<HasPayBean> setHasPwd(String pwd) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).setPayPwd(IsLogin.getToken(), pwd))
                .flatMap(new Function<Observable<HasPayBean>, ObservableSource<HasPayBean>>() {
                    @Override
                    public ObservableSource<HasPayBean> apply(@NonNull Observable<HasPayBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).setPayPwd(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<HasPayBean>, HasPayBean>() {
                                    @Override
                                    public HasPayBean apply(@NonNull Reply<HasPayBean> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * This is a read request, but it still evicts key 1 first. Each subscription therefore asks
     * the server again rather than reusing an earlier BankList.
     */
    @Override
    public Observable<BankList> getBank() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getBank(IsLogin.getToken()))
                .flatMap(new Function<Observable<BankList>, ObservableSource<BankList>>() {
                    @Override
                    public ObservableSource<BankList> apply(@NonNull Observable<BankList> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getBank(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<BankList>, BankList>() {
                                    @Override
                                    public BankList apply(@NonNull Reply<BankList> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Sends number with the token and emits the server's BaseBean. Nothing here inspects the bean,
     * so any success or failure flag inside it is left to the caller, and only failures of the
     * request itself reach onError.
     */
    @Override
    public Observable<BaseBean> validate(String number) {
        return  Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).validate(IsLogin.getToken(),number))
                    .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                        @Override
                        public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                            return mRepositoryManager.obtainCacheService(CommonCache.class).validate(timeBeanObservable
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
     * Calls UserService.grtBankList, spelled as declared, and stores the result through
     * CommonCache.getBankList. It returns BankListBean, a different type from getBank's BankList.
     */
    @Override
    public Observable<BankListBean> getBankList() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).grtBankList(IsLogin.getToken()))
                .flatMap(new Function<Observable<BankListBean>, ObservableSource<BankListBean>>() {
                    @Override
                    public ObservableSource<BankListBean> apply(@NonNull Observable<BankListBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getBankList(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<BankListBean>, BankListBean>() {
                                    @Override
                                    public BankListBean apply(@NonNull Reply<BankListBean> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * The one-argument form sends the login token with the phone and goes through
     * CommonCache.getY. The two-argument getYzm further down issues a different request,
     * postPhoneLogin, with a caller-supplied token and uses CommonCache.getYzm instead.
     */
    @Override
    public Observable<BaseBean> getYzm(String phone) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .getYzm(IsLogin.getToken(), phone))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getY(timeBeanObservable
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
     * Token, phone and yzm are all Strings passed by position. Their order here must match
     * UserService.bindPhone, because the compiler cannot catch a swap.
     */
    @Override
    public Observable<BaseBean> bindPhone(String phone, String yzm) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .bindPhone(IsLogin.getToken(), phone, yzm))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).bindPhone(timeBeanObservable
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
     * Amount, password and card id pass through as strings with no parsing or range check. The
     * server must reject bad values.
     */
    @Override
    public Observable<BaseBean> withdraw(String money, String pwd, String cardId) {
        // All four arguments are Strings, so their order here must match UserService.withdraw
        // exactly. The compiler would accept a swapped money and cardId.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .withdraw(IsLogin.getToken(), money, pwd, cardId))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        // Eviction is on for key 1, so resubscribing to the returned Observable
                        // resubmits the withdrawal rather than replaying a stored reply.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).withdraw(timeBeanObservable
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
     * Sends cardNo and emits a ValidateCard rather than a BaseBean. Its cache call is
     * CommonCache.valiDateCard under DynamicKey 3, not 1; chengePwd is the only other method here
     * that uses 3.
     */
    @Override
    public Observable<ValidateCard> validataCard(String cardNo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .validateCard(IsLogin.getToken(), cardNo))
                .flatMap(new Function<Observable<ValidateCard>, ObservableSource<ValidateCard>>() {
                    @Override
                    public ObservableSource<ValidateCard> apply(@NonNull Observable<ValidateCard> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).valiDateCard(timeBeanObservable
                                , new DynamicKey(3), new EvictDynamicKey(true))
                                .map(new Function<Reply<ValidateCard>, ValidateCard>() {
                                    @Override
                                    public ValidateCard apply(@NonNull Reply<ValidateCard> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Token, cardNo, user and phone are all Strings passed by position to UserService.bindCard.
     * The reply type is BindCrad, spelled as declared.
     */
    @Override
    public Observable<BindCrad> bindCard(String cardNo, String user, String phone) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .bindCard(IsLogin.getToken(), cardNo, user, phone))
                .flatMap(new Function<Observable<BindCrad>, ObservableSource<BindCrad>>() {
                    @Override
                    public ObservableSource<BindCrad> apply(@NonNull Observable<BindCrad> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).bindCard(timeBeanObservable
                                , new DynamicKey(1), new EvictDynamicKey(true))
                                .map(new Function<Reply<BindCrad>, BindCrad>() {
                                    @Override
                                    public BindCrad apply(@NonNull Reply<BindCrad> carBeanReply) throws Exception {
                                        return carBeanReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Does not read IsLogin; the token comes from the caller. It issues UserService.postPhoneLogin
     * and stores through CommonCache.getYzm with key 1, exactly as the two-argument getYzm below
     * does, so both produce the same request for the same phone and token.
     */
    @Override
    public Observable<BaseBean> getPwdYzm(String phone,String token) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .postPhoneLogin(phone,token))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        // This method shares CommonCache.getYzm and key 1 with getYzm(phone,
                        // token). A call to either one evicts and then overwrites the reply the
                        // other stored.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getYzm(timeBeanObservable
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
     * Sends only yzm and pwd to UserService.changePwd, with no token, so it does not depend on
     * IsLogin state. The reply is stored through CommonCache.chengePwd under DynamicKey 3.
     */
    @Override
    public Observable<BaseBean> chengePwd(String yzm, String pwd) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).changePwd(yzm, pwd))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).chengePwd(timeBeanObservable
                                , new DynamicKey(3), new EvictDynamicKey(true))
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
     * Same request and cache entry as getPwdYzm: postPhoneLogin with the caller's token, then
     * CommonCache.getYzm under key 1.
     */
    @Override
    public Observable<BaseBean> getYzm(String phone, String token) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .postPhoneLogin(phone,token))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getYzm(timeBeanObservable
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
     * Sends the login token and phone. The answer comes back as a BaseBean through
     * CommonCache.isOld and is not interpreted here.
     */
    @Override
    public Observable<BaseBean> isOld(String phone) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .isOld(IsLogin.getToken(),phone))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).isOld(timeBeanObservable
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
     * Sends name, cardNo and cardNum without any token, so IsLogin state plays no part. The three
     * Strings must stay in the order UserService.isValidate declares.
     */
    @Override
    public Observable<BaseBean> isValidate(String name, String cardNo, String cardNum) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).isValidate(name, cardNo, cardNum))
                .flatMap(new Function<Observable<BaseBean>, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(@NonNull Observable<BaseBean> timeBeanObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).isValidate(timeBeanObservable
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
