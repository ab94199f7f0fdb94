/*
 * Turns each request from the view into a call on the model and hands the parsed result to one
 * callback listener held in a field. Every request method builds the same RxJava chain. The model
 * call runs on the io scheduler with retries, loading is shown and hidden on the main thread when
 * isShowLoading is true, and results arrive on the main thread. Screens register through the set
 * methods, which fill the listener fields that the onNext handlers read, and a result whose
 * listener is still null is dropped. Failures reach the view as a message through showMessage.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.contract.MoveContract;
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

/**
 * Keeps one optional listener per result kind, and some listeners are fed by two different
 * requests. Most onError overrides replace the base subscriber's handling entirely; only getRecord
 * and getUserinfo call super.onError first.
 */
public class MovePresenter extends BasePresenter<MoveContract.Model, MoveContract.View> {
    /**
     * Passed into every subscriber built here. The base subscriber's use of it is reached only in
     * the onError overrides that call super.
     */
    private final RxErrorHandler mErrorHandler;
    private final Application mApplication;
    private final AppManager mAppManager;
    /**
     * Each listener field is null until its setter runs, and every onNext checks for null before
     * calling the listener.
     */
    private Sign mSign;
    private initSign mSignList;
    private GetData getData;
    /**
     * Receives the results of both share and getAward with an id, so its signList method cannot
     * tell from the call alone which request produced the BaseBean.
     */
    private initshare mShare;
    private ISubject mISubject;
    private ICard mCard;
    private IUserShareInterface mUserShareInterface;
    private IStudyAward mIStudyAward;
    /**
     * Fed by both getOneYuan and oneYuanSign, each delivering a OneYuanBean.
     */
    private IOneYuan mIOneYuan;
    private IAward mIAward;
    private GetRecord getRecord;
    private IWx mWx;
    /**
     * Filled by the setSubject overload taking initSubject and read only by getSubject. The
     * ISubject overload fills mISubject instead, which sendAnswer reads.
     */
    private initSubject mSubject;
    private IWeeklySubject mWeeklySubject;
    private IWeeklyAnswer mWeeklyAnswer;
    private IAnalysis mIAnalysis;
    private ICredit mCredit;

