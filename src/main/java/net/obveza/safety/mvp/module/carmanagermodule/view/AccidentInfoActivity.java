/*
 * Shows the accident records for one car. The car id and car number arrive as intent extras. On
 * every resume the screen calls DriveService.getListByCar with the login token, then fills a
 * RecyclerView and a count label from the reply. The request runs on an io thread and its result
 * arrives on the main thread. Its Disposable is kept so onPause can cancel it. Tapping back
 * returns RESULT_OK, and tapping the search icon opens AddAccidentActivity for the same car.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.obveza.safety.MyApplication;
import net.obveza.safety.R;
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.model.bean.AccidentinfoBean;
import net.obveza.safety.mvp.module.adapter.AccidentinfoAdapter;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AccidentInfoActivity extends AppCompatActivity {

    public static final String TAG = "AccidentInfoActivity";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.Ts)
    RelativeLayout Ts;
    @BindView(R.id.Toobar)
    Toolbar Toobar;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.rec)
    RecyclerView rec;

    /**
     * Read from the launching intent each time initNetwork runs, then passed on to the adapter and
     * to AddAccidentActivity.
     */
    private String mCarId;
    private String mCarNumber;
    /**
     * Subscription of the request in flight. onSubscribe sets it, and onPause disposes and clears
     * it so a reply cannot touch the views after the screen is paused.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_accident_info);
        // Must follow setContentView, because the generated AccidentInfoActivity_ViewBinding looks
        // the views up in the window's decor view.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, R.color.bg_status_bar_accident);
        StatusBarUtils.statusBarDarkModel(this, AppUtils.phoneBrand());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reloads the list each time the activity comes back
        // to the front, for example after returning from AddAccidentActivity.
        initNetwork();
        LogUtils.d(TAG, " 执行 onresurme");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Lets the anonymous Observer refer to the activity, since a bare this inside it would mean
     * the observer.
     */
    private Activity getActivity() {
        return this;
    }

    private void initNetwork() {
        Intent intent = getIntent();
        mCarNumber = intent.getStringExtra("carNumber");
        title.setText(mCarNumber);
        mCarId = intent.getStringExtra("carId");
        // A new Retrofit client and service are built on every resume. The base address is passed
        // through MyApplication.url first.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(MyApplication.url("http://203.0.113.10:81/"))
                .build();
        DriveService DriveService = retrofit.create(net.obveza.safety.mvp.model.api.service.DriveService.class);
        Observable<AccidentinfoBean> observable = DriveService.getListByCar(IsLogin.getToken(), mCarId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccidentinfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(AccidentinfoBean bean) {
                        // A non-zero code counts as a failure. Its message is shown as a toast,
                        // and the existing list is left unchanged.
                        if (bean.getCode() != 0) {
                            ToastUtils.showShort(getActivity(), bean.getMsg());
                            return;
                        }
                        final List accidents = bean.getAccidents();
                        // A null list closes the screen. An empty list still loads, showing a
                        // count of 0 and an empty adapter.
                        if (accidents == null) {
                            finish();
                            return;
                        }
                        // Appending "" turns the int into text. setText with a bare int would be
                        // read as a string resource id.
                        count.setText(accidents.size() + "");
                        // A new adapter replaces the previous one on every load, so repeated
                        // resumes do not append duplicates.
                        AccidentinfoAdapter adapter = new AccidentinfoAdapter(accidents, getActivity(), mCarId, mCarNumber);
                        rec.setAdapter(adapter);
                        rec.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged and shown as a toast. The list keeps whatever
                        // it showed before.
                        LogUtils.d(TAG, "getListByCar error: " + e);
                        ToastUtils.showShort(getActivity(), "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Reports RESULT_OK to an activity that started this one for a result.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.search:
                // These fixed values are passed through unchanged to
                // AddAccidentActivity.startSelf.
                int type = 0;
                int status = 1;
                AddAccidentActivity.startSelf(getActivity(), mCarId, mCarNumber, type, status);
                break;
        }
    }
}
