package net.obveza.safety.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obveza.safety.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class NetdoScheduleFragment extends Fragment {


    public NetdoScheduleFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_netdo_schedule, container, false);
    }

}
