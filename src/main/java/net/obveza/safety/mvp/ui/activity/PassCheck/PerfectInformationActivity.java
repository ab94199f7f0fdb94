/*
 * Collects a contact phone number and four certificate photos, uploads each picked image through
 * DrivePresenter, and submits them all to bind a driver. The toast texts mark the four photos as
 * the front and back of an ID card and of a driving licence. Intent extras can prefill the phone
 * field and all four images. Each picker sets the shared ImgType field and then calls getUrls.
 * getUrls uploads the files and stores each returned URL in the field that ImgType selects. The
 * bind button calls addDrive only when all four URL fields are non-empty, and a successful bind
 * opens ApplyActivity and closes this screen.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerDriveComponent;
import net.obveza.safety.di.module.DriveModule;
import net.obveza.safety.mvp.contract.DriveContract;
import net.obveza.safety.mvp.model.bean.BindDriverBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.presenter.DrivePresenter;
import net.obveza.safety.mvp.utils.DaoAnswerUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

import storm_lib_kotlin.utils.StringUtils;

/**
 * 证件信息
 */
public class PerfectInformationActivity extends BaseActivity<DrivePresenter>
    implements DriveContract.View {



    @BindView(R.id.bind)
    TextView bind;
    @BindView(R.id.et_driver_card)
    ClearEditText etDriverCard;
    private KProgressHUD mKProgressHUD;
    private RxPermissions mRxPermissions;

    /**
     * Photos picked through the two horizontal lists; each list feeds its own MainAdapter, and its
     * current size limits how many more photos the next pick may add.
     */
    private ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    private ArrayList<Photo> selectedPhotoList_car = new ArrayList<>();
    private MainAdapter mAdapter;
    private MainAdapter mMainAdapter;
    /**
     * Add-button handler for the recSfz adapter: it appends picks to selectedPhotoList_car,
     * refreshes the list and uploads the new files.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener = new MainAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                .setFileProviderAuthority("net.obveza.safety")
                .setCount(maxSelectNum_car - selectedPhotoList_car.size())//参数说明：最大可选数
                .start(new SelectCallback() {

                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> Ipaths,
                        boolean isOriginal) {
                        selectedPhotoList_car.addAll(photos);
                        mAdapter.setList(selectedPhotoList_car);
                        mAdapter.notifyDataSetChanged();
                        recSfz.smoothScrollToPosition(0);
                        // ImgType must be set before getUrls, which reads it when the uploads
                        // start; each response then stores its URL in that slot.
                        ImgType = 1;
                        getUrls(Ipaths);
                    }
                });
        }
    };
    /**
     * Add-button handler for the recJsz adapter, which works like the one above but uses
     * selectedPhotoList and mMainAdapter.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener_rec = new MainAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                .setFileProviderAuthority("net.obveza.safety")
                .setCount(maxSelectNum - selectedPhotoList.size())//参数说明：最大可选数
                .start(new SelectCallback() {

                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> Ipaths,
                        boolean isOriginal) {
                        selectedPhotoList.addAll(photos);
                        mMainAdapter.setList(selectedPhotoList);
                        mMainAdapter.notifyDataSetChanged();
                        recJsz.smoothScrollToPosition(0);
                        // Slot 2 routes the upload result into jsfzmUrl.
                        ImgType = 2;
                        getUrls(Ipaths);
                    }
                });
        }
    };
    @BindView(R.id.drivercard_ll)
    LinearLayout drivercardLl;
    @BindView(com.huantansheng.easyphotos.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rec_sfz)
    RecyclerView recSfz;
    @BindView(R.id.rec_jsz)
    RecyclerView recJsz;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sfzzm)
    ImageView sfzzm;
    @BindView(R.id.sfzfm)
    ImageView sfzfm;
    @BindView(R.id.jszzm)
    ImageView jszzm;
    @BindView(R.id.jszfm)
    ImageView jszfm;
    /**
     * Per-list picture limits, also passed to each adapter through setSelectMax.
     */
    private int maxSelectNum_car = 2;
    private int maxSelectNum = 2;
    /**
     * Upload slot of the most recent pick: 1 jszzmUrl, 2 jsfzmUrl, 3 sfzzmUrl, 4 sfzfmUrl; 0
     * before any pick.
     */
    int ImgType = 0;
    /**
     * Server paths of the images shown in each list; the adapters' delete callbacks remove entries
     * by position.
     */
    ArrayList<String> mHwFilesUrl = new ArrayList<>();
    ArrayList<String> mHtFilesUrl = new ArrayList<>();
    /**
     * Server paths of the four required images; an empty string means not yet uploaded, and the
     * bind button refuses to submit while any is empty.
     */
    String sfzzmUrl = "";
    String sfzfmUrl = "";
    String jszzmUrl = "";
    String jsfzmUrl = "";

    private String mCity;
    private String mDriver;
    private String mRecord;
    private String mRecordName;
    private String mCardType;
    private String mIsLongteam;
    private String mValidDate; private String mClaimDate;
    private String mCardata;
    private String mCarType;
    private String profileNum;
    private String driverBidcard;
    private String driverFidcard;
    private String driverOphoto;
    private String driverCphoto;

    /**
     * Copies every intent extra into fields and, for each certificate path that was passed, stores
     * it as already uploaded and shows it. It must run before initData(), which reads profileNum
     * and the driver photo paths set here.
     */
    private void getCarDate() {
        final Intent intent = getIntent();
        mCity = intent.getStringExtra("city");
        mDriver = intent.getStringExtra("driver");
        mRecord = intent.getStringExtra("record");
        mRecordName = intent.getStringExtra("recordName");
        mCardType = intent.getStringExtra("cardType");
        mIsLongteam = intent.getStringExtra("isLongteam");
        mValidDate = intent.getStringExtra("validDate"); mClaimDate = intent.getStringExtra("claimDate");
        mCardata = getIntent().getStringExtra("cardata");
        mCarType = getIntent().getStringExtra("cartype");
        profileNum = intent.getStringExtra("profileNum");
        driverBidcard = intent.getStringExtra("driverBidcard");
        driverFidcard = intent.getStringExtra("driverFidcard");
        driverOphoto = intent.getStringExtra("driverOphoto");
        driverCphoto = intent.getStringExtra("driverCphoto");
        // A missing extra is null and leaves the URL empty and the view unchanged, so the user
        // must upload that image.
        if(driverOphoto!=null){
            jszzmUrl = driverOphoto;
            // The stored value is a server-relative path; Glide loads it after a fixed server
            // base.
            Glide.with(getActivity()).load("http://203.0.113.10:81"+driverOphoto).into(jszzm);
        }
        if(driverCphoto!=null){

            jsfzmUrl = driverCphoto;
            Glide.with(getActivity()).load("http://203.0.113.10:81"+driverCphoto).into(jszfm);
        }
        if(driverBidcard!=null){

            sfzzmUrl = driverBidcard;
            Glide.with(getActivity()).load("http://203.0.113.10:81"+driverBidcard).into(sfzzm);
        }
        if(driverFidcard!=null){

            sfzfmUrl = driverFidcard;
            Glide.with(getActivity()).load("http://203.0.113.10:81"+driverFidcard).into(sfzfm);
        }
    }
    /**
     * Turns picked file paths into Files and uploads each one through the presenter. Each
     * successful result overwrites the slot's URL field.
     */
    private void getUrls(ArrayList<String> Ipaths) {
        ArrayList<File> files = new ArrayList<File>() ;
            for (int i=0;i<Ipaths.size();i++)
                files.add(new File(Ipaths.get(i))) ;
        // The listener is registered before the uploads are started, and routes by the ImgType
        // of this pick. A null result or a non-zero code leaves every URL field unchanged.
        int type = ImgType;
        mPresenter.setFliesInterface(new DrivePresenter.FliesInterface() {
            @Override
            public void UploadFlieBean(UploadFlieBean uploadFliesBean) {
                // With two picked files both results write the same field, so the field keeps the
                // URL that arrives last.
                if(uploadFliesBean!=null&&uploadFliesBean.getCode()==0){
                    if(type==1){
                        jszzmUrl = uploadFliesBean.getUrl();
                    }
                    if(type==2){
                        jsfzmUrl = uploadFliesBean.getUrl();
                    }
                    if(type==3){
                        sfzzmUrl = uploadFliesBean.getUrl();
                    }
                    if(type==4){
                        sfzfmUrl = uploadFliesBean.getUrl();
                    }
                }
            }
        });
        // The true flag is passed on each upload; a pick of n paths starts n uploads.
        for (File file : files) {
            mPresenter.upLoadFile(true,file);
        }
    }


    /**
     * Sets up both lists as horizontal, one-item-per-page carousels capped at their max counts,
     * then adds the prefilled images and wires the delete callbacks.
     */
    private void initData() {
        // A null extra leaves the phone field empty.
        if(profileNum!=null){
            etDriverCard.setText(profileNum);
        }
        mMainAdapter = new MainAdapter(this, onAddPicClickListener_rec);
        mMainAdapter.setSelectMax(maxSelectNum);
        recJsz.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recJsz.setAdapter(mMainAdapter);
        new PagerSnapHelper().attachToRecyclerView(recJsz);
        mAdapter = new MainAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum_car);
        recSfz.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recSfz.setAdapter(mAdapter);
        new PagerSnapHelper().attachToRecyclerView(recSfz);
        // Only driverOphoto is tested here, but all four prefilled paths are added to the lists.
        if(driverOphoto!=null){
            ArrayList<String> photo =new ArrayList<>();
            photo.add(driverCphoto);
            photo.add(driverOphoto);
            mMainAdapter.addImg(photo);
            mMainAdapter.notifyDataSetChanged();
            mHwFilesUrl.add(driverOphoto);
            mHwFilesUrl.add(driverCphoto);
            ArrayList<String> photo_idcard =new ArrayList<>();
            photo_idcard.add(driverBidcard);
            photo_idcard.add(driverFidcard);
            mAdapter.addImg(photo_idcard);
            mHtFilesUrl.add(driverBidcard);
            mHtFilesUrl.add(driverFidcard);
            mAdapter.notifyDataSetChanged();
        }
        // Delete callbacks keep the URL lists aligned with the adapter by position. With two URLs,
        // realPos 1 removes the second, and realPos 2 is out of range and changes nothing.
        mAdapter.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int realPos) {
                if (mHtFilesUrl.size() > realPos) {
                    mHtFilesUrl.remove(realPos);
                }
            }
        });
        mMainAdapter.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int realPos) {
                if (mHwFilesUrl.size() > realPos) {
                    mHwFilesUrl.remove(realPos);
                }
            }
        });
    }

    /**
     * Builds the Dagger component that injects mPresenter. Every later presenter call here depends
     * on that injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerDriveComponent
            .builder()
            .appComponent(appComponent)
            .driveModule(new DriveModule(this))
            .build()
            .inject(this);
    }
    @Override
    protected int attachLayoutRes() {
        return 0;
    }
    /**
     * Returns the layout resource this screen inflates.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_perfect_information;
    }

    /**
     * Styles the status bar, loads the intent data, builds the lists, and registers the
     * bind-result handler before the user can press bind.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        getCarDate();
        initData();
        mPresenter.setBindDrive(new DrivePresenter.BindDrive() {
            @Override
            public void bindDrive(BindDriverBean bindDriverBean) {
                // Code 0 means success. Any other code shows the server message and keeps the user
                // on this screen.
                if(bindDriverBean.getCode()==0){
                    MobclickAgent.onEvent(getActivity(), "driverBind");
                    //通过SharedPreferences去Edit一个xml文件,getSharedPreferences()会去读取指定的xml文件
                    SharedPreferences.Editor editor = getSharedPreferences("ycx",
                        Context.MODE_PRIVATE).edit();
                    // The licence id is saved as a string in the private "ycx" preferences; commit
                    // writes it synchronously before the next screen starts.
                    editor.putString("drivlicId", ""+bindDriverBean.getDrivlic().getDrivlicId());
                    //提交数据
                    editor.commit();
                    // Only the car data and car type extras are forwarded to ApplyActivity.
                    Intent Intent_deviceMaintenance = new Intent(getActivity(), ApplyActivity.class);
                    Intent_deviceMaintenance.putExtra("cardata", mCardata);
                    Intent_deviceMaintenance.putExtra("cartype", mCarType);
                    ArmsUtils.startActivity(Intent_deviceMaintenance);
                    // Closing this screen after success stops Back from returning to the form.
                    finish();
                }else{
                    ToastUtils.showShort(getActivity(),bindDriverBean.getMsg());
                }
            }
        });

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    /**
     * Shows a cancellable spinner while a request runs.
     */
    @Override
    public void showLoading() {
        // When offline, no spinner is shown.
        if (!NetworkUtils.isConnected(getActivity())) {                                //网络连接检测
            return;
        }
        // Skipping when a spinner is already visible keeps overlapping requests from stacking
        // several dialogs.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            return;
        }
        mKProgressHUD = KProgressHUD.create(getActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("加载中...")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show();
    }

    @Override
    public void hideLoading() {
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Validates the form in a fixed order and shows the first failure. For example, with a valid
     * phone and no photos the message asks for the ID card back first. When every check passes it
     * sends the intent data, the phone number and the four URLs to addDrive.
     */
    @OnClick(R.id.bind)
    public void onViewClicked() {
        String mPhoneNum = etDriverCard.getText().toString();
        // Input that fails the mobile-number check stops here, including empty input.
        if (!StringUtils.INSTANCE.isMobile(mPhoneNum)) {
            ToastUtils.showShort(getActivity(),"请输入正确手机号");
            return;
        }
        if (mPhoneNum.isEmpty()) {
            ToastUtils.showShort(getActivity(),"请输入联系方式");
            return;
        }
        if (sfzfmUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(),"请上传身份证反面照片");
            return;
        }
        if (sfzzmUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(),"请上传身份证正面照片");
            return;
        }
        if (jsfzmUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(),"请上传驾驶证反面照片");
            return;
        }
        if (jszzmUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(),"请上传驾驶证正面照片");
            return;
        }
        // The second argument is always an empty string.
        mPresenter.addDrive(true,"",mCity,mDriver,mRecord,mRecordName,mCardType,mIsLongteam,mValidDate,mClaimDate,
            mPhoneNum,jszzmUrl,jsfzmUrl,sfzzmUrl,sfzfmUrl);
    }

    /**
     * Handles the back icon and the four single-photo slots.
     */
    @OnClick({R.id.iv_back, R.id.sfzzm, R.id.sfzfm, R.id.jszzm, R.id.jszfm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Confirms before leaving. The exit button deletes the stored answers through
                // DaoAnswerUtils and finishes, and the cancel button has no listener and only
                // closes the dialog.
                new AlertDialog(getActivity()).builder()
                    .setGone()
                    .setMsg("\n确认要退出填写？\n退出后填写内容将不会保存\n")
                    .setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            DaoAnswerUtils.getInstance().delete();
                            finish();
                        }
                    })
                    .setPositiveButton("取消", null)
                    .show();
                break;
            case R.id.sfzzm:
                // Each slot picker allows one photo, so Ipaths.get(0) is the chosen file. It is
                // shown at once from the local path, and then the matching slot number is set
                // before uploading.
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(1)//参数说明：最大可选数
                    .start(new SelectCallback() {

                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> Ipaths,
                            boolean isOriginal) {

                            Glide.with(getActivity()).load(Ipaths.get(0)).into(sfzzm);
                            // Slot 3 routes the upload result into sfzzmUrl.
                            ImgType = 3;
                            getUrls(Ipaths);
                        }
                    });
                break;
            case R.id.sfzfm:
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(1)//参数说明：最大可选数
                    .start(new SelectCallback() {

                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> Ipaths,
                            boolean isOriginal) {
                            Glide.with(getActivity()).load(Ipaths.get(0)).into(sfzfm);
                            // Slot 4 routes the upload result into sfzfmUrl.
                            ImgType = 4;
                            getUrls(Ipaths);
                        }
                    });
                break;
            case R.id.jszzm:
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(1)//参数说明：最大可选数
                    .start(new SelectCallback() {

                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> Ipaths,
                            boolean isOriginal) {
                            Glide.with(getActivity()).load(Ipaths.get(0)).into(jszzm);
                            // Slot 1 routes the upload result into jszzmUrl.
                            ImgType = 1;
                            getUrls(Ipaths);
                        }
                    });
                break;
            case R.id.jszfm:
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(1)//参数说明：最大可选数
                    .start(new SelectCallback() {

                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> Ipaths,
                            boolean isOriginal) {
                            Glide.with(getActivity()).load(Ipaths.get(0)).into(jszfm);
                            ImgType = 2;
                            getUrls(Ipaths);
                        }
                    });
                break;
            default:
        }
    }

    /**
     * The system Back button shows the same exit confirmation as the back icon instead of closing
     * at once.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog(getActivity()).builder()
            .setGone()
            .setMsg("\n确认要退出填写？\n退出后填写内容将不会保存\n")
            .setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DaoAnswerUtils.getInstance().delete();
                    finish();
                }
            })
            .setPositiveButton("取消", null)
            .show();
    }
}
