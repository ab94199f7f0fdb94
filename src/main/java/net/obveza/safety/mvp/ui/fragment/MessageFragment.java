package net.obveza.safety.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.bean.MessageBean;
import net.obveza.safety.mvp.model.bean.MessageCountBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.activity.CreditActivity;
import net.obveza.safety.mvp.ui.activity.HandleActivity;
import net.obveza.safety.mvp.ui.activity.JudgeActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.MyDriveLicenseActivity;
import net.obveza.safety.mvp.ui.activity.OneYuanActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckInfoActivity;
import net.obveza.safety.mvp.ui.activity.StudyActivity;
import net.obveza.safety.mvp.ui.activity.TankActivity;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.ui.adapter.MessageAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.ToastUtils;

public class MessageFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.meessage_rec)
    RecyclerView meessageRec;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    @BindView(R.id.no_der)
    LinearLayout noDer;
    private RxPermissions mRxPermissions;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(getActivity());
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        init();

    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        noDer.setVisibility(View.VISIBLE);
    }

    private void init() {

        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;

        }

        noDer.setVisibility(View.GONE);

        //根据未读消息数显示或隐藏底部导航栏的红点
        mPresenter.setMessageCount(new HomePresenter.initMessageCount() {
            @Override
            public void Message(MessageCountBean bean) {
                if (bean.getCode() == 0) {
                    if (bean.getCount() == 0) {
                        if (getActivity()instanceof Main2Activity)
                            ((Main2Activity)getActivity()).hiedHintPoint();
                    } else {
                        if (getActivity()instanceof Main2Activity)
                            ((Main2Activity)getActivity()).getNavigationBar().setHintPoint(2,true);
                    }
                }

            }

        });


        mPresenter.setIHomeInfo(new HomePresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean newsBean) {
                if (newsBean.getCode() == 0) {

                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("newsInfo", newsBean);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getContext(), newsBean.getMsg());
                }
            }
        });

        mPresenter.setMessage(new HomePresenter.initMessage() {
            @Override
            public void Message(MessageBean bean) {

                if (bean.getCode() == 0) {
                    List<MessageBean.ListBean> list = bean.getList();
                    //有没有消息的判断
                    if (list.size() > 0) {
                        noOrder.setVisibility(View.GONE);
                    } else {
                        noOrder.setVisibility(View.VISIBLE);
                        //没有消息就清楚底部导航栏的red点

                        if (getActivity() instanceof Main2Activity)
                            ((Main2Activity)getActivity()).getNavigationBar().clearHintPoint(2);
                    }


                    MessageAdapter adapter = new MessageAdapter(list, getContext());
                    meessageRec.setAdapter(adapter);
                    meessageRec.setLayoutManager(new LinearLayoutManager(getContext()));

                    adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int viewType, Object data, int position) {
                            //用作点击以后消息转变为已读消息
                            mPresenter.readMessage(false, list.get(position).getRecordId() + "");


                            //点击了系统消息弹窗
                            if (bean.getList().get(position).getMsgType() == 2) {
                                String msgContent = bean.getList().get(position).getMsgContent();
                                //我要学习
                                if (msgContent.equals("study"))
                                    ArmsUtils.startActivity(StudyActivity.class);
                                //我的油卡
                                if (msgContent.equals("my_oil"))
                                    ArmsUtils.startActivity(TankActivity.class);
                                //查询违章
                                if (msgContent.equals("illegal")) {
                                    Intent intent = new Intent(mContext, CarsManagerActivity.class);
                                    getActivity().startActivity(intent);
                                }
                                //帮我处理事故
                                if (msgContent.equals("accident"))
                                    ArmsUtils.startActivity(HandleActivity.class);
                                //学习判例
                                if (msgContent.equals("judgement"))
                                    ArmsUtils.startActivity(JudgeActivity.class);
                                //1元体验分析
                                if (msgContent.equals("checking"))
                                    ArmsUtils.startActivity(OneYuanActivity.class);
                                //我的车辆
                                if (msgContent.equals("my_car")) {
                                    Intent intent = new Intent(mContext, CarsManagerActivity.class);
                                    getActivity().startActivity(intent);
                                }
                                //车险到期提醒
                                if (msgContent.equals("carInsuranceReminder")) {
                                    ArmsUtils.startActivity(CarsManagerActivity.class);
                                }
                                //年检提醒
                                if (msgContent.equals("annuallnspectionReminder")) {
                                    ArmsUtils.startActivity(CarsManagerActivity.class);
                                }
                                //审证提醒
                                if (msgContent.equals("annuallnspectionReminder")) {
                                    ArmsUtils.startActivity(MyDriveLicenseActivity.class);
                                }
                                //每周一学
                                if (msgContent.equals("week_study")) {
                                    Intent intent = new Intent(getContext(), CreditActivity.class);
                                    startActivityForResult(intent,1);
                                }
                                msgContent.contains("enterpriseCar1");
                                msgContent.contains("enterpriseCar2");
                                msgContent.contains("enterpriseCar0");
                                //出城通行证 ：cityPass1
                                if (msgContent.contains("cityPass1")){
                                        Intent intent1 = new Intent(getActivity(), PassCheckInfoActivity.class);
                                        intent1.putExtra("passId", msgContent.split(":")[1]);
                                        startActivity(intent1);
                                }
                                //进城通行证 ：cityPass2
                                if (msgContent.contains("cityPass2")){
                                    Intent intent1 = new Intent(getActivity(), PassCheckInfoActivity.class);
                                    intent1.putExtra("passId", msgContent.split(":")[1]);
                                    startActivity(intent1);
                                }

                            }
                            //点击了文章消息弹窗
                            else if(bean.getList().get(position).getMsgType()==3){
                                //点击了读取消息红点消失
                                mPresenter.getMessageCount(false);

                                int articleId = list.get(position).getArticle().getArticleId();
                                mPresenter.getNewsInfo(true, articleId + "");
                            }


                        }
                    });

                }

            }
        });


    }

    @Override
    public void onDestroyView() {
        DefaultAdapter.releaseAllHolder(meessageRec);
        super.onDestroyView();
        //释放资源
        this.mRxPermissions = null;
    }





    @Override
    public void onResume() {
        super.onResume();
        //刷新未读消息数和消息列表
        mPresenter.getMessageCount(false);
        mPresenter.getMessage(true);

    }

    @OnClick(R.id.no_der)
    public void onViewClicked() {
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("devlog", "onActivityResult: "+resultCode);
        if (resultCode==2){
            ((Main2Activity)getActivity()).getNavigationBar().selectTab(1);
        }

    }
}
