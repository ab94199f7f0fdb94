/*
 * Declares the RxCache provider contract that sits between the app's network Observables and their
 * callers. Each method receives the loader Observable for one request, a DynamicKey that picks the
 * cache slot, and an EvictProvider that decides whether stored data is dropped first. RxCache
 * builds the implementation at runtime from these signatures. A call either replays a stored,
 * unexpired value or subscribes to the loader and stores what it emits. Results come back wrapped
 * in Reply, whose source tells the caller whether the data came from memory, persistence or the
 * loader. Each @LifeCache sets the lifetime: mostly two minutes, with some 100 ms entries and one
 * one-minute entry.
 */
package net.obveza.safety.mvp.model.api.cache;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obveza.safety.mvp.model.bean.Analysis;
import net.obveza.safety.mvp.model.bean.BankList;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.BaseCityBean;
import net.obveza.safety.mvp.model.bean.BaseDataBean;
import net.obveza.safety.mvp.model.bean.BindCrad;
import net.obveza.safety.mvp.model.bean.BindDriverBean;
import net.obveza.safety.mvp.model.bean.BindStudentsBean;
import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.model.bean.CompanyBean;
import net.obveza.safety.mvp.model.bean.CreditBean;
import net.obveza.safety.mvp.model.bean.CreditScoreBean;
import net.obveza.safety.mvp.model.bean.DictBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.EnterpriseBean;
import net.obveza.safety.mvp.model.bean.HasPayBean;
import net.obveza.safety.mvp.model.bean.HeadBean;
import net.obveza.safety.mvp.model.bean.HomeChannel;
import net.obveza.safety.mvp.model.bean.HomeUserInfoBean;
import net.obveza.safety.mvp.model.bean.JudgeBean;
import net.obveza.safety.mvp.model.bean.KeyPwdBean;
import net.obveza.safety.mvp.model.bean.KeyWord;
import net.obveza.safety.mvp.model.bean.LableBean;
import net.obveza.safety.mvp.model.bean.LicenceBean;
import net.obveza.safety.mvp.model.bean.LoginBean;
import net.obveza.safety.mvp.model.bean.MessageBean;
import net.obveza.safety.mvp.model.bean.MessageCountBean;
import net.obveza.safety.mvp.model.bean.MoneyBean;
import net.obveza.safety.mvp.model.bean.MyAwards;
import net.obveza.safety.mvp.model.bean.MyCard;
import net.obveza.safety.mvp.model.bean.MyLicenseBean;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.OneYuanBean;
import net.obveza.safety.mvp.model.bean.PassCheckInfoBean;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.model.bean.RecordBean;
import net.obveza.safety.mvp.model.bean.SearchBean;
import net.obveza.safety.mvp.model.bean.SignBean;
import net.obveza.safety.mvp.model.bean.SignRecord;
import net.obveza.safety.mvp.model.bean.StudentLicenseInfo;
import net.obveza.safety.mvp.model.bean.StudyAward;
import net.obveza.safety.mvp.model.bean.Subject;
import net.obveza.safety.mvp.model.bean.TankBean;
import net.obveza.safety.mvp.model.bean.TransactBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.UserShare;
import net.obveza.safety.mvp.model.bean.ValidateCard;
import net.obveza.safety.mvp.model.bean.VersionBean;
import net.obveza.safety.mvp.model.bean.WeeklyAnswerBean;
import net.obveza.safety.mvp.model.bean.WeeklySubject;
import net.obveza.safety.mvp.model.bean.WxBean;
import net.obveza.safety.mvp.model.bean.WxPay;
import net.obveza.safety.mvp.model.bean.car.AddAccidentBean;
import net.obveza.safety.mvp.model.bean.car.AddViolationBean;
import net.obveza.safety.mvp.model.bean.car.AnnualRemindBean;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.model.bean.car.CommonBean;
import net.obveza.safety.mvp.model.bean.car.DelCarBean;
import net.obveza.safety.mvp.model.bean.car.InsuranceRemindBean;
import net.obveza.safety.mvp.model.bean.car.MoveBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.model.bean.car.ViolationBean;
import net.obveza.safety.mvp.model.entity.User;

public interface CommonCache {


