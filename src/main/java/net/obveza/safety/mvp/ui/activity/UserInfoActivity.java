/*
 * Shows the signed-in user's profile and lets the user change the avatar, nickname, gender, phone,
 * login password and pay password, or log out. A serializable "user" extra arrives in initData,
 * onNewIntent or a result with code 2, and setUserInfo copies it into the views and into the phone
 * and flag fields. The click handlers later read those fields to pick which screen to open and
 * which "type" extra to send. A new avatar goes through an action sheet, a permission check, then
 * the gallery or the camera, and is uploaded as Base64 through the presenter. A gender change goes
 * straight to the presenter.
 */
package net.obveza.safety.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.guoqi.actionsheet.ActionSheet;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUpHeadComponent;
import net.obveza.safety.di.module.UpHeadModule;
import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.bean.HeadBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.utils.Bitmap2Base64;
import net.obveza.safety.mvp.utils.IntentSettingUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.PermissionUtil;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.utils.UmengUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.CircleImageView;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * Acts as the click listener for the profile rows, as the ActionSheet callback for the avatar
 * source choice, and as the UpHeadContract view so the presenter can show loading and reach the
 * activity and its RxPermissions.
 */
public class UserInfoActivity extends BaseActivity<UpHeadPersenter> implements View.OnClickListener, ActionSheet.OnActionSheetSelected, UpHeadContract.View {

