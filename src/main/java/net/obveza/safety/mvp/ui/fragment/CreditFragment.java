/*
 * Shows the award entries of a credit score for one id and lets the user act on an award in the
 * list. initData reads the id from nested arguments, asks HomePresenter for the score, and
 * registers two presenter callbacks. The score callback fills CreditAwardAdapter. The Iread
 * callback requests the score again when the response code is 0, and otherwise shows the message
 * as a toast. Dagger injects the presenter in setupFragmentComponent, which also creates the
 * RxPermissions instance that getRxPermissions returns.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CreditScoreBean;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.adapter.CreditAwardAdapter;
import net.obveza.safety.mvp.utils.ToastUtils;

public class CreditFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rec)
    RecyclerView rec;
    private String mId;
    private List<CreditScoreBean.AwardBean> mAwardBeans;
    private RxPermissions mRxPermissions;

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_credit, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The id must sit in a bundle stored under "b" inside the arguments, which is the layout
        // setFragmentId builds.
        mId = getArguments().getBundle("b").getString("id");
        mPresenter.getCreditScore(true,mId);
        mAwardBeans = new ArrayList<>();
        CreditAwardAdapter creditAwardAdapter = new CreditAwardAdapter(mAwardBeans,getActivity());
        rec.setAdapter(creditAwardAdapter);
        rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresenter.setCreditScoreInterface(new HomePresenter.CreditScoreInterface() {
            @Override
            public void creditScore(CreditScoreBean creditScoreBean) {
                // Only a code of 0 updates the list. Any other code leaves the rows as they were,
                // with no message.
                if(creditScoreBean.getCode() == 0){
                    // mAwardBeans now points to the list from the latest response, so the click
                    // handler below uses positions in that list.
                    mAwardBeans = creditScoreBean.getAward();
                    creditAwardAdapter.addData(mAwardBeans);
                    creditAwardAdapter.notifyDataSetChanged();
                }
            }
        });

        creditAwardAdapter.setOnCreditAwardAdapterBtOnClickListener(new CreditAwardAdapter.CreditAwardAdapterBtOnClickListener() {
            @Override
            public void onClick(View v, int id) {
                // The adapter reports a row position as id, and that award's detailsId is sent as
                // a string together with mId. A tap on row 2 sends
                // mAwardBeans.get(2).getDetailsId().
                mPresenter.Credit(true,mAwardBeans.get(id).getDetailsId()+"",mId);
            }
        });

        mPresenter.setIread(new HomePresenter.Iread() {
            @Override
            public void read(BaseBean baseBean) {
                if(baseBean.getCode() == 0){
                    // A success triggers a fresh score request so that the award list shows the
                    // result of the action.
                    mPresenter.getCreditScore(true,mId);
                }else {
                    ToastUtils.showShort(getActivity(),baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Acts as a factory: it returns a new fragment and does not touch the receiver. The id is
     * nested as {"b": {"id": id}} to match what initData reads.
     */
    public CreditFragment setFragmentId(String id){
       CreditFragment fragment = new CreditFragment();
        Bundle b = new Bundle();
        b.putString("id",id);
        Bundle id2 = new Bundle();
        id2.putBundle("b",b);
        fragment.setArguments(id2);
        return fragment;
    }
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Created during component setup, before the presenter is injected, and handed out through
        // getRxPermissions.
        mRxPermissions = new RxPermissions(CreditFragment.this)    ;
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }
}