    /**
     * The first parameter is the loader whatever its name, and it is subscribed only when no fresh
     * entry exists for this DynamicKey. With a two-minute lifetime, a call at 0 s runs the loader,
     * a call at 90 s replays the stored HomeUserInfoBean, and a call at 130 s finds the entry
     * expired and runs the loader again.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<HomeUserInfoBean>> getHomeUserinfo(Observable<HomeUserInfoBean> homeId, DynamicKey homeId1, EvictProvider provider);

    /**
     * Stored data is kept per DynamicKey value, so two different user ids give two independent
     * entries, each with its own two-minute clock. Passing new EvictProvider(true) clears this
     * method's data before loading, which forces a fresh request even within the lifetime.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<Subject>> getSubjectList(Observable<Subject> subjectListCall0, DynamicKey userId, EvictProvider provider);

    /**
     * Kept apart from getSubjectList because the entry is keyed by method name, even though both
     * are keyed by the same kind of user id; evicting one leaves the other untouched.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<WeeklySubject>> getWeeklySubjectList(Observable<WeeklySubject> subjectListCall1, DynamicKey userId, EvictProvider provider);

    /**
     * getProvinces, getCitys and getAreas all return BaseCityBean, but each method name is its own
     * provider, so a province list never answers a city request for the same DynamicKey.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseCityBean>> getProvinces(Observable<BaseCityBean> getProvinces, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseCityBean>> getCitys(Observable<BaseCityBean> getCitys, DynamicKey userId, EvictProvider provider);

    /**
     * News lists and single news items (getNewsInfo) are cached separately; a stale list can sit
     * beside a fresh item for up to two minutes, since each has its own expiry counted from its
     * own last load.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<News>> getNews(Observable<News> subjectListCall2, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<NewsBean>> getNewsInfo(Observable<NewsBean> getNewsInfo, DynamicKey userId, EvictProvider provider);

    /**
     * The count is replayed for two minutes after a load, so a caller that needs a value updated
     * after reading messages must pass an evicting EvictProvider here.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MessageCountBean>> getMessageCount(Observable<MessageCountBean> getMessageCount, DynamicKey userId, EvictProvider provider);


    /**
     * The DynamicKey here is named type, so each message category value holds its own entry;
     * evicting with EvictProvider clears every category's entry for this method, not only the one
     * passed in.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MessageBean>> getMessage(Observable<MessageBean> msg, DynamicKey type, EvictProvider provider);

    /**
     * The loader's BaseBean reply is stored like any read result; a second call with the same key
     * inside two minutes and a non-evicting provider returns the stored reply without subscribing
     * to the loader.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> readMessage(Observable<BaseBean> readMessage, DynamicKey userId, EvictProvider provider);

    /**
     * Same rule as the other BaseBean providers: with evict false, only the first call per key in
     * a two-minute window reaches the loader.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> setpwd(Observable<BaseBean> setpwd, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<TankBean>> getTank(Observable<TankBean> tankCall, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> sendFuel(Observable<BaseBean> bindBank, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<RecordBean>> getRecord(Observable<RecordBean> sign, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<SignRecord>> getSign(Observable<SignRecord> sign, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> getY(Observable<BaseBean> bindBank, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CreditBean>> getCredit(Observable<CreditBean> creditCall, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CreditScoreBean>> getCreadit(Observable<CreditScoreBean> creditCall, DynamicKey userId, EvictProvider provider);

    /**
     * The LoginBean reply is cached under the DynamicKey value; callers choose that key, and a
     * different key value always misses and runs the loader.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LoginBean>> postLogin(Observable<LoginBean> loginCall, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> getYzm(Observable<BaseBean> yzmCall, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<HomeChannel>> getChannel(Observable<HomeChannel> getChannel, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> chengePwd(Observable<BaseBean> chengePwd, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MoveBean>> getMoveNews(Observable<MoveBean> getMoveNews, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> bindPhone(Observable<BaseBean> behavior, DynamicKey userId, EvictProvider provider);

    /**
     * Keyed by the string the caller wraps in DynamicKey s, so each distinct search term gets its
     * own stored KeyWord result and expiry.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<KeyWord>> keyword(Observable<KeyWord> keyword, DynamicKey s, EvictProvider provider);

    /**
     * A separate provider from readMessage, so their stored replies do not overlap even when both
     * are called with the same id.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> read(Observable<BaseBean> readMessage, DynamicKey id, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LableBean>> getLable(Observable<LableBean> labelCall, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> sendLable(Observable<BaseBean> bindBank, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BindCrad>> bindCard(Observable<BindCrad> bindcard, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<JudgeBean>> getJudge(Observable<JudgeBean> judgeCall, DynamicKey id, EvictProvider provider);

    /**
     * getBank and getBankList return different types and are stored under different method names;
     * evicting one does not refresh the other.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BankList>> getBank(Observable<BankList> bankListCall, DynamicKey s, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BankListBean>> getBankList(Observable<BankListBean> bankListCall, DynamicKey s, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MyCard>> getMycard(Observable<MyCard> myCardCall, DynamicKey s, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<Analysis>> getAnalysis(Observable<Analysis> analysisCall, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BindDriverBean>> bindDriver(Observable<BindDriverBean> bindCarCall, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> bindCar(Observable<BaseBean> bindCarCall, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CityBean>> getAllCity(Observable<CityBean> getAllCity, DynamicKey id, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MoneyBean>> getMoney(Observable<MoneyBean> getAllCity, DynamicKey id, EvictProvider provider);

    /**
     * The DynamicKey is named money here, so replies are stored per amount value; a second call
     * with the same amount and a non-evicting provider within two minutes replays the earlier
     * WxPay reply.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<WxPay>> wxPay(Observable<WxPay> wxPay, DynamicKey money, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> delBank(Observable<BaseBean> company, DynamicKey id, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CompanyBean>> getCompanyList(Observable<CompanyBean> getCompanyList, DynamicKey userId, EvictProvider provider);

    /**
     * Keyed by the money value like wxPay, with the same two-minute replay when the provider does
     * not evict.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> withdraw(Observable<BaseBean> withdraw, DynamicKey money, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> share(Observable<BaseBean> shareCall, DynamicKey id, EvictProvider provider);

    /**
     * Keyed by id, unlike getProvinces and getCitys which take a key named userId; the key only
     * separates entries and carries no other meaning to RxCache.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseCityBean>> getAreas(Observable<BaseCityBean> getAreas, DynamicKey id, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<UserShare>> usershare(Observable<UserShare> shareCall, DynamicKey id, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> validate(Observable<BaseBean> bindPhone, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<WxBean>> wxLogin(Observable<WxBean> wxCall, DynamicKey s, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> sendAnswer(Observable<BaseBean> sendAnswer, DynamicKey id, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<KeyPwdBean>> setKeyPwd(Observable<KeyPwdBean> keyPwd, DynamicKey id, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<HasPayBean>> setPayPwd(Observable<HasPayBean> payPwd, DynamicKey id, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<OneYuanBean>> oneYuanSign(Observable<OneYuanBean> oneYuanSign, DynamicKey s, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> getAward(Observable<BaseBean> getAward, DynamicKey id, EvictProvider provider);

    /**
     * A 100 ms lifetime means an entry is nearly always expired by the next call, so in practice
     * the loader runs each time while Reply still reports where the data came from.
     */
    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<VersionBean>> checkVersion(Observable<VersionBean> checkVersion, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<WeeklyAnswerBean>> sendWeeklyAnswer(Observable<WeeklyAnswerBean> answerCall, DynamicKey id, EvictProvider provider);

    /**
     * The only provider whose payload is a collection; RxCache stores the whole List of User as
     * one entry under the key, so partial updates require reloading the full list.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> user, DynamicKey userId, EvictProvider provider);

    /**
     * upNick and upHead both yield HeadBean but are distinct providers, so updating one does not
     * refresh the other's stored HeadBean.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<HeadBean>> upNick(Observable<HeadBean> headBeanObservable, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<HeadBean>> upHead(Observable<HeadBean> headBeanObservable, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<StudyAward>> getStudyAward(Observable<StudyAward> userObservable, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<ValidateCard>> valiDateCard(Observable<ValidateCard> bindPhone, DynamicKey userId, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MyAwards>> getAwards(Observable<MyAwards> awards, DynamicKey index, EvictProvider provider);

    /**
     * Another 100 ms lifetime: at 100 ms versus 120,000 ms for the two-minute entries, this data
     * is refetched on practically every call.
     */
    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<TransactBean>> aboutTransactInfo(Observable<TransactBean> awards, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MyLicenseBean>> getLicenseInfo(Observable<MyLicenseBean> licenseCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<OneYuanBean>> getOneYuan(Observable<OneYuanBean> awards, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<SearchBean>> search(Observable<SearchBean> search, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> isOld(Observable<BaseBean> behavior, DynamicKey index, EvictProvider provider);

    /**
     * savePass and getPassList both expire after 100 ms, so a list fetched right after a save
     * comes from the loader, not from an entry stored before the save.
     */
    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<BaseBean>> savePass(Observable<BaseBean> behavior, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<PassListBean>> getPassList(Observable<PassListBean> passListCall, DynamicKey index, EvictProvider provider);

    /**
     * The key is named udpate as written; stored CarLicenseBean replies stay for two minutes per
     * key value.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CarLicenseBean>> addOrUpdateCars(Observable<CarLicenseBean> passListCall, DynamicKey udpate, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<PassCheckInfoBean>> getPassInfo(Observable<PassCheckInfoBean> passcheckCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LicenceBean>> ocr(Observable<LicenceBean> passcheckCall, DynamicKey index, EvictProvider provider);

    /**
     * The 100 ms lifetime keeps base data effectively uncached, while getDictlist and getDictType
     * below keep their dictionary results for two minutes.
     */
    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<BaseDataBean>> getBaseData(Observable<BaseDataBean> passcheckCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<DictBean>> getDictlist(Observable<DictBean> passcheckCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<TypeBean>> getDictType(Observable<TypeBean> passcheckCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseBean>> isValidate(Observable<BaseBean> passcheckCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CarBean>> getCarList(Observable<CarBean> carCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<DelCarBean>> delCar(Observable<DelCarBean> carCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<SignBean>> Sign(Observable<SignBean> carCall, DynamicKey index, EvictProvider provider);

    /**
     * Driver data expires after 100 ms, unlike the car list above, which is held for two minutes.
     */
    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<DriverBean>> getDriver(Observable<DriverBean> carCall, DynamicKey index, EvictProvider provider);

    /**
     * getSeriesDate and getSeriesBeanAbout share CarSeriesBean but are separate providers with
     * separate entries, so each needs its own eviction to be refreshed.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CarSeriesBean>> getSeriesDate(Observable<CarSeriesBean> carCall, DynamicKey index, EvictProvider provider);

    /**
     * The one-minute lifetime sits between the common two minutes and the 100 ms entries: a call
     * 45 s after a load replays it, while one at 70 s (past 60,000 ms) runs the loader.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CarDetailBean>> getCarDetail(Observable<CarDetailBean> carCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<EnterpriseBean>> carByUser(Observable<EnterpriseBean> carCall, DynamicKey index, EvictProvider provider);

    /**
     * Accident add/change and delAccidentInfo both use 100 ms lifetimes, so follow-up reads of
     * accident data are not served from an entry predating the change.
     */
    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<AddAccidentBean>> addOrChangeAccident(Observable<AddAccidentBean> carCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<AnnualRemindBean>> annualRemind(Observable<AnnualRemindBean> carCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<InsuranceRemindBean>> insuranceRemind(Observable<InsuranceRemindBean> carCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CarSeriesBean>> getSeriesBeanAbout(Observable<CarSeriesBean> carCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<CommonBean>> delAccidentInfo(Observable<CommonBean> carCall, DynamicKey index, EvictProvider provider);

    /**
     * Violation additions keep the two-minute lifetime, so a repeated call with the same key and
     * no eviction replays the stored AddViolationBean.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<AddViolationBean>> addViolation(Observable<AddViolationBean> carCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<ViolationBean>> getIllegalDetail(Observable<ViolationBean> carCall, DynamicKey index, EvictProvider provider);

    /**
     * Student licence info, binding and uploads at the end of the interface all use 100 ms
     * lifetimes, so each call effectively reaches its loader.
     */
    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<StudentLicenseInfo>> studentLicenseInfo(Observable<StudentLicenseInfo> studentsListCall, DynamicKey index, EvictProvider provider);

    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<BindStudentsBean>> bindStudentLicense(Observable<BindStudentsBean> bindStudentsBean, DynamicKey index, EvictProvider provider);

    /**
     * An upload result is stored per DynamicKey value only briefly; with 100 ms, two uploads under
     * the same key a second apart both subscribe to their loaders.
     */
    @LifeCache(duration = 100, timeUnit = TimeUnit.MILLISECONDS)
    Observable<Reply<UploadFlieBean>> uploadFile(Observable<UploadFlieBean> uploadFlieBean, DynamicKey index, EvictProvider provider);
}
