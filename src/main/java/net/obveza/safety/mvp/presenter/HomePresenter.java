/*
 * Presenter for the home screen: each public request method calls one method on the injected
 * model, runs it with a retry policy, and hands the parsed result to whichever listener the view
 * has registered through the matching setter. Every chain runs the network source on the io
 * scheduler, does the loading-indicator side effects and delivery on the Android main thread, and
 * routes errors through a CommonErrorHandleSubscriber built from mErrorHandler and the view's
 * activity. Listeners live in mutable fields, so a setter should be called before the request it
 * serves, or the result is dropped. One Iread listener is shared by Credit, drivecarSet, read and
 * setCity. onDestroy clears the injected references.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.contract.HomeContract;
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
import net.obveza.safety.mvp.utils.LogUtils;

/**
 * 通过此Presenter可以操作Model, 也可操作View
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    /**
     * Passed into every CommonErrorHandleSubscriber created below; onDestroy sets it to null, so
     * no request method should be called after destruction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    RecyclerView.Adapter mAdapter;
    AppManager mAppManager;
    HomeUserInfoBean mHomeUserInfoBeans;

    /**
     * Offset sent by getHomes to the model; getHomes(true) resets it to 0 before the request, and
     * getHomes(false) sends whatever value it currently holds.
     */
    private int offset = 0;
    private boolean isFirst = true;
    /**
     * Built from the runtime class, so a subclass logs under its own simple name rather than
     * HomePresenter.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Receives the HomeUserInfoBean from getHomes; stays null until setBannerData is called, in
     * which case results are dropped.
     */
    private HomeBannnerData banner;



    private CheckVersionCallBack mCheckVersionCallBack;
    /**
     * Stores a single callback for checkVersion; a second call replaces the first, and passing
     * null stops delivery.
     */
    public void OnCheckVersionListener(CheckVersionCallBack callBack) {
        this.mCheckVersionCallBack = callBack;
    }

    public interface CheckVersionCallBack {
        void versionInfo(VersionBean versionBean);
    }

    /**
     * Asks the model for version information and forwards it only when its code is 0; unlike most
     * methods here it shows no loading indicator and is bound to the view's lifecycle, so the
     * subscription is disposed when the view goes away.
     */
    public void checkVersion(String versionName) {
        LogUtils.d(TAG, "version --> " + versionName);
        // The first subscribeOn(io) is the one nearest the source, so the request runs on io; the
        // later subscribeOn(mainThread) only moves subscription-time side effects to the main
        // thread. RetryWithDelay(3, 3) resubscribes up to three more times, about three seconds
        // apart, so a persistently failing call makes four attempts before onError.
        mModel.checkVersion(versionName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommonErrorHandleSubscriber<VersionBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        // Delegates to the superclass handler first and only then logs, so the
                        // shared error handling still happens for version checks.
                        super.onError(t);
                        LogUtils.d(TAG, "软件更新 --> onError()");
                    }

                    @Override
                    public void onNext(VersionBean versionBean) {
                        LogUtils.d(TAG, "版本更新 --> onNext code --> " + versionBean.getCode());
                        // Only code 0 reaches the callback; for example a response with code 1 is
                        // logged above and then silently dropped, and a null callback also drops a
                        // code-0 response.
                        if (versionBean.getCode() == 0) {
                            if (mCheckVersionCallBack != null) {
                                mCheckVersionCallBack.versionInfo(versionBean);
                            }
                        }
                    }
                });
    }


    /**
     * Dependencies come from the injector; model and rootView go to BasePresenter, which exposes
     * them as mModel and mRootView used by every request method.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView
            , RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mApplication = application;
        this.mAppManager = appManager;
        this.mErrorHandler = handler;
    }

    public interface BaseDataInterface {
        /**
         * Callback for getBaseData, receiving the parsed dictionary bean on the main thread.
         */
        void baseData(BaseDataBean mBaseData);
    }
    private BaseDataInterface mBasedata;
    public void setBaseDataInterface(BaseDataInterface baseDataInterface) {
        this.mBasedata = baseDataInterface;
    }

    /**
     * Sends the two strings to the model's getCred call and passes the BaseBean reply to the
     * shared Iread listener. With aBoolean true, a loading indicator is shown for the duration of
     * the request.
     */
    public void Credit(boolean aBoolean, String first, String second) {
        mModel.getCred(first, second)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because it sits above subscribeOn(mainThread); it is
                    // skipped when aBoolean is false or the view is gone.
                    if (aBoolean && mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate fires after onNext/onError has finished, so the indicator
                    // is hidden after both success and failure once retries are exhausted.
                    if (aBoolean && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        // Overrides onError without calling super, so the only feedback is the
                        // exception text; getMessage can be null for exceptions built without a
                        // message.
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(BaseBean mBaseBean) {
                        // The same Iread listener also receives drivecarSet, read and setCity
                        // replies, so it cannot tell from the bean alone which request produced
                        // it.
                        if (mIread != null) {
                            mIread.read(mBaseBean);
                        }
                    }
                });
    }

    /**
     * 设置交通信息
     * @param carnumber
     * @param carType
     * @param travelCode
     */
    public void drivecarSet(String carnumber,String carType,String travelCode){
        // Sends the plate number, car type and travel code to the model; unlike Credit, the
        // loading indicator is shown unconditionally whenever the view exists, and the reply also
        // goes to the shared Iread listener.
        mModel.drivecarSet(carnumber,carType,travelCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler,mRootView.getActivity()){
                    @Override
                    public void onError(Throwable e) {
                        String msg = e.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(BaseBean t) {
                        if(mIread != null){
                            mIread.read(t);
                        }

                    }
                });
    }

    /**
     * 获取数字字典表
     * @param version
     */
    public void getBaseData(String version){
        LogUtils.d(TAG, "version --> " + version);
        // No loading indicator and no lifecycle binding here; with RetryWithDelay(3, 3) a failing
        // request can take roughly nine seconds of retry delay before onError runs.
        mModel.getBaseData(version)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonErrorHandleSubscriber<BaseDataBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the superclass, so failures are never shown through
                        // showMessage and the BaseDataInterface listener is not called.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseDataBean mBaseData) {
                        if (mBasedata != null) {
                            mBasedata.baseData(mBaseData);
                        }
                    }
                });
    }

    /**
     * Listener for getHomes results; set with setBannerData.
     */
    public interface HomeBannnerData{
        void bannerData(HomeUserInfoBean mBanner);
    }
    public void setBannerData(HomeBannnerData bannerData){
        this.banner = bannerData;
    }

    /**
     * 获取首页BaNnEr
     * @param aBoolean
     */
    public void getHomes(boolean aBoolean) {
        // true means refresh from the start, so offset goes back to 0; false leaves offset as it
        // is and requests from that position.
        if (aBoolean) {
            offset = 0;
        }
        // The current offset and a fixed true flag are passed to the model's getHomeUserInfo.
        mModel.getHomeUserInfo(offset, true)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Loading is tied to the same flag as the offset reset, so a refresh shows the
                    // indicator while a call with false loads quietly.
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<HomeUserInfoBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable e) {
                        String msg = e.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(HomeUserInfoBean mHomeUserInfoBeans) {
                        if (banner != null) {
                            banner.bannerData(mHomeUserInfoBeans);
                        }
                    }

                });


    }

    /**
     * 获取频道
     */
    public void getHomeChannel(boolean show, String channel) {
        // Fetches data for the given channel string and forwards the HomeChannel to the
        // IHomeChannel listener; show controls the loading indicator.
        mModel.getHomeChannel(channel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (show && mRootView != null) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (show && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<HomeChannel>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(HomeChannel mHomeChannel) {
                        // Logging happens inside the null check, so with no listener registered
                        // nothing is logged either.
                        if (mChanner != null) {
                            mChanner.channel(mHomeChannel);
                            LogUtils.d(TAG," 获取更DDDDDDDDDDDDDDDDDDDDDDDDDD改过后的数据 --> "+mHomeChannel.getMsg());
                        }
                    }
                });
    }


    /**
     * Callback for search, set through setIResult.
     */
    public interface IResult {
        void result(SearchBean mSearchBean);
    }

    private IResult mResult;
    public void setIResult(IResult result){
        this.mResult = result;
    }

    /**
     * 搜索
     *
     * @param show
     * @param key
     */
    public void search(boolean show, String key) {
        // Sends the key unchanged to the model's search and passes the SearchBean to the IResult
        // listener; errors are shown as a message instead.
        mModel.search(key)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (show && mRootView != null) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (show && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<SearchBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(SearchBean mSearchBean) {
                        if (mResult != null){
                            mResult.result(mSearchBean);
                        }


                    }
                });
    }

    /**
     * 已读消息
     *
     * @param show
     * @param id
     */
    public void readMessage(boolean show, String id) {
        // Marks the message with the given id as read; the reply is only written to the log, no
        // listener is notified.
        mModel.readMessage(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (show && mRootView != null) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (show && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(BaseBean mBaseBean) {
                        // Uses the bean's toString, so what is logged depends on how BaseBean
                        // implements it.
                        Log.i(TAG,"onNext: "+mBaseBean.toString());
                    }
                });
    }

    /**
     * 关键字查询热度
     *
     * @param key
     * @param val
     * @param say
     */
    public void record(String key, String val, String say) {
        // Sends key, val and say to the model's record call; the loading indicator is always shown
        // when the view exists.
        mModel.record(key, val, say)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    // The success reply is ignored; only failures surface, through showMessage.
                    @Override
                    public void onNext(BaseBean mBaseBean) {
                    }
                });
    }


    /**
     * Callback for keyWord, set with setIKeyWord; a later call to the setter replaces the earlier
     * listener.
     */
    public interface IKeyWord {
        void keyWord(KeyWord mKeyWord);
    }

    private IKeyWord mKeyWord;

    public void setIKeyWord(IKeyWord keyWord) {
        this.mKeyWord = keyWord;
    }

    /**
     * 显示热度值
     *
     * @param aBoolean
     */
    public void keyWord(boolean aBoolean) {
        // Requests the keyword data with no arguments and forwards it to the IKeyWord listener;
        // aBoolean controls only the loading indicator.
        mModel.keyword()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (aBoolean && mRootView != null) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (aBoolean && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<KeyWord>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(KeyWord word) {
                        if (mKeyWord != null) {
                            mKeyWord.keyWord(word);
                        }
                    }
                });
    }

    /**
     * Callback for getNewsInfo, receiving a single NewsBean.
     */
    public interface IHomeInfo {
        void newsInfo(NewsBean mNews);
    }

    private IHomeInfo mNewsinfo;

    public void setIHomeInfo(IHomeInfo info) {
        this.mNewsinfo = info;
    }

    /**
     * Callback for getNews, receiving the News list result.
     */
    public interface IHomeNews {
        void news(News mNews);
    }

    private IHomeNews mNews;

    public void setIHomeNews(IHomeNews news) {
        this.mNews = news;
    }

    /**
     * Callback for getHomeChannel; stored in the field named mChanner.
     */
    public interface IHomeChannel {
        void channel(HomeChannel mHomeChannel);
    }

    private IHomeChannel mChanner;

    public void setIHomeChannel(IHomeChannel channel) {
        this.mChanner = channel;
    }

    /**
     * 首页新闻资讯
     *
     * @param aBoolean 是否需要弹出进度条
     * @param type
     * @param page
     * @param size
     */
    public void getNews(boolean aBoolean, String type, String page, String size) {
        // type, page and size are forwarded to the model as strings without parsing or range
        // checks, so any paging arithmetic is the caller's job.
        mModel.getNews(type, page, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (aBoolean && mRootView != null) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (aBoolean && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<News>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(News news) {
                        // The result is logged under the tag dev only when a listener exists, just
                        // before being forwarded.
                        if (mNews != null) {
                            Log.i("dev", "onNext: " + news.getMsg());
                            mNews.news(news);
                        }
                    }
                });
    }

    /**
     * 获取信息详情
     *
     * @param aBoolean
     * @param id
     */
    public void getNewsInfo(boolean aBoolean, String id) {
        // Fetches one item by id; this is one of two chains here bound to the view's lifecycle,
        // placed after doAfterTerminate.
        mModel.getNewsInfo(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (aBoolean && mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (aBoolean && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommonErrorHandleSubscriber<NewsBean>(mErrorHandler, mRootView.getActivity()) {
                    // Errors are shown with showMessage. The IHomeInfo listener then receives
                    // nothing.
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(NewsBean mNewsBean) {
                        // A missing IHomeInfo listener drops the result without logging.
                        if (mNewsinfo != null) {
                            mNewsinfo.newsInfo(mNewsBean);
                        }
                    }
                });
    }

    /**
     * Callback for getCreditScore, set with setCreditScoreInterface.
     */
    public interface CreditScoreInterface {
        void creditScore(CreditScoreBean mCred);
    }

    private CreditScoreInterface mCredit;

    public void setCreditScoreInterface(CreditScoreInterface cred) {
        this.mCredit = cred;
    }

    /**
     * Requests the credit score for userid and forwards the CreditScoreBean to the
     * CreditScoreInterface listener; aBoolean toggles the loading indicator on subscribe and after
     * termination.
     */
    public void getCreditScore(boolean aBoolean, String userid) {
        mModel.getCreditScore(userid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<CreditScoreBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(CreditScoreBean mCreditScoreBean) {
                        if (mCredit != null) {
                            mCredit.creditScore(mCreditScoreBean);
                        }
                    }
                });
    }

    /**
     * Callback for getJudge, set with setJudge.
     */
    public interface Judge {
        void judge(JudgeBean mJudgeBean);
    }

    private Judge mJudge;

    public void setJudge(Judge judge) {
        this.mJudge = judge;
    }

    /**
     * Requests the JudgeBean for id and hands it to the Judge listener; aBoolean only decides
     * whether the loading indicator appears.
     */
    public void getJudge(boolean aBoolean, String id) {
        mModel.getJudge(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<JudgeBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }


                    @Override
                    public void onNext(JudgeBean mJudgeBean) {
                        // This handler has no null check, so setJudge must have been called before
                        // a reply arrives.
                        mJudge.judge(mJudgeBean);
                    }
                });
    }

    /**
     * 获取消息未读数量
     */

    public interface initMessageCount {
        void Message(MessageCountBean mMessageCount);
    }

    /**
     * Listener for getMessageCount, receiving the unread-count bean through its method named
     * Message.
     */
    private initMessageCount mMessageCount;

    public void setMessageCount(initMessageCount messageCount) {
        this.mMessageCount = messageCount;
    }

    public void getMessageCount(boolean aBoolean) {
        mModel.getMessageCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<MessageCountBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(MessageCountBean mMessageCountBean) {
                        if (mMessageCount != null) {
                            mMessageCount.Message(mMessageCountBean);
                        }
                    }
                });
    }

    /**
     * 消息列表
     */

    public interface initMessage {
        void Message(MessageBean mMessageBean);
    }

    /**
     * Listener for getMessage, receiving the message list bean.
     */
    private initMessage mMessage;

    public void setMessage(initMessage message) {
        this.mMessage = message;
    }

    /**
     * Fetches the message list and forwards it to the initMessage listener; aBoolean decides
     * whether the loading indicator is shown and hidden.
     */
    public void getMessage(boolean aBoolean) {
        mModel.getMessageList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (aBoolean) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<MessageBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(MessageBean mMessageBean) {
                        if (mMessage != null) {
                            mMessage.Message(mMessageBean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The superclass is torn down first, then the injected references and cached fields are
        // nulled; any in-flight request that later reaches a subscriber creation or error handling
        // sees these as null.
        super.onDestroy();
        this.mAdapter = null;
        this.mHomeUserInfoBeans = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Shared listener for BaseBean replies from Credit, drivecarSet, read and setCity; setIread
     * replaces any earlier one.
     */
    public interface Iread {
        void read(BaseBean bean);
    }

    private Iread mIread;

    public void setIread(Iread iread) {
        this.mIread = iread;
    }

    /**
     * 已读未读消息
     *
     * @param show
     * @param status
     */
    public void read(boolean show, String status) {
        // Sends status to the model's read call and forwards the BaseBean reply to the shared
        // Iread listener; show toggles the loading indicator.
        mModel.read(status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (show && mRootView != null) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (show && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(BaseBean mBaseBean) {
                        if (mIread != null) {
                            mIread.read(mBaseBean);
                        }
                    }
                });
    }

    /**
     * Sends the two strings to the model's setCity call; like Credit and read, the reply goes to
     * the shared Iread listener and errors only to showMessage.
     */
    public void setCity(boolean show, String first, String second) {
        mModel.setCity(first, second)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (show && mRootView != null) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (show && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onNext(BaseBean mBaseBean) {
                        if (mIread != null) {
                            mIread.read(mBaseBean);
                        }
                    }
                });
    }



}