    @BindView(R.id.user_btx)
    ImageView userBtx;
    @BindView(R.id.user_tx)
    RelativeLayout userTx;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_bname)
    ImageView userBname;
    @BindView(R.id.user_name)
    RelativeLayout userName;
    @BindView(R.id.user_sex_tv)
    TextView userSexTv;
    @BindView(R.id.user_bsex)
    ImageView userBsex;
    @BindView(R.id.user_sex)
    RelativeLayout userSex;
    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;
    @BindView(R.id.user_bphone)
    ImageView userBphone;
    @BindView(R.id.user_phone)
    RelativeLayout userPhone;
    @BindView(R.id.user_bpwd)
    ImageView userBpwd;
    @BindView(R.id.user_pwd)
    RelativeLayout userPwd;
    @BindView(R.id.user_yhk)
    RelativeLayout userYhk;
    @BindView(R.id.user_pay_pwd)
    RelativeLayout userPayPwd;
    @BindView(R.id.pwd)
    TextView pwd;
    @BindView(R.id.user_tx_img)
    CircleImageView userTxImg;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bind)
    TextView bind;
    @BindView(R.id.paypwd)
    TextView paypwd;
    /**
     * Items of the gender picker; the picker's position indexes into this array, so its order
     * decides which string is sent to the server.
     */
    private String[] mSexs;
    /**
     * Current profile; it is replaced whenever a new "user" extra arrives and is forwarded as
     * "user" to every child screen opened here.
     */
    public UserFragmentBean mUser;
    private String mNickName = "";
    private AlertDialog myDialog;
    private String mGender;
    private String mHeadImg;
    /**
     * After setUserInfo this holds the masked number when the raw one had 11 characters, so it is
     * still 11 characters long and the length checks in onClick still mean "phone is bound". Any
     * other value is kept raw.
     */
    private String mPhone;
    /**
     * Last avatar decoded from the gallery or the camera.
     */
    private Bitmap mBitmap;
    /**
     * Assigned only in setupActivityComponent; getRxPermissions returns null before that.
     */
    private RxPermissions mRxPermissions;
    /**
     * HUD from the latest online showLoading call; null until the first one.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Flags copied from mUser in setUserInfo, where 1 means the item is set; all stay 0 until a
     * user has been loaded.
     */
    private int mHasPayPwd;
    private int mHasPwd208;
    private int mHasBankcard;


    /**
     * Asks the presenter for data, then, if mUser is present, rereads every cached field and label
     * from it; each caller reassigns mUser first and then calls this to redraw.
     */
    private void setUserInfo() {
        // The callback reacts only to failure: a non-zero code shows the server's message, and
        // code 0 does nothing here.
        mPresenter.setBannerData(new UpHeadPersenter.UpName() {
            @Override
            public void headBean(HeadBean headBean) {
                if (headBean.getCode() != 0) {
                    ToastUtils.showShort(getActivity(), headBean.getMsg());
                }
            }
        });
        // With no user the views keep their previous text and the flag fields keep their last
        // values.
        if (mUser != null) {
            if (mUser.getHasPayPwd() == 1) {
                paypwd.setText("修改密码");
            } else {
                paypwd.setText("设置密码");
            }
            mGender = mUser.getUser().getGender();

            // A null or empty gender shows "未知", the same text as the third entry of mSexs.
            if (TextUtils.isEmpty(mGender)) {
                userSexTv.setText("未知");
            } else {
                userSexTv.setText(mGender);
            }

            mHasPwd208 = mUser.getUser().getHasPwd();
            mNickName = mUser.getUser().getNickName();
            userNameTv.setText(mNickName);
            mPhone = mUser.getUser().getPhone();

            // Only an 11-character number is masked and shown; for any other value userPhoneTv
            // keeps its old text.
            if (mPhone != null && mPhone.length() == 11) {
                StringBuffer sb = new StringBuffer();
                // Keeps the first three and last four characters, e.g. "12345678901" gives "123" +
                // "****" + "8901" = "123****8901".
                String substring = mPhone.substring(mPhone.length() - 4);
                String substring1 = mPhone.substring(0, mPhone.length() - 8);
                mPhone = sb.append(substring1).append("****").append(substring).toString();
                userPhoneTv.setText(mPhone);
            }

            mHeadImg = mUser.getUser().getHeadImg();
            //头像加载
            RequestOptions headOp = RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.default_user_head)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true);
            // A value starting with "http" is loaded as given; anything else is treated as a path
            // and prefixed with a fixed host. The circle crop is cached on disk but memory cache
            // is skipped, so each load reads from disk cache or network.
            if (mHeadImg != null && mHeadImg.startsWith("http")) {
                Glide.with(this).load(mHeadImg).apply(headOp).into(userTxImg);
            } else {
                Glide.with(this).load("http://203.0.113.1:81" + mHeadImg).apply(headOp).into(userTxImg);
            }
            mHasBankcard = mUser.getHasBankcard();
            mHasPayPwd = mUser.getHasPayPwd();
            // The login password row text follows hasPwd the same way the pay password row follows
            // hasPayPwd.
            if (mHasPwd208 == 1) {
                pwd.setText("修改密码");
            } else {
                pwd.setText("设置密码");
            }
        }
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    /**
     * The layout is supplied here; attachLayoutRes returns 0.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    /**
     * Sets up the status bar, registers this activity as the click listener of the rows
     * onClick(View) dispatches on, reads the user and fills the screen. setUserInfo runs last, so
     * the dialog and mSexs already exist when its data is used.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // One dialog instance, reused for every logout confirmation.
        myDialog = new AlertDialog(this).builder();
        userName.setOnClickListener(this);
        userSex.setOnClickListener(this);
        userPayPwd.setOnClickListener(this);
        userPhone.setOnClickListener(this);
        userPwd.setOnClickListener(this);
        userTx.setOnClickListener(this);
        userYhk.setOnClickListener(this);
        bind.setOnClickListener(this);
        // If the extra is absent this is null and setUserInfo leaves the views untouched.
        mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
        mSexs = new String[]{"男", "女", "未知"};
        setUserInfo();
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the camera and by the UpName/UpPwd/BindPhone screens. Result code
        // 2 means an updated user came back in "user". Result -1 (RESULT_OK) means a camera shot,
        // handled below.
        if(requestCode == 1 && resultCode == 2){
            // The returned user replaces mUser and the screen is redrawn from it.
            mUser = (UserFragmentBean) data.getSerializableExtra("user");
            setUserInfo();
        } else if (10086 == requestCode && resultCode == RESULT_OK) {
            // A cancelled or empty pick gives no data and is ignored.
            if (data != null) {
                Uri dataur = data.getData();
                try {
                    // The chosen image is read through the content resolver and decoded at full
                    // size.
                    InputStream in = getContentResolver().openInputStream(dataur);
                    mBitmap = BitmapFactory.decodeStream(in);
                    // openInputStream may return null, so the stream is closed only when it
                    // exists.
                    if (in != null) {
                        in.close();
                    }
                    // decodeStream returns null for data it cannot decode, which shows a failure
                    // toast instead of uploading.
                    if (mBitmap != null) {
                        userTxImg.setImageBitmap(mBitmap);
                        // The preview is shown before the upload starts, so the image changes even
                        // if the upload later fails.
                        String s = Bitmap2Base64.bitmap2Base64(mBitmap);
                        mPresenter.upHead(true, s);
                    } else {
                        ToastUtils.showShort(this, "获取失败");
                    }
                } catch (IOException e) {
                    // Read errors are only logged; the user gets no toast for them.
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // ACTION_IMAGE_CAPTURE is started without an output URI, so the camera returns a small
            // Bitmap in the "data" extra.
            mBitmap = (Bitmap) data.getExtras().get("data");
            if (mBitmap != null) {
                userTxImg.setImageBitmap(mBitmap);
                String s = Bitmap2Base64.bitmap2Base64(mBitmap);
                mPresenter.upHead(true, s);
            } else {
                ToastUtils.showShort(this, "获取失败");
            }
        }
    }

    // ActionSheet 选项回调：100 相册，200 相机
    @Override
    public void onClick(int which) {
        switch (which) {
            case 100:
                PermissionUtil.requestPermission(this,
                        new PermissionUtil.IPermissionListener() {

                            @Override
                            public void permissionGranted() {
                                Intent picture = new Intent(
                                        Intent.ACTION_PICK);
                                picture.setType("image/*");
                                startActivityForResult(picture, 10086);
                            }

                            @Override
                            public void permissionDenied() {
                                // On denial a dialog offers to open the system settings, where the
                                // user can grant the permission by hand.
                                new AlertDialog(
                                        UserInfoActivity.this.getActivity())
                                        .builder()
                                        .setGone()
                                        .setTitle("权限申请")
                                        .setMsg("打开相册需要访问存储空间权限,请前往设置开启")
                                        .setNegativeButton("取消",
                                                null)
                                        .setPositiveButton(
                                                "设置",
                                                new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(
                                                            View v) {
                                                        IntentSettingUtils.getInstance(getActivity())
                                                                .startSystenSetting();

                                                    }
                                                }).show();
                            }

                        }, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case 200:
                // Capture uses request code 1, the same code the child screens use;
                // onActivityResult tells them apart by the result code.
                PermissionUtil.requestPermission(this,
                        new PermissionUtil.IPermissionListener() {

                            @Override
                            public void permissionGranted() {
                                Intent picture = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(picture, 1);
                            }

                            @Override
                            public void permissionDenied() {
                                // Same settings prompt as the gallery branch, with a
                                // camera-specific message.
                                new AlertDialog(
                                        UserInfoActivity.this.getActivity())
                                        .builder()
                                        .setGone()
                                        .setTitle("权限申请")
                                        .setMsg("打开相机需要访问相机、文件权限,请前往设置开启")
                                        .setNegativeButton("取消",
                                                null)
                                        .setPositiveButton(
                                                "设置",
                                                new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(
                                                            View v) {
                                                        IntentSettingUtils.getInstance(getActivity())
                                                                .startSystenSetting();

                                                    }
                                                }).show();
                            }

                        }, Manifest.permission.CAMERA);
                break;

            // Any other sheet choice does nothing.
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind:
                // Logout asks for confirmation first; nothing is cleared unless the positive
                // button is pressed.
                myDialog.setGone()
                        .setTitle("退出登录")
                        .setMsg("确认要退出登录吗？\n")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Token and time are cleared to empty strings in the "ycx"
                                // preferences; commit writes them synchronously, before
                                // LoginActivity starts.
                                UmengUtils.onLogout();
                                SharedPreferences editapp = getSharedPreferences("ycx", MODE_PRIVATE);
                                SharedPreferences.Editor edit = editapp.edit();
                                edit.putString("Token", "");
                                edit.putString("time", "");
                                edit.commit();
                                // 微信
                                if (UMShareAPI.get(getActivity()).isAuthorize(
                                        getActivity(), SHARE_MEDIA.WEIXIN)) {
                                    UMShareAPI.get(getActivity()).deleteOauth(
                                            getActivity(),
                                            SHARE_MEDIA.WEIXIN,
                                            new UMAuthListener() {

                                                @Override
                                                public void onStart(
                                                        SHARE_MEDIA platform) {
                                                }

                                                @Override
                                                public void onError(
                                                        SHARE_MEDIA platform,
                                                        int action, Throwable t) {
                                                }

                                                @Override
                                                public void onComplete(
                                                        SHARE_MEDIA platform,
                                                        int action,
                                                        Map<String, String> data) {
                                                }

                                                @Override
                                                public void onCancel(
                                                        SHARE_MEDIA platform,
                                                        int action) {
                                                }
                                            });
                                }
                                Intent intent = new Intent();
                                intent.setClass(UserInfoActivity.this, LoginActivity.class);
                                // With CLEAR_TOP, if LoginActivity is already in the task the
                                // activities above it are closed; finish closes this screen in
                                // either case.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }
                        }).show();
                break;
            case R.id.user_pay_pwd://设置密码
                // A bound phone, meaning 11 characters, is required first; without one
                // BindPhoneActivity opens for a result with code 1, so a returned user redraws
                // this screen. HasPayPwdActivity gets "type" "1" if a pay password exists, else
                // "0", and is started without a result.
                if (mPhone != null && mPhone.length() == 11) {
                    if (mHasPayPwd == 1) {
                        Intent htactivity = new Intent(UserInfoActivity.this, HasPayPwdActivity.class);
                        htactivity.putExtra("type", "1");//已经设置过密码
                        htactivity.putExtra("user", mUser);
                        startActivity(htactivity);
                    } else {
                        Intent htactivity = new Intent(UserInfoActivity.this, HasPayPwdActivity.class);
                        htactivity.putExtra("type", "0");//还没设置过密码
                        htactivity.putExtra("user", mUser);
                        startActivity(htactivity);
                    }

                } else {
                    Intent intent = new Intent(UserInfoActivity.this,
                            BindPhoneActivity.class);
                    intent.putExtra("type", "1");//未绑定手机
                    intent.putExtra("user", mUser);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.user_name:
                // The name screen is opened for a result with code 1, so an updated user sent back
                // with result code 2 refreshes the nickname.
                Intent intent = new Intent(UserInfoActivity.this,
                        UpNameActivity.class);
                intent.putExtra("user", mUser);
                intent.putExtra("type", "1");

                startActivityForResult(intent, 1);
                break;
            case R.id.user_sex:
                // The picker lists mSexs; position -1 comes from its cancel button.
                new AlertView(null, null, null, null, mSexs, this,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // -1 为取消按钮
                        if (position != -1) {
                            String sex = mSexs[position];
                            // The label changes before the presenter call finishes, so it shows
                            // the new value even if the upload fails.
                            userSexTv.setText(sex);
                            mPresenter.upNick(true, "2", sex);
                        }
                    }
                }).show();
                break;
            case R.id.user_phone:
                // A bound phone opens BindPhoneActivity with "type" "2" and the masked number as
                // "pwdphone", without a result; an unbound one uses "type" "1" and request 1.
                if (mPhone != null && mPhone.length() == 11) {
                    Intent oldintent = new Intent(UserInfoActivity.this,
                            BindPhoneActivity.class);
                    oldintent.putExtra("type", "2");//已绑定手机
                    oldintent.putExtra("pwdphone", mPhone);
                    oldintent.putExtra("user", mUser);
                    startActivity(oldintent);
                } else {
                    Intent newintent = new Intent(UserInfoActivity.this,
                            BindPhoneActivity.class);
                    newintent.putExtra("type", "1");//未绑定手机
                    newintent.putExtra("user", mUser);
                    startActivityForResult(newintent, 1);
                }
                break;
            case R.id.user_pwd:
                // With a bound phone, an existing password opens UpPwdActivity with "type" "1" and
                // no result, while a first-time setup uses "type" "0" and request 1; with no phone
                // the phone must be bound first.
                if (mPhone != null && mPhone.length() == 11) {
                    if (mHasPwd208 == 1) {
                        Intent htactivity = new Intent(UserInfoActivity.this, UpPwdActivity.class);
                        htactivity.putExtra("type", "1");//已经设置过密码
                        htactivity.putExtra("user", mUser);
                        startActivity(htactivity);
                    } else {
                        Intent htactivity = new Intent(UserInfoActivity.this, UpPwdActivity.class);
                        htactivity.putExtra("type", "0");//还没设置过密码
                        htactivity.putExtra("user", mUser);
                        startActivityForResult(htactivity, 1);
                    }
                } else {
                    Intent pwdintent = new Intent(UserInfoActivity.this,
                            BindPhoneActivity.class);
                    pwdintent.putExtra("type", "1");//未绑定手机
                    pwdintent.putExtra("user", mUser);
                    startActivityForResult(pwdintent, 1);
                }

                break;

            case R.id.user_tx:
                // This activity is passed both as the context and as the selection listener, so
                // the choice returns through onClick(int).
                ActionSheet.showSheet(this, this, null);
                break;
        }

    }

    /**
     * Replaces mUser from the new intent's "user" extra and redraws; getIntent() still returns the
     * old intent, because setIntent is not called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mUser = (UserFragmentBean) intent.getSerializableExtra("user");
        setUserInfo();
    }

    /**
     * Offline, no HUD is created and mKProgressHUD keeps its previous value.
     */
    @Override
    public void showLoading() {
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        mKProgressHUD=KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * The null check is needed because the HUD exists only after an online showLoading.
     */
    @Override
    public void hideLoading() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The anonymous listeners in this class use this as their Context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    /**
     * mRxPermissions is created before the component is built. UpHeadModule receives this activity
     * as its view, and inject supplies the presenter, as UserInfoActivity_MembersInjector does.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.mRxPermissions = new RxPermissions(this);
        DaggerUpHeadComponent
                .builder()
                .appComponent(appComponent)
                .upHeadModule(new UpHeadModule(this))
                .build()
                .inject(this);
    }

    /**
     * ButterKnife binds this to the back button through UserInfoActivity_ViewBinding; it closes
     * the screen without returning a result.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