    /**
     * Built by dependency injection. super stores the model and view as mModel and mRootView,
     * which every request method reads.
     */
    @Inject
    public MovePresenter(MoveContract.Model model, MoveContract.View rootView
            , RxErrorHandler handler, AppManager appManager, Application application)
    {
        super(model, rootView);
        this.mApplication = application;
        this.mAppManager = appManager;
        this.mErrorHandler = handler;
    }
    /**
     * Requests the analysis for studyId and type and passes it to the IAnalysis listener.
     * mRootView.getActivity() is called while the subscriber is built, with no null check, so the
     * view must be attached when this method is called. The null checks inside the callbacks cover
     * a view dropped while the request is in flight.
     */
    public void getAnalysis(boolean isShowLoading,String studyId,String type){
        // The first subscribeOn puts the model call on the io scheduler. retryWhen with
        // RetryWithDelay(3, 2) resubscribes after an error up to three times, waiting two seconds
        // each time. A request that always fails is therefore tried four times and reports its
        // error after about six seconds. Because doOnSubscribe sits below retryWhen, retries do
        // not reach it, and the loading indicator is shown only once.
        mModel.getAnalysis(studyId,type)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The second subscribeOn, just below, makes this callback run on the main
                    // thread, so showLoading may touch views. isShowLoading false skips both this
                    // and the matching hideLoading, keeping the pair balanced.
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate runs after onError or onComplete has been delivered on the
                    // main thread. On failure, the message is therefore shown before the loading
                    // indicator is hidden.
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<Analysis>(mErrorHandler,
                        mRootView.getActivity()) {
                    // Overrides the base subscriber's error handling without calling super, so
                    // only the throwable's message is shown. That message can be null when the
                    // throwable carries none.
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        // mRootView is checked again here because the view can go away during the
                        // retry delays.
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(Analysis data) {
                        // The listener is read when the result arrives, not when the request
                        // starts. setIAnalysis may therefore be called after getAnalysis, as long
                        // as it runs before delivery; a null listener drops the result.
                        if (mIAnalysis!=null){
                            mIAnalysis.Analysis(data);
                        }
                    }
                });
    }
    /**
     * Requests the award with no id and hands it to mIAward. The overload with an id routes its
     * BaseBean to mShare instead, so the two share a return type but not a listener.
     */
    public void getAward(boolean isShowLoading) {
        mModel.getAward()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(BaseBean data) {
                        if (mIAward!=null){
                            mIAward.award(data);
                        }
                    }
                });
    }
    /**
     * Requests the award for one id. Its result goes to the initshare listener, the same one that
     * share feeds, not to mIAward.
     */
    public void getAward(boolean isShowLoading,String id) {
        mModel.getAward(id)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(BaseBean data) {
                        // mShare also receives share results, so a screen registered through
                        // setInitshare gets responses from both requests through the same signList
                        // call.
                        if (mShare!=null){
                            mShare.signList(data);
                        }
                    }
                });
    }
    /**
     * Requests credit data for the ICredit listener set by setCredit, with the same threading,
     * retries and loading handling as getAnalysis.
     */
    public void getCredit(boolean isShowLoading) {
        mModel.getCredit()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<CreditBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(CreditBean data) {
                        if (mCredit!=null){
                            mCredit.credit(data);
                        }
                    }
                });
    }

    /**
     * Fetches MyCard data for the ICard listener set by setCard. Loading and error handling match
     * getAnalysis.
     */
    public void getMyCard(boolean isShowLoading) {
        mModel.getMyCard()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                    mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<MyCard>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);
                    }
                    @Override
                    public void onNext(MyCard data) {
                        if (mCard!=null){
                            mCard.card(data);
                        }
                    }
                });
    }

    /**
     * Fetches a OneYuanBean for the IOneYuan listener, which oneYuanSign also feeds.
     */
    public void getOneYuan(boolean isShowLoading) {
        mModel.getOneYuan()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<OneYuanBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(OneYuanBean data) {
                        if (mIOneYuan!=null){
                            mIOneYuan.OneYuan(data);
                        }
                    }
                });
    }

    /**
     * Fetches a RecordBean for the GetRecord listener set by setGetRecord.
     */
    public void getRecord(boolean isShowLoading) {
        mModel.getRecord()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<RecordBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        // Unlike most methods here, this onError calls super first. The base
                        // subscriber's error handling therefore runs before the message is shown.
                        super.onError(t);
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(RecordBean data) {
                        if (getRecord!=null){
                            getRecord.bannerData(data);
                        }
                    }
                });
    }

    /**
     * Fetches the sign record for the initSign listener set by setData. After the retries run out,
     * the failure's message is shown, but the listener is not called, and loading is still hidden by
     * doAfterTerminate.
     */
    public void getSign(boolean isShowLoading) {
        mModel.getSign()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<SignRecord>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);
                    }
                    @Override
                    public void onNext(SignRecord data) {
                        // Results go to mSignList, which setData fills. setSign fills a different
                        // field, mSign, which only the sign method reads.
                        if (mSignList!=null){
                            mSignList.signList(data);
                        }
                    }
                });
    }

    /**
     * Fetches a StudyAward for the IStudyAward listener. Its award method name is shared with
     * IAward and IUserShareInterface, but each of those interfaces takes a different type.
     */
    public void getStudyAward(boolean isShowLoading) {
        mModel.getStudyAward()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<StudyAward>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);
                    }
                    @Override
                    public void onNext(StudyAward data) {
                        if (mIStudyAward!=null){
                            mIStudyAward.award(data);
                        }
                    }
                });
    }

    /**
     * Requests the subject list for the given award value, passed to the model unchanged, and
     * hands it to the initSubject listener.
     */
    public void getSubject(boolean isShowLoading,int award) {
        mModel.getSubjectList(award)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<Subject>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);
                    }
                    @Override
                    public void onNext(Subject data) {
                        if (mSubject!=null){
                            mSubject.Subject(data);
                        }
                    }
                });
    }

    /**
     * Fetches a UserFragmentBean for the GetData listener set by setBannerData.
     */
    public void getUserinfo(boolean isShowLoading) {
        mModel.getUserinfo()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<UserFragmentBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                       // Calls super.onError like getRecord, so this failure also goes through the
                       // base subscriber's handling before showMessage.
                       super.onError(t);
                       String errorMsg = t.getMessage();
                         if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(UserFragmentBean data) {
                        if (getData!=null){
                            getData.bannerData(data);
                        }
                    }
                });
    }

    /**
     * Requests the weekly subject list for week, forwarded unchanged to getWeeklySubjectList, and
     * passes it to IWeeklySubject.
     */
    public void getWeeklySubjectlist(boolean isShowLoading,String week) {
        mModel.getWeeklySubjectList(week)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<WeeklySubject>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);
                    }
                    @Override
                    public void onNext(WeeklySubject data) {
                        if (mWeeklySubject!=null){
                            mWeeklySubject.weeklySubject(data);
                        }
                    }
                });
    }

    /**
     * Fetches UserShare data for IUserShareInterface. getuser and getUserinfo call different model
     * methods and fill different listeners.
     */
    public void getuser(boolean isShowLoading) {
        mModel.getUser()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<UserShare>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);
                    }
                    @Override
                    public void onNext(UserShare data) {
                        if (mUserShareInterface!=null){
                            mUserShareInterface.award(data);
                        }
                    }
                });
    }

    /**
     * Sends openID, sginData and lon to the model's oneSing call. The result goes to mIOneYuan,
     * the same listener getOneYuan feeds, so that listener receives a OneYuanBean from both
     * requests.
     */
    public void oneYuanSign(boolean isShowLoading,String openID, String sginData,String lon) {
        // retryWhen resubscribes to the observable returned by oneSing. Whatever that observable
        // does on subscription can therefore run up to four times for one call.
        mModel.oneSing(openID, sginData, lon)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<OneYuanBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(OneYuanBean data) {
                        if (mIOneYuan!=null){
                            mIOneYuan.OneYuan(data);
                        }
                    }
                });
    }

    /**
     * Sends an answer for openID. The BaseBean result goes to the ISubject listener set by the
     * setSubject overload that takes ISubject.
     */
    public void sendAnswer(boolean isShowLoading,String openID) {
        // As with the other submissions, a failed attempt is resubscribed up to three more times,
        // two seconds apart, before onError is reached.
        mModel.sendAnswer(openID)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(BaseBean data) {
                        if (mISubject!=null){
                            mISubject.Subject(data);
                        }
                    }
                });
    }

    /**
     * Sends examId, weekId and answerId and passes the resulting WeeklyAnswerBean to the
     * IWeeklyAnswer listener.
     */
    public void sendWeeklyAnswer(boolean isShowLoading,String examId,String weekId, String answerId) {
        mModel.sendWeeklyAnswer(examId,weekId,answerId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<WeeklyAnswerBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(WeeklyAnswerBean data) {
                        if (mWeeklyAnswer!=null){
                            // weeklyAnswer declares ParseException. It is caught here, so a parse
                            // failure inside the listener only prints a stack trace. It never
                            // reaches onError, and no message is shown.
                            try {
                                mWeeklyAnswer.weeklyAnswer(data);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Each setter replaces the previous listener of its kind, so only the last registered object
     * receives results. Passing null stops delivery for that kind.
     */
    public void setBannerData(GetData userFragment) {
        this.getData=userFragment;
    }
    public void setCard(ICard userFragment) {
        this.mCard=userFragment;
    }

    public void setCredit(ICredit creditActivity) {
        this.mCredit=creditActivity;
    }

    /**
     * setData fills mSignList, used by getSign. setSign fills mSign, used by sign.
     */
    public void setData(initSign signListActivity) {
        this.mSignList=signListActivity;
    }

    public void setGetRecord(GetRecord allRecordActivity) {
        this.getRecord=allRecordActivity;
    }

    public void setIAnalysis(IAnalysis analysisActivity) {
        this.mIAnalysis=analysisActivity;
    }

    public void setIAward(IAward awardActivity) {
        this.mIAward=awardActivity;
    }

    public void setIStudyAward(IStudyAward userFragment) {
        this.mIStudyAward=userFragment;
    }

    public void setIWeeklyAnswer(IWeeklyAnswer weeklyAnswerActivity) {
        this.mWeeklyAnswer=weeklyAnswerActivity;
    }

    public void setIWeeklySubject(IWeeklySubject weeklySubjectActivity) {
        this.mWeeklySubject=weeklySubjectActivity;
    }

    /**
     * The initshare listener receives the results of both share and getAward with an id.
     */
    public void setInitshare(initshare shareActivity) {
        this.mShare=shareActivity;
    }

    public void setOneYuan(IOneYuan oneYuanActivity) {
        this.mIOneYuan=oneYuanActivity;
    }

    public void setSign(Sign signActivity) {
        this.mSign=signActivity;
    }

    /**
     * The two setSubject overloads are chosen by the argument's static type. ISubject receives
     * sendAnswer results; initSubject receives getSubject results.
     */
    public void setSubject(ISubject subjectActivity) {
        this.mISubject=subjectActivity;
    }

    /**
     * Fills mSubject, read only by getSubject.
     */
    public void setSubject(initSubject initSubject) {
        this.mSubject=initSubject;
    }

    public void setUserShareInterface(IUserShareInterface userFragment) {
        this.mUserShareInterface=userFragment;
    }

    /**
     * Fills mWx, read only by wxPay.
     */
    public void setWx(IWx oneYuanActivity) {
        this.mWx=oneYuanActivity;
    }

    /**
     * Requests share data and passes the BaseBean to the initshare listener through signList, the
     * same callback getAward with an id uses.
     */
    public void share(boolean isShowLoading) {
        mModel.share()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(BaseBean data) {
                        if (mShare!=null){
                            mShare.signList(data);
                        }
                    }
                });
    }

    /**
     * Submits studyDate to the model's sign call and passes the SignBean to the Sign listener set
     * by setSign.
     */
    public void sign(boolean isShowLoading,String studyDate) {
        mModel.sign(studyDate)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<SignBean>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(SignBean data) {
                        if (mSign!=null){
                            mSign.sign(data);
                        }
                    }
                });
    }

    /**
     * Requests WxPay data for orderId and hands it to IWx. Retries resubscribe to the model's
     * observable for the same orderId, so up to four attempts happen before onError.
     */
    public void wxPay(boolean isShowLoading,String orderId){
        mModel.wxPay(orderId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isShowLoading&&mRootView!=null)
                        mRootView.hideLoading(); })
                .subscribe(new CommonErrorHandleSubscriber<WxPay>(mErrorHandler,
                        mRootView.getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        String errorMsg = t.getMessage();
                        if (mRootView!=null)
                            mRootView.showMessage(errorMsg);

                    }
                    @Override
                    public void onNext(WxPay data) {
                        if (mWx!=null){
                            mWx.wx(data);
                        }
                    }
                });

    }
    /**
     * Callback interfaces, one per result kind. The presenter calls them on the main thread,
     * because onNext runs after observeOn.
     */
    public interface Sign{
        void sign(SignBean signBean);
    }
    public interface initSign{
        void signList(SignRecord data);
    }
    /**
     * This signList takes a BaseBean and is called for both share and getAward with an id.
     * initSign's signList takes a SignRecord instead.
     */
    public interface initshare{
        void signList(BaseBean baseBean);
    }
    public interface GetData{
        void bannerData(UserFragmentBean userFragmentBean);
    }
    public interface ISubject{
        void Subject(BaseBean baseBean);
    }
    public interface ICard{
        void card(MyCard myCard);
    }
    public interface IUserShareInterface{
        void award(UserShare data);
    }
    public interface IStudyAward{
        void award(StudyAward data);
    }
    public interface IOneYuan{
        void OneYuan(OneYuanBean oneYuanBean);
    }
    /**
     * Receives the results of getAward without an id.
     */
    public interface IAward{
        void award(BaseBean baseBean);
    }
    public interface GetRecord{
        void bannerData(RecordBean recordBean);
    }
    public interface IWx{
        void wx(WxPay data);
    }
    public interface initSubject{
        void Subject(Subject subject);
    }
    public interface IWeeklySubject{
        void weeklySubject(WeeklySubject weeklySubject);
    }
    /**
     * The only callback here that may throw a checked exception. sendWeeklyAnswer catches it
     * around the call.
     */
    public interface IWeeklyAnswer{
        void weeklyAnswer(WeeklyAnswerBean weeklyAnswerBean) throws ParseException;
    }

    public interface IAnalysis{
        void Analysis(Analysis analysis);
    }

    /**
     * Receives the results of getCredit.
     */
    public interface ICredit{
        void credit(CreditBean creditBean);
    }

}
