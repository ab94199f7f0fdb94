package net.obveza.safety.mvp.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.adapter.PagerAdapter;
import net.obveza.safety.mvp.utils.StatusBarUtil;

public class MsgFragment extends Fragment {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.Toobar)
    Toolbar Toobar;
    Unbinder unbinder;

    public MsgFragment() {
    }


    private void initView() {
        ArrayList<String> Statues = new ArrayList<>();
        ArrayList<Fragment> ListFragment = new ArrayList<>();
        Statues.add("系统消息");
        Statues.add("网办进度");
        ListFragment.add(new MessageFragment());
        ListFragment.add(new NetdoScheduleFragment());
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), Statues, ListFragment, 2);
        pager.setAdapter(adapter);
        tab.setupWithViewPager(pager);
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        StatusBarUtil.setGradientColor(getActivity(), Toobar);
        Log.i("devlog", "onCreateView");
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
