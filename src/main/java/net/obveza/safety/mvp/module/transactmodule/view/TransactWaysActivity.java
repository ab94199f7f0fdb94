/*
 * Shows three ways to handle a task (local, other-place, online), with labels and pictures chosen
 * by a source type taken from the starting intent. A tap on a way opens TransactProcessActivity
 * with that source and the way's number. startSelf puts the source under "Source_type". onCreate
 * binds the views, then setUpIntent reads the extra into currentSource and fills the labels, and
 * only then does setUpListener attach the click handlers. Each handler reads currentSource when it
 * fires, so it passes whatever value the intent set.
 */
package net.obveza.safety.mvp.module.transactmodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;

/**
 * @Description: 功能描述 类型选择
 */

public class TransactWaysActivity extends AppCompatActivity {
    private final static String TAG = TransactWaysActivity.class.getSimpleName();

    /**
     * Keeps the int default 0 when the intent has no usable extra; upDateView then changes nothing
     * and every click passes 0 as the source.
     */
    private int currentSource;

    @BindView(R.id.rv_local_license_replace)
    RelativeLayout rvLocalLicenseReplace;
    @BindView(R.id.rv_inc_license_replace)
    RelativeLayout rvIncLicenseReplace;
    @BindView(R.id.rv_online_license_replace)
    RelativeLayout rvOnlineLicenseReplace;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.huantansheng.easyphotos.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    Toolbar appBar;
    @BindView(R.id.tv_local_license_replace)
    TextView tvLocalLicenseReplace;
    @BindView(R.id.iv_source_local)
    ImageView ivSourceLocal;

    @BindView(R.id.tvinc_license_replace)
    TextView tvincLicenseReplace;
    @BindView(R.id.iv_source_unlocal)
    ImageView ivSourceUnlocal;

    @BindView(R.id.tv_online_license_replace)
    TextView tvOnlineLicenseReplace;
    @BindView(R.id.iv_source_online)
    ImageView ivSourceOnline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_licens_ways);
        // Must run before setUpIntent, because upDateView writes into the bound views and would
        // hit null fields otherwise.
        ButterKnife.bind(this);

        setUpIntent();
        setUpListener();
    }

    private void setUpIntent() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.statusBarDarkModel(this, AppUtils.phoneBrand());

        // -1 marks a missing extra and leaves currentSource unchanged; for example, an intent
        // built without "Source_type" keeps the value at 0.
        int sourceType = getIntent().getIntExtra("Source_type", -1);
        if (sourceType != -1) {
            currentSource = sourceType;
        }
        upDateView();
    }

    /**
     * The Disposable returned by each subscribe call is discarded, so none of these click
     * subscriptions is disposed in this class.
     */
    @SuppressLint("CheckResult")
    private void setUpListener() {
        LogUtils.d("stog", "  " + IsLogin.getMacAddress());

        // The rows map to way numbers passed as the third argument: online row sends 3, the
        // other-place row sends 2 and the local row sends 1.
        RxView.clicks(rvOnlineLicenseReplace)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        TransactProcessActivity.startSelf(TransactWaysActivity.this, currentSource, 3);
                    }
                });

        RxView.clicks(rvIncLicenseReplace)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        TransactProcessActivity.startSelf(TransactWaysActivity.this, currentSource, 2);
                    }
                });

        RxView.clicks(rvLocalLicenseReplace).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                TransactProcessActivity.startSelf(TransactWaysActivity.this, currentSource, 1);
            }
        });

        // The back icon closes this screen and returns to the previous activity.
        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * Only source types 1, 2 and 3 get their own texts in upDateView; any other value shows the
     * layout's default labels and is still forwarded on each click.
     */
    public static void startSelf(Activity activity, int source_type) {
        Intent intent = new Intent(activity, TransactWaysActivity.class);
        intent.putExtra("Source_type", source_type);
        activity.startActivity(intent);
    }


    /**
     * Picks the title, two pictures and three labels by currentSource: 1 is licence renewal on
     * expiry, 2 is traffic-violation handling, 3 is annual vehicle inspection. The online picture
     * is never changed here, and any other value leaves every view as the layout defines it.
     */
    private void upDateView() {
        if (currentSource == 1) {
            tvTitle.setText("期满换证");
            ivSourceLocal.setBackgroundResource(R.drawable.bendi_pic);
            ivSourceUnlocal.setBackgroundResource(R.drawable.yidi_pic);
            tvLocalLicenseReplace.setText("本地换证");
            tvincLicenseReplace.setText("异地换证");
            tvOnlineLicenseReplace.setText("网上换证");
        } else if (currentSource == 2) {
            tvTitle.setText("违章处理");
            ivSourceLocal.setBackgroundResource(R.drawable.bendiweizhang_pic);
            ivSourceUnlocal.setBackgroundResource(R.drawable.yidiweizhang_pic);
            tvLocalLicenseReplace.setText("本地办理");
            tvincLicenseReplace.setText("异地办理");
            tvOnlineLicenseReplace.setText("网上办理");
        } else if (currentSource == 3) {
            tvTitle.setText("车辆年检 ");
            ivSourceLocal.setBackgroundResource(R.drawable.bendinianjian_pic);
            ivSourceUnlocal.setBackgroundResource(R.drawable.yidinianjian_pic);
            tvLocalLicenseReplace.setText("本地办理");
            tvincLicenseReplace.setText("异地办理");
            tvOnlineLicenseReplace.setText("网上办理");
        }
    }

}
