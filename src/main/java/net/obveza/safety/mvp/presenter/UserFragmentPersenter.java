package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.MoneyBean;
import net.obveza.safety.mvp.model.bean.MyAwards;
import net.obveza.safety.mvp.model.bean.TankBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;

/**
 * Serves the user tab and the balance, reward, fuel-box and bank-card screens. Each request runs
 * the model call off the main thread, retries 3 times 2 s apart, shows the loading view only when
 * pullToRefresh is true, and hands the result to the listener registered through its setter.
 * Errors go to showMessage.
 */
@FragmentScope
public class UserFragmentPersenter extends BasePresenter<UserFragmentContract.Model, UserFragmentContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;

    /**
     * One slot per kind of result; a setter call replaces the slot. mFuel serves both sendFuel and
     * delBank.
     */
    private GetData getData;
    private Money mMoney;
    private AwardList mAwardList;
    private Tank mTank;
    private Fuel mFuel;

    @Inject
    public UserFragmentPersenter(UserFragmentContract.Model model, UserFragmentContract.View rootView
            , RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void setBannerData(GetData getData) {
        this.getData = getData;
    }

    public void setMoney(Money money) {
        this.mMoney = money;
    }

    public void AwardData(AwardList awardList) {
        this.mAwardList = awardList;
    }

    public void setTank(Tank tank) {
        this.mTank = tank;
    }

    public void setTank(Fuel fuel) {
        this.mFuel = fuel;
    }

    /**
     * GET api/my/data for the user tab.
     */
    public void getUserinfo(final boolean pullToRefresh) {
        request(mModel.getUserinfo(), pullToRefresh, data -> {
            if (getData != null) {
                getData.bannerData(data);
            }
        });
    }

    /**
     * GET api/balance/get: balance and its detail list.
     */
    public void getMoney(final boolean pullToRefresh) {
        request(mModel.getMoney(), pullToRefresh, bean -> {
            if (mMoney != null) {
                mMoney.money(bean);
            }
        });
    }

    /**
     * GET api/checkin/award/my-awards: fuel points and reward list.
     */
    public void getAwards(final boolean pullToRefresh) {
        request(mModel.getAwardsList(), pullToRefresh, awards -> {
            if (mAwardList != null) {
                mAwardList.awards(awards);
            }
        });
    }

    /**
     * GET api/award/fuel/my-fuel: fuel balance and its change list.
     */
    public void getTank(final boolean pullToRefresh) {
        request(mModel.getTank(), pullToRefresh, tankBean -> {
            if (mTank != null) {
                mTank.tank(tankBean);
            }
        });
    }

    /**
     * POST api/award/fuel/exchange; the result goes to the Fuel listener.
     */
    public void sendFuel(final boolean pullToRefresh) {
        request(mModel.sendFuel(), pullToRefresh, this::fuel);
    }

    /**
     * GET api/bank/del?cardId; the result goes to the Fuel listener, as for sendFuel.
     */
    public void delBank(final boolean pullToRefresh, String id) {
        request(mModel.delBank(id), pullToRefresh, this::fuel);
    }

    private void fuel(BaseBean bean) {
        if (mFuel != null) {
            mFuel.fuel(bean);
        }
    }

    /**
     * The chain every request here shares (see the class comment); the answer goes to answered.
     */
    private <T> void request(Observable<T> call, final boolean pullToRefresh, final Answered<T> answered) {
        call.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh && mRootView != null)
                        mRootView.hideLoading();
                })
                .subscribe(new CommonErrorHandleSubscriber<T>(mErrorHandler, mRootView.getActivity()) {
                    @Override
                    public void onNext(T answer) {
                        answered.with(answer);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.showMessage(t.getMessage());
                        }
                    }
                });
    }

    private interface Answered<T> {
        void with(T answer);
    }

    public interface GetData {
        void bannerData(UserFragmentBean data);
    }

    public interface Money {
        void money(MoneyBean bean);
    }

    public interface AwardList {
        void awards(MyAwards awards);
    }

    public interface Tank {
        void tank(TankBean tankBean);
    }

    public interface Fuel {
        void fuel(BaseBean bean);
    }
}
