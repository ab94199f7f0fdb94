/*
 * Sends account requests through the injected model and hands each reply to a callback that the
 * screen registers, with one nullable listener field for each kind of reply. Every request method
 * builds the same RxJava chain: the model call subscribes on the io scheduler, is retried with
 * RetryWithDelay (except in withdraw), toggles the view's loading indicator when pullToRefresh is
 * true, and delivers on the main thread to a CommonErrorHandleSubscriber whose onError shows the
 * throwable's message. A listener has to be registered through its setter before the reply
 * arrives, or the reply is dropped. Several requests share one listener slot, and only setPayPwd
 * forwards no reply and binds to the view lifecycle.
 */
package net.obveza.safety.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.bean.BankList;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.BindCrad;
import net.obveza.safety.mvp.model.bean.HasPayBean;
import net.obveza.safety.mvp.model.bean.HeadBean;
import net.obveza.safety.mvp.model.bean.KeyPwdBean;
import net.obveza.safety.mvp.model.bean.ValidateCard;

/**
 * Dagger creates one instance per activity-scoped component, so the listener fields below live as
 * long as that component and are shared by every caller that gets this presenter injected.
 */
@ActivityScope
public class UpHeadPersenter extends BasePresenter<UpHeadContract.Model, UpHeadContract.View> {
    /**
     * Handed to each CommonErrorHandleSubscriber built below; it is set once in the constructor.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;

    /**
     * Listener slot for upHead and upNick. Both report a HeadBean through the same callback, so
     * the receiver cannot tell which request produced it.
     */
    private UpName upName;
    /**
     * Shared slot: getPwdYzm, both getYzm overloads and chengPwd all deliver their BaseBean here.
     * Whatever listener was registered last receives the replies of all four.
     */
    private Yzm setYzm;
    private IsValidate mIsValidate;
    private BindPhone mBindPhone;
    private SetPwd mPwd;
    /**
     * Shared by isOld and withdraw, which both call setPwd(BaseBean) on it, so one registered
     * listener sees both kinds of reply through the same method.
     */
    private isOld mISOld;
    /**
     * One listener receives two result types: getBank calls BlankBean with a BankList, and
     * getBankList calls baseBean with a BankListBean.
     */
    private getBank mBank;
    private isSetKeyPwd mIsSetKeyPwd;
    private isVa mIsva;
    private BindCard mBindCard;
    /**
     * Each listener field starts as null. Every onNext checks its slot for null and silently drops
     * the reply when no listener was set, so registration order matters only in that the setter
     * has to run before the reply arrives.
     */
    private ValiDateCardInterface mValiDateCard;

    /**
     * Fills the slot that valiDateCard reports to. Passing null turns that reply off again.
     */
    public void setValiDateCardInterface(ValiDateCardInterface mValiDateCard) {
        this.mValiDateCard = mValiDateCard;
    }

    /**
     * One of three setPwd overloads that each fill a different slot; this one feeds setKeyPwd's
     * KeyPwdBean reply. The argument's static type decides which slot is written, so a caller has
     * to pass an instance typed as the exact interface.
     */
    public void setPwd(isSetKeyPwd mIsSetKeyPwd) {
        this.mIsSetKeyPwd = mIsSetKeyPwd;
    }

