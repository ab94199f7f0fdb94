/*
 * Lists JudgeBean.ListBean.ItemsBean entries in a vertical RecyclerView through HandleAdapter.
 * Items arrive through setData(List), which appends them to the same list the adapter is built on.
 * onDestroyView releases the row holders before the base class removes the view. No presenter or
 * component is set up.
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
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.JudgeBean;
import net.obveza.safety.mvp.ui.adapter.HandleAdapter;

public class HandleFragment extends BaseFragment {
    @BindView(R.id.rec)
    RecyclerView rec;
    /**
     * Created together with the fragment, so items passed in before initData are already there
     * when the adapter is built.
     */
    private List<JudgeBean.ListBean.ItemsBean> mList = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_handle,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        HandleAdapter handleAdapter = new HandleAdapter(mList,getContext());
        rec.setAdapter(handleAdapter);
        rec.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * This overload takes a typed list and ignores null. It appends to the existing items without
     * clearing them.
     */
    public void setData(List<JudgeBean.ListBean.ItemsBean> itemsBeans) {
        if(itemsBeans == null)return;
        mList.addAll(itemsBeans);
    }

    @Override
    public void onDestroyView() {
        // Releases the holders while rec is still set, before the base class handles the view
        // teardown.
        DefaultAdapter.releaseAllHolder(rec);
        super.onDestroyView();
    }
}
