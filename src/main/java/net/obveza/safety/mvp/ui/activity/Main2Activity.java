/*
 * Main screen with a four-tab bottom bar. On create it styles the status bar and asks for storage
 * read and write permissions. The tabs and their fragments are built only after permission is
 * granted. On refusal, a dialog either closes the activity or sends the user to system settings,
 * and the mOpenedSetting flag makes onResume ask again when the user comes back.
 */
package net.obveza.safety.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.fragment.MsgFragment;
import net.obveza.safety.mvp.ui.fragment.StartFragment;
import net.obveza.safety.mvp.ui.fragment.StudyFragment;
import net.obveza.safety.mvp.ui.fragment.UserFragment;
import net.obveza.safety.mvp.utils.IntentSettingUtils;
import net.obveza.safety.mvp.utils.PermissionUtil;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.widget.AlertDialog;

/**
 * 主界面，底部导航承载首页、学习、消息、我的四个 Fragment
 */
public class Main2Activity extends AppCompatActivity {

    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;

    /**
     * The tab arrays are index-aligned with mFragments. For example, position 2 is the 消息 tab with
     * its message icons and MsgFragment.
     */
    private String[] tabText = {"首页", "学习", "消息", "我的"};
    //未选中icon
    private int[] normalIcon = {R.drawable.home, R.drawable.learn, R.drawable.main_message_default, R.drawable.main_my_default};

    //选中时的icon
    private int[] selectlIcon = {R.drawable.home_active, R.drawable.learn_active, R.drawable.main_message_active, R.drawable.main_my_active};


    /**
     * Filled in initView in the same order as tabText, so each fragment matches its tab title and
     * icons.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    //是否已前往系统设置开启权限
    private boolean mOpenedSetting;

    private void initView() {
        mFragments.add(new StartFragment());
        mFragments.add(new StudyFragment());
        mFragments.add(new MsgFragment());
        mFragments.add(new UserFragment());
        // Takes the support fragment manager because the tab fragments are support-library
        // fragments.
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectlIcon)
                .fragmentList(mFragments)
                .addNormalTextColor(R.color.gray_ABABAB)
                .addSelectTextColor(R.color.blue_45A4F7)
                .fragmentManager(getSupportFragmentManager())
                .build();
    }


    private void jurisdiction() {
        //权限申请
        PermissionUtil.requestPermission(this, new PermissionUtil.IPermissionListener() {
                    @Override
                    public void permissionGranted() {
                        initView();
                    }

                    /**
                     * 权限申请被拒绝
                     */
                    @Override
                    public void permissionDenied() {
                        // Shown on each denial, including a denial after returning from settings.
                        new AlertDialog(Main2Activity.this).builder()
                                .setGone()
                                .setTitle("权限申请")
                                .setMsg("为了正常使用App需要给予权限,请前往设置开启")
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("设置", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Set before leaving so that onResume knows to request
                                        // permissions again on return.
                                        mOpenedSetting = true;
                                        IntentSettingUtils.getInstance(Main2Activity.this).startSystenSetting();
                                    }
                                }).show();

                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    public EasyNavigationBar getNavigationBar() {
        return navigationBar;
    }

    /**
     * 隐藏 消息 提示
     */
    public void hiedHintPoint() {
        // Index 2 is the message tab in the tab arrays above.
        getNavigationBar().clearHintPoint(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        // The status bar is styled before the permission request, so it applies even if the user
        // is refused and the activity closes.
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.blue_04B4F4);
        jurisdiction();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.i("wyt", "onResume: +Main2Activy");
        // The flag is reset before re-requesting, so each settings visit leads to only one extra
        // request.
        if (mOpenedSetting) {
            mOpenedSetting = false;
            jurisdiction();
        }

    }
}