    /**
     * Built by Dagger; the model and view come from the activity's module, and the handler, app
     * manager and application come from the app-wide component.
     */
    @Inject
    public UpHeadPersenter(UpHeadContract.Model model, UpHeadContract.View rootView
            , RxErrorHandler handler, AppManager appManager, Application application) {
        // BasePresenter keeps these as mModel and mRootView, which every request below reads.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * Despite its name, this only fills the upName slot used by upHead and upNick.
     */
    public void setBannerData(UpName upName) {
        this.upName = upName;
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept; the
     * request cannot be cancelled from here and runs until it terminates.
     */
    @SuppressLint("CheckResult")
    public void upHead( final boolean pullToRefresh, String headUrl) {
        // Chain order matters: the first subscribeOn pins the model call to the io scheduler no
        // matter where later operators run, and retryWhen sits directly above it so only the
        // network call is repeated.
        mModel.upHead(headUrl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<HeadBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(HeadBean baseBean) {
                        // A reply that arrives while no UpName is registered is discarded and is
                        // not queued.
                        if (upName != null) {
                            upName.headBean(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Same chain as upHead with two form fields; the reply goes to the same upName listener as
     * upHead's.
     */
    @SuppressLint("CheckResult")
    public void upNick( final boolean pullToRefresh, String memberNick,String personSign) {
        mModel.upNick(memberNick,personSign)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<HeadBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(HeadBean baseBean) {
                        if (upName != null) {
                            upName.headBean(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Registers the listener for the four requests that share the setYzm slot; a later call
     * replaces the earlier listener for all four.
     */
    public void setYzm(Yzm yzm) {
        this.setYzm = yzm;
    }

    /**
     * Makes the same model call and reaches the same listener as the three-argument getYzm, so the
     * two methods are interchangeable as written.
     */
    @SuppressLint("CheckResult")
    public void getPwdYzm( final boolean pullToRefresh,String phone,String tpl) {
        mModel.getYzm(phone,tpl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (setYzm != null){
                            setYzm.yzm(baseBean);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }
    /**
     * Its BaseBean reply goes to mISOld, which withdraw also uses. Unlike most requests here it
     * carries no CheckResult suppression, but the Disposable is dropped the same way.
     */
    public void isOld( final boolean pullToRefresh,String phone) {
        mModel.isOld(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mISOld != null){
                            mISOld.setPwd(baseBean);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }
    /**
     * Single-argument overload: calls the model's one-argument getYzm and reports to the shared
     * setYzm slot.
     */
    @SuppressLint("CheckResult")
    public void getYzm( final boolean pullToRefresh,String phone) {
        mModel.getYzm(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (setYzm != null){
                            setYzm.yzm(baseBean);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }
    /**
     * Overload that passes tpl through to the model; its reply reaches the same listener as the
     * one-argument form.
     */
    @SuppressLint("CheckResult")
    public void getYzm( final boolean pullToRefresh,String phone,String tpl) {
        mModel.getYzm(phone,tpl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (setYzm != null){
                            setYzm.yzm(baseBean);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Fills the slot for isValidate's reply; replacing it mid-request redirects the pending reply
     * to the new listener, since onNext reads the field when the reply arrives.
     */
    public void setIsValidate(IsValidate isValidate) {
        this.mIsValidate = isValidate;
    }

    /**
     * Passes phone, code and password to the model in that order. The BaseBean reply goes to the
     * IsValidate listener.
     */
    @SuppressLint("CheckResult")
    public void isValidate( final boolean pullToRefresh,String phone,String yzm,String pwd) {
        mModel.isValidate(phone,yzm, pwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mIsValidate != null){
                            mIsValidate.baseBean(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Fills the slot used only by bindPhone.
     */
    public void setBindPhone(BindPhone bindPhone) {
        this.mBindPhone = bindPhone;
    }

    /**
     * Sends phone and yzm in that order to the model; the BaseBean reply goes to the BindPhone
     * listener.
     */
    @SuppressLint("CheckResult")
    public void bindPhone( final boolean pullToRefresh,String phone,String yzm) {
        mModel.bindPhone(phone, yzm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mBindPhone != null){
                            mBindPhone.baseBean(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }
    /**
     * Overload taking SetPwd; it fills mPwd, which only the three-argument setPwd request reads.
     */
    public void setPwd(SetPwd pwd) {
        this.mPwd = pwd;
    }
    /**
     * This setPwd is the request, not a setter; the overloads are told apart by their parameter
     * lists. It sends yzm then pwd and reports to mPwd.
     */
    @SuppressLint("CheckResult")
    public void setPwd( final boolean pullToRefresh,String yzm, String pwd) {
        mModel.setPwd( yzm,pwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mPwd != null){
                            mPwd.setPwd(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Its reply is a KeyPwdBean, delivered to the listener stored by setPwd(isSetKeyPwd).
     */
    @SuppressLint("CheckResult")
    public void setKeyPwd( final boolean pullToRefresh,String pwd) {
        mModel.setKeyPwd( pwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<KeyPwdBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(KeyPwdBean baseBean) {
                        if (mIsSetKeyPwd != null){
                            mIsSetKeyPwd.setPwd(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Unlike the other requests, this one shows its error through mRootView without a null check,
     * so it ends when the view is destroyed, including during the retry delays.
     */
    @SuppressLint("CheckResult")
    public void setPayPwd( boolean pullToRefresh,String payPwd) {
        // payPwd goes to the model's setHasPwd. The HasPayBean reply is not handed to any
        // listener, so the loading indicator and any error message are the caller's only visible
        // outcome.
        mModel.setHasPwd(payPwd)
                       .subscribeOn(Schedulers.io())
                       .retryWhen(new RetryWithDelay(3, 2))
                       .doOnSubscribe(disposable -> {
                           if (pullToRefresh) mRootView.showLoading();
                       })
                       .subscribeOn(AndroidSchedulers.mainThread())
                       .observeOn(AndroidSchedulers.mainThread())
                       .doAfterTerminate(() -> {
                           if (pullToRefresh && mRootView != null) mRootView.hideLoading();

                       })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommonErrorHandleSubscriber<HasPayBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(HasPayBean commenResult) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        mRootView.showMessage(msg);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void withdraw( final boolean pullToRefresh,String num,String pwd,String cardId) {
        mModel.withdraw(num, pwd, cardId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mISOld != null){
                            mISOld.setPwd(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * One listener here receives both bank replies, through its two separate callbacks.
     */
    public void setBank(getBank bank) {
        mBank = bank;
    }
    /**
     * Two callbacks for the two bank requests: baseBean receives getBankList's BankListBean and
     * BlankBean receives getBank's BankList.
     */
    public interface getBank{
        void baseBean(BankListBean result);
        void BlankBean(BankList result);
    }
    @SuppressLint("CheckResult")
    public void getBank( final boolean pullToRefresh) {
        mModel.getBank()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BankList>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BankList baseBean) {
                        if (mBank != null){
                            mBank.BlankBean(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getBankList( final boolean pullToRefresh) {
        mModel.getBankList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BankListBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BankListBean baseBean) {
                        if (mBank != null){
                            mBank.baseBean(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Passes the three fields to the model in the order given; the BindCrad reply goes to the
     * listener set with setBindCrad.
     */
    public void bindCard( final boolean pullToRefresh,String turename,String bank,String cardNumber) {
        mModel.bindCard(turename,bank,cardNumber)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BindCrad>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BindCrad baseBean) {
                        if (mBindCard != null){
                            mBindCard.bindCrad(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Calls the model's validataCard with num; the ValidateCard reply goes to the listener stored
     * by setValiDateCardInterface.
     */
    public void valiDateCard( final boolean pullToRefresh,String num) {
        mModel.validataCard(num)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<ValidateCard>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(ValidateCard baseBean) {
                        if (mValiDateCard != null){
                            mValiDateCard.validateCard(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Fills mBindCard, the only slot bindCard reports to.
     */
    public void setBindCrad(BindCard bindCard) {
        this.mBindCard = bindCard;
    }

    /**
     * Each interface below has one method, so callers may supply a lambda; the presenter calls it
     * on the main thread from onNext.
     */
    public interface BindCard {
        void bindCrad(BindCrad baseBean);
    }

    public interface ValiDateCardInterface {
        void validateCard(ValidateCard baseBean);
    }

    public interface SetPwd {
        void setPwd(BaseBean baseBean);
    }

    /**
     * IsValidate and BindPhone have the same method shape but are separate types, so each request
     * reaches only its own slot and a class may implement both.
     */
    public interface IsValidate {
        void baseBean(BaseBean result);
    }

    public interface BindPhone {
        void baseBean(BaseBean result);
    }

    public interface UpName{
        void headBean(HeadBean result);
    }
    public interface Yzm {
        void yzm(BaseBean result);
    }
    /**
     * isOld, isSetKeyPwd and isVa all name their method setPwd; they differ only in type or slot,
     * and a class implementing isOld and isVa receives replies from three requests through one
     * setPwd(BaseBean) method.
     */
    public interface isOld {
        void setPwd(BaseBean result);
    }

    public interface isSetKeyPwd {
        void setPwd(KeyPwdBean result);
    }

    /**
     * Fills mISOld, the slot read by both isOld and withdraw.
     */
    public void setIsOld(isOld iso) {
        this.mISOld = iso;
    }

    /**
     * Overload taking isVa; it fills mIsva, which only validate reads.
     */
    public void setPwd(isVa isva) {
        this.mIsva = isva;
    }
    public interface isVa {
        void setPwd(BaseBean result);
    }

    /**
     * Sends yzm to the model's validate and delivers the BaseBean reply to mIsva.
     */
    public void validate( final boolean pullToRefresh,String yzm) {
        mModel.validate(yzm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mIsva != null){
                            mIsva.setPwd(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Sends pwd and surePwd to the model's chengePwd. The reply goes to the setYzm slot, so the
     * listener registered with setYzm also receives this result.
     */
    public void chengPwd( final boolean pullToRefresh,String pwd,String surePwd) {
        mModel.chengePwd(pwd,surePwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//iao设置了之后在发生错误的时候会自动重试,重试次数为三次,最好放在最前
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<BaseBean>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (setYzm != null){
                            setYzm.yzm(baseBean);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        if (mRootView != null) {
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }
}
