/*
 * Shows a page whose title and text depend on a license type passed as the int extra
 * "license_type". startSelf puts that extra and starts the screen. onCreate sets the layout, binds
 * the views, colours the status bar, then fills title and text from the extra.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

/**
 * @Description: 用于展示驾驶证或学员二维码的界面
 */

public class LicenseQRActivity extends AppCompatActivity {
    public static String TAG = "LicenseQRActivity";
    @BindView(R.id.status_bar)
    StatusBarView statusBar;
    @BindView(R.id.tv_license_show)
    TextView tvLicenseShow;
    /**
     * Values carried in the "license_type" extra and matched in setUpView; startSelf accepts any
     * int.
     */
    public static final int LICENSE_TYPE_FORMAL = 1;
    public static final int LICENSE_TYPE_STUDENT = 2;

    public static void startSelf(Activity activity, int type) {
        Intent intent = new Intent(activity, LicenseQRActivity.class);
        intent.putExtra("license_type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_qr);
        // Must come before setUpView, which writes to statusBar and tvLicenseShow.
        ButterKnife.bind(this);
        setUpStatusBar();
        setUpView();
    }

    /**
     * 设置顶部的statusbar
     */
    private void setUpStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.statusBarDarkModel(this, AppUtils.phoneBrand());
    }

    /**
     * 设置驾照二维码的内容
     */
    private void setUpView() {
        Intent intent = getIntent();
        // A missing extra reads as 0, which matches no case, so title and text keep whatever the
        // layout sets; any other unknown value behaves the same.
        int type = intent.getIntExtra("license_type", 0);
        switch (type) {
            case LICENSE_TYPE_FORMAL:
                statusBar.setTitle("驾驶证二维码");
                tvLicenseShow.setText(R.string.license_type_formal);
                break;
            case LICENSE_TYPE_STUDENT:
                statusBar.setTitle("学员二维码");
                tvLicenseShow.setText(R.string.license_type_student);
                break;
        }
    }
}
