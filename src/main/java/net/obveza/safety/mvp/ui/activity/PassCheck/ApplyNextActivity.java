/*
 * Second screen of a pass application: it collects photo attachments in up to six sections,
 * uploads them as they are picked, and submits their URLs with the details passed in from the
 * previous screen. initData reads the car type and car record from the Intent, shows or hides
 * sections for that type, and wires each grid's adapter to its own album picker and delete
 * callback. A pick stores the photos for display, sets ImgType, and getUrls uploads the files
 * through the presenter, whose callback adds each returned URL to that section's list. Tapping
 * bind checks the required sections, joins each URL list into a string and calls the presenter's
 * save, whose result opens the success screen or shows the server message.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.util.ArrayList;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.utils.DaoAnswerUtils;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * Implements the license contract View so the injected MyDriveLicensePresenter can call back into
 * it; one presenter serves both the uploads and the final save.
 */
public class ApplyNextActivity extends BaseActivity<MyDriveLicensePresenter> implements MyLicenseContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.rec_hw)
    RecyclerView recHw;
    @BindView(R.id.rec_ht)
    RecyclerView recHt;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bind)
    TextView bind;
    @BindView(R.id.rec_whp)
    RecyclerView recWhp;
    @BindView(R.id.rec_wxp)
    RecyclerView recWxp;
    @BindView(R.id.rec_tz)
    RecyclerView recTz;
    @BindView(R.id.rec_gc)
    RecyclerView recGc;
    @BindView(R.id.whp)
    LinearLayout whp;
    @BindView(R.id.ysc)
    LinearLayout ysc;
    @BindView(R.id.red_1)
    TextView red1;
    @BindView(R.id.red_2)
    TextView red2;
    @BindView(R.id.red_3)
    TextView red3;
    @BindView(R.id.red_4)
    TextView red4;
    @BindView(R.id.red_5)
    TextView red5;
    @BindView(R.id.red_6)
    TextView red6;
    @BindView(R.id.ht)
    LinearLayout ht;

    /**
     * Car record parsed from the cardata extra in initData; its car id and user id are sent with
     * the save request.
     */
    private CarBean.CarListBean mBean;
    /**
     * Car type from the Intent: "1", "2" and "3" choose which sections are shown and which checks
     * run in onViewClicked; any other value keeps the layout's own visibility and runs no checks.
     */
    private String cartype;
    /**
     * One adapter per grid: mMainAdapter on recHw (goods), mAdapter on recHt (contract),
     * mAdapter_ysc on recGc, mAdapter_ysc2 on recTz, mAdapter_whp on recWxp and mAdapter_whp2 on
     * recWhp.
     */
    private MainAdapter mMainAdapter;
    private MainAdapter mAdapter;
    private MainAdapter mAdapter_ysc;
    private MainAdapter mAdapter_ysc2;
    private MainAdapter mAdapter_whp2;
    private MainAdapter mAdapter_whp;

    //上传附件的后台地址集合
    ArrayList<String> mHwFilesUrl = new ArrayList<>();
    /**
     * Each URL list grows only in the upload callback of getUrls and shrinks only in its grid's
     * delete callback; entries are appended in the order the uploads return.
     */
    ArrayList<String> mHtFilesUrl = new ArrayList<>();
    ArrayList<String> mYsc1FilesUrl = new ArrayList<>();
    ArrayList<String> mYsc2FilesUrl = new ArrayList<>();
    ArrayList<String> mWhp1FilesUrl = new ArrayList<>();
    ArrayList<String> mWhp2FilesUrl = new ArrayList<>();


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);

        // Turns off nested scrolling for every grid, so a scroll inside a grid is not dispatched
        // to a nested-scrolling parent.
        recHt.setNestedScrollingEnabled(false);
        recHw.setNestedScrollingEnabled(false);
        recWhp.setNestedScrollingEnabled(false);
        recWxp.setNestedScrollingEnabled(false);
        recTz.setNestedScrollingEnabled(false);
        recGc.setNestedScrollingEnabled(false);

        // Both extras are read without a null check, so the previous screen has to supply cartype.
        cartype = getIntent().getStringExtra("cartype");
        String cardata = getIntent().getStringExtra("cardata");
        mBean = GsonUtils.getInstance().fromJson(cardata, CarBean.CarListBean.class);
        // Type "1" hides both the whp and ysc blocks, leaving the contract and goods grids; type
        // "2" shows ysc and hides whp.
        if (cartype.equals("1")){
            whp.setVisibility(View.GONE);
            ysc.setVisibility(View.GONE);
        }
        if (cartype.equals("2")){
            whp.setVisibility(View.GONE);
            ysc.setVisibility(View.VISIBLE);
        }
        // Type "3" also hides the contract block, which is why the type "3" checks in
        // onViewClicked skip the contract list.
        if (cartype.equals("3")){
            whp.setVisibility(View.VISIBLE);
            ysc.setVisibility(View.GONE);
            ht.setVisibility(View.GONE);
        }

        // Each grid gets a 3-column FullyGridLayoutManager, a selection limit of 9 and its own
        // pick listener; the listener decides which photo list and URL list the pick feeds.
        mMainAdapter = new MainAdapter(this, onAddPicClickListener_rec);
        mMainAdapter.setSelectMax(maxSelectNum);
        recHw.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recHw.setAdapter(mMainAdapter);
        // The snap helper makes each fling in the grid settle on a single item.
        PagerSnapHelper snapHelper1 = new PagerSnapHelper();
        snapHelper1.attachToRecyclerView(recHw);

        mAdapter = new MainAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum_car);
        recHt.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recHt.setAdapter(mAdapter);
        PagerSnapHelper snapHelper2 = new PagerSnapHelper();
        snapHelper2.attachToRecyclerView(recHt);

        mAdapter_ysc = new MainAdapter(this, onAddPicClickListener_ysc);
        mAdapter_ysc.setSelectMax(maxSelectNum);
        recGc.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recGc.setAdapter(mAdapter_ysc);
        PagerSnapHelper snapHelper3 = new PagerSnapHelper();
        snapHelper3.attachToRecyclerView(recGc);

        mAdapter_ysc2 = new MainAdapter(this, onAddPicClickListener_ysc2);
        mAdapter_ysc2.setSelectMax(maxSelectNum);
        recTz.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recTz.setAdapter(mAdapter_ysc2);
        PagerSnapHelper snapHelper4 = new PagerSnapHelper();
        snapHelper4.attachToRecyclerView(recTz);

        mAdapter_whp = new MainAdapter(this, onAddPicClickListener_whp);
        mAdapter_whp.setSelectMax(maxSelectNum);
        recWxp.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recWxp.setAdapter(mAdapter_whp);
        PagerSnapHelper snapHelper5 = new PagerSnapHelper();
        snapHelper5.attachToRecyclerView(recWxp);

        mAdapter_whp2 = new MainAdapter(this, onAddPicClickListener_whp2);
        mAdapter_whp2.setSelectMax(maxSelectNum);
        recWhp.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recWhp.setAdapter(mAdapter_whp2);
        PagerSnapHelper snapHelper6 = new PagerSnapHelper();
        snapHelper6.attachToRecyclerView(recWhp);

        // position is the index of the photo removed from the grid, and the URL at the same index
        // is dropped. The size check skips removal when that index has no URL yet, e.g. position 3
        // when only 3 URLs have come back.
        mAdapter.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mHtFilesUrl.size() > position) {
                    mHtFilesUrl.remove(position);
                }
            }
        });
        mMainAdapter.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mHwFilesUrl.size() > position) {
                    mHwFilesUrl.remove(position);
                }
            }
        });
        mAdapter_ysc.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mYsc1FilesUrl.size() > position) {
                    mYsc1FilesUrl.remove(position);
                }
            }
        });
        mAdapter_ysc2.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mYsc2FilesUrl.size() > position) {
                    mYsc2FilesUrl.remove(position);
                }
            }
        });
        mAdapter_whp.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mWhp1FilesUrl.size() > position) {
                    mWhp1FilesUrl.remove(position);
                }
            }
        });
        mAdapter_whp2.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mWhp2FilesUrl.size() > position) {
                    mWhp2FilesUrl.remove(position);
                }
            }
        });

        // Save result handler: mPresenter is already injected by setupActivityComponent at this
        // point. Code 0 opens PassSuccessActivity; any other code shows the server's message and
        // leaves the form as it is.
        mPresenter.setSavePassInterface(new MyDriveLicensePresenter.SavePassInterface() {
            @Override
            public void Save(BaseBean bean) {
                if (bean.getCode() == 0) {
                    ArmsUtils.startActivity(PassSuccessActivity.class);
                } else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }
            }
        });
    }


    /**
     * Picking limits per grid. Each picker requests the limit minus the photos already in that
     * grid, e.g. 9 − 4 = 5 for a grid holding four photos.
     */
    private int maxSelectNum_car = 9;
    private int maxSelectNum = 9;
    /**
     * Section of the latest pick: 1 contract, 2 goods, 3 and 4 the ysc grids, 5 and 6 the whp
     * grids. getUrls copies it for its batch of uploads.
     */
    private int ImgType = 0;
    /**
     * Photos shown in each grid. Each pick appends to its list and passes that list to the grid's
     * adapter through setList.
     */
    private ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    private ArrayList<Photo> selectedPhotoList_car = new ArrayList<>();
    private ArrayList<Photo> selectedPhotoList_ysc = new ArrayList<>();
    private ArrayList<Photo> selectedPhotoList_ysc2 = new ArrayList<>();
    private ArrayList<Photo> selectedPhotoList_whp = new ArrayList<>();
    private ArrayList<Photo> selectedPhotoList_whp2 = new ArrayList<>();
    String json = "{\"caty\":";
    /**
     * Pick listener for the contract grid (recHt); results go to selectedPhotoList_car and, after
     * upload, to mHtFilesUrl.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The authority passed to the album must match the app's FileProvider declaration for
            // the album to hand out file URIs.
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum_car - selectedPhotoList_car.size())
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                            // New photos are appended, the whole grid is redrawn, and the view
                            // scrolls back to its first item.
                            selectedPhotoList_car.addAll(photos);
                            mAdapter.setList(selectedPhotoList_car);
                            mAdapter.notifyDataSetChanged();
                            recHt.smoothScrollToPosition(0);
                            // Marks which URL list the upload results below belong to. It must be
                            // set before getUrls, which reads it when the uploads start.
                            ImgType = 1;
                            getUrls(paths);
                        }
                    });
        }
    };
    /**
     * Pick listener for the goods grid (recHw), limited by maxSelectNum; URLs go to mHwFilesUrl
     * with ImgType 2.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener_rec = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum - selectedPhotoList.size())
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                            selectedPhotoList.addAll(photos);
                            mMainAdapter.setList(selectedPhotoList);
                            mMainAdapter.notifyDataSetChanged();
                            recHw.smoothScrollToPosition(0);
                            ImgType = 2;
                            getUrls(paths);
                        }
                    });
        }
    };
    /**
     * Pick listener for the recGc grid; URLs go to mYsc1FilesUrl with ImgType 3.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener_ysc = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum_car - selectedPhotoList_ysc.size())
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                            selectedPhotoList_ysc.addAll(photos);
                            mAdapter_ysc.setList(selectedPhotoList_ysc);
                            mAdapter_ysc.notifyDataSetChanged();
                            recGc.smoothScrollToPosition(0);
                            ImgType = 3;
                            getUrls(paths);
                        }
                    });
        }
    };
    /**
     * Pick listener for the recTz grid; URLs go to mYsc2FilesUrl with ImgType 4.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener_ysc2 = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum_car - selectedPhotoList_ysc2.size())
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                            selectedPhotoList_ysc2.addAll(photos);
                            mAdapter_ysc2.setList(selectedPhotoList_ysc2);
                            mAdapter_ysc2.notifyDataSetChanged();
                            recTz.smoothScrollToPosition(0);
                            ImgType = 4;
                            getUrls(paths);
                        }
                    });
        }
    };
    /**
     * Pick listener for the recWxp grid; URLs go to mWhp1FilesUrl with ImgType 5.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener_whp = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum_car - selectedPhotoList_whp.size())
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                            selectedPhotoList_whp.addAll(photos);
                            mAdapter_whp.setList(selectedPhotoList_whp);
                            mAdapter_whp.notifyDataSetChanged();
                            recWxp.smoothScrollToPosition(0);
                            ImgType = 5;
                            getUrls(paths);
                        }
                    });
        }
    };
    /**
     * Pick listener for the recWhp grid; URLs go to mWhp2FilesUrl with ImgType 6.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener_whp2 = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum_car - selectedPhotoList_whp2.size())
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                            selectedPhotoList_whp2.addAll(photos);
                            mAdapter_whp2.setList(selectedPhotoList_whp2);
                            mAdapter_whp2.notifyDataSetChanged();
                            recWhp.smoothScrollToPosition(0);
                            ImgType = 6;
                            getUrls(paths);
                        }
                    });
        }
    };


    /**
     * 获取网络图片的url数组
     *
     * @param paths 用户在本地相册选取的新照片
     */
    private void getUrls(ArrayList<String> paths) {
        //通过文件路径变成文件
        ArrayList<File> files = new ArrayList<>();
        // Turns each local path returned by the album into a File for upload; an empty pick
        // produces no uploads.
        for (int i = 0; i < paths.size(); i++) {
            files.add(new File(paths.get(i)));
        }
        // The listener is replaced on every pick, and each upload keeps the one set when it
        // starts. Each successful upload is routed by the value of ImgType when the upload began,
        // so uploads still running when another section's picker returns keep their own section.
        int type = ImgType;
        mPresenter.setFliesInterface(new MyDriveLicensePresenter.FliesInterface() {
            @Override
            public void UploadFlieBean(UploadFlieBean bean) {
                // A null result or a nonzero code adds nothing, so that photo stays in the grid
                // with no URL and does not satisfy the checks in onViewClicked.
                if (bean != null && bean.getCode() == 0) {
                    // A type outside 1 to 6 matches no branch and the URL is dropped.
                    if (type == 1) {
                        mHtFilesUrl.add(bean.getUrl());
                    }
                    if (type == 2) {
                        mHwFilesUrl.add(bean.getUrl());
                    }
                    if (type == 3) {
                        mYsc1FilesUrl.add(bean.getUrl());
                    }
                    if (type == 4) {
                        mYsc2FilesUrl.add(bean.getUrl());
                    }
                    if (type == 5) {
                        mWhp1FilesUrl.add(bean.getUrl());
                    }
                    if (type == 6) {
                        mWhp2FilesUrl.add(bean.getUrl());
                    }
                }
            }
        });
        // Starts one upload per file, after the listener for them is set.
        for (File file : files) {
            // Each file is sent as a separate request, and each success calls UploadFlieBean once
            // with one URL.
            mPresenter.upLoadFile(true, file);
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout for this screen; the BaseActivity hooks further down return 0 or do nothing.
        return R.layout.activity_apply_next;
    }


    /**
     * Presenter success and message callbacks are ignored; this screen reacts only through the
     * upload and save interfaces set on the presenter.
     */
    @Override
    public void showSuccess(Object o) {

    }


    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // initData and getUrls use.
        DaggerMyLicenseComponent
                .builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build()
                .inject(this);
    }


    @Override
    public Activity getActivity() {
        // Used as the context for the album, toasts and dialogs.
        return this;
    }


    /**
     * Handles the back arrow and the bind (submit) button.
     */
    @OnClick({R.id.back, R.id.bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Asks for confirmation before leaving. "退出" clears the DaoAnswerUtils cache and
                // finishes; "取消" is given no listener.
                new AlertDialog(getActivity()).builder().setGone()
                        .setMsg("\n确认要退出填写？\n退出后填写内容将不会保存\n")
                        .setNegativeButton("退出", R.color.gray_9FA7B5,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //清空缓存
                                        DaoAnswerUtils.getInstance().delete();
                                        finish();
                                    }
                                }).setPositiveButton("取消", null).show();
                break;
            case R.id.bind:
                //保存
                //1:陆运2.工程车3.危险车
                if (cartype.equals("1")){
                    // A section counts as required only while its red marker is visible; its URL
                    // list being empty then stops the save with a toast. Photos whose uploads are
                    // still running or have failed leave the list empty and stop the save here.
                    if (red2.getVisibility()==View.VISIBLE&&mHtFilesUrl.isEmpty()){
                        ToastUtils.showShort(getActivity(), "请先上传合同图片");
                        return;
                    }
                    if (red1.getVisibility()==View.VISIBLE&&mHwFilesUrl.isEmpty()){
                        ToastUtils.showShort(getActivity(), "请先上传货物图片");
                        return;
                    }
                }
                // Type "2" checks contract, goods and both ysc lists, in that order, and stops at
                // the first empty one.
                if (cartype.equals("2")){
                    if (red2.getVisibility()==View.VISIBLE&&mHtFilesUrl.isEmpty()){
                        ToastUtils.showShort(getActivity(), "请先上传合同图片");
                        return;
                    }
                    if (red1.getVisibility()==View.VISIBLE&&mHwFilesUrl.isEmpty()){
                        ToastUtils.showShort(getActivity(), "请先上传货物图片");
                        return;
                    }
                    if (red3.getVisibility()==View.VISIBLE&&mYsc1FilesUrl.isEmpty()){
                        ToastUtils.showShort(getActivity(), "请先上传工程进度表图片");
                        return;
                    }
                    if (red4.getVisibility()==View.VISIBLE&&mYsc2FilesUrl.isEmpty()){
                        ToastUtils.showShort(getActivity(), "请先上传渣土运输许可证复印件照片图片");
                        return;
                    }
                }
                // Type "3" checks goods and both whp lists; the contract block is hidden for this
                // type.
                if (cartype.equals("3")){
                    if (red1.getVisibility()==View.VISIBLE&&mHwFilesUrl.isEmpty()){
                        ToastUtils.showShort(getActivity(), "请先上传货物图片");
                        return;
                    }
                    if (red5.getVisibility()==View.VISIBLE&&mWhp1FilesUrl.isEmpty()){
                        ToastUtils.showShort(getActivity(), "请先上传危化品道路运输资格证");
                        return;
                    }
                    if (red6.getVisibility()==View.VISIBLE&&mWhp2FilesUrl.isEmpty()){
                        ToastUtils.showShort(getActivity(), "请先上传危化品道路运输驾驶人、押运人资格证照片");
                        return;
                    }
                }
                // Each list is copied before list2String, which clears the list it is given, so
                // the stored URLs stay in place for a second tap if the save fails.
                String hts = list2String(new ArrayList<>(mHtFilesUrl));//合同图片
                String hws = list2String(new ArrayList<>(mHwFilesUrl));//货物图片
                String ysc1 = list2String(new ArrayList<>(mYsc1FilesUrl));
                String ysc2 = list2String(new ArrayList<>(mYsc2FilesUrl));

                String whp_1 = list2String(new ArrayList<>(mWhp1FilesUrl));
                String whp_2 = list2String(new ArrayList<>(mWhp2FilesUrl));
                // Remaining request fields come from the extras set by the previous screen; a
                // missing extra is passed on as null.
                Intent intent = getIntent();
                String check = intent.getStringExtra("id");
                //货物信息
                String goods = intent.getStringExtra("goods");
                String deept = intent.getStringExtra("hwzl");
                // psDate is always sent empty.
                String psDate = "";
                String spDate = intent.getStringExtra("start");
                String edDate = intent.getStringExtra("end");
                //地址信息
                String inadress = intent.getStringExtra("cityin");
                String outadress = intent.getStringExtra("cityout");
                String tadress = intent.getStringExtra("citytj");
                String inId = intent.getStringExtra("inid");
                String outId = intent.getStringExtra("outid");
                String tId = intent.getStringExtra("tjid");
                // Department and licence ids come from IsLogin, car and user ids from mBean. The
                // answer arrives through the SavePassInterface set in initData.
                mPresenter.save(true, "1", "" + IsLogin.getDeptId(),
                        "" + mBean.getCarId(), IsLogin.getDrivlicId(), check,
                        goods, deept, psDate, spDate, edDate, inId, inadress,
                        outId, outadress, tId, tadress, hws, hts, ysc1, ysc2, whp_1, whp_2,
                        "" + mBean.getUserId());
                break;
        }
    }


    /**
     * 功能描述：ArrayList<String>转换成逗号分割字符串
     */
    private String list2String(ArrayList<String> list) {
        // Joins with a trailing comma: ["a","b"] gives "a,b,", and an empty list gives an empty
        // string.
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : list) {
            stringBuffer.append(s + ",");
        }
        //清空集合数据
        list.clear();
        // The list passed in is emptied before the string is returned.
        return stringBuffer.toString();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        // The system back key shows the same confirmation as the back arrow, so leaving always
        // needs the "退出" button.
        new AlertDialog(getActivity()).builder().setGone()
                .setMsg("\n确认要退出填写？\n退出后填写内容将不会保存\n")
                .setNegativeButton("退出", R.color.gray_9FA7B5,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DaoAnswerUtils.getInstance().delete();
                                finish();
                            }
                        }).setPositiveButton("取消", null).show();
    }


    @Override
    protected int attachLayoutRes() {
        // The layout comes from initView, so these BaseActivity hooks return 0 or leave their
        // bodies empty.
        return 0;
    }


    @Override
    protected int setNavigatorView() {
        return 0;
    }


    @Override
    protected void setStatusBarStates() {

    }


    @Override
    protected int setStatusBarView() {
        return 0;
    }


    @Override
    protected void setUpData() {

    }


    @Override
    protected void setUpListener() {

    }


    @Override
    protected void setUpView() {

    }
}
