/*
 * Shows a full-screen popup with a translucent backdrop and a grid of province abbreviations. The
 * constructor inflates the layout, finds the grid, sizes and styles the window, fills the adapter
 * from the provinces array, and then installs the touch and click handlers. Tapping a cell passes
 * that cell's string to the registered listener and closes the popup, and a touch above the grid
 * closes it too. The listener is read at click time, so it may be set after construction.
 */
package net.obveza.safety.mvp.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obveza.safety.R;

/**
 * 省份简称选择弹窗
 */
public class ProvincePopupWindow extends PopupWindow {
    private static final String TAG = "ProvincePopupWindow";
    private Context mContext;
    private GridView mMainView;
    private View mRootView;
    private ProvinceAdapter mAdapter;
    /**
     * The array order is the grid order, since setUpData copies these entries unchanged into
     * mData.
     */
    String[] provinces = new String[]{"京", "沪", "蒙", "津", "粤", "晋", "云", "皖", "贵", "苏", "陕", "闽","豫","鄂", "吉", "辽",
            "鲁","新","浙","渝","甘","琼","冀","黑","青","宁","川","桂","湘","赣","藏"  };
    private List<String> mData;

    public ProvincePopupWindow(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.province_popwindow, null);
        // initView must run before setUpData and setUpListener, because both use mMainView.
        initView();
        this.setContentView(mRootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // The ARGB alpha of 0x78 dims the screen behind the grid without hiding it.
        this.setBackgroundDrawable(new ColorDrawable(0x78000000));  //设置PopubWindow背景色
        setUpData();
        initOutSidismiss();
        setUpListener();
    }

    //触摸到网格上方的区域时关闭弹窗
    private void initOutSidismiss() {
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Both values are screen coordinates, so they compare directly: with the grid top
                // at 800 px, a touch at raw Y 300 dismisses and a touch at 900 does not.
                int[] location = new int[2];
                mRootView.findViewById(R.id.main).getLocationOnScreen(location);
                int top = location[1];
                int y = (int) event.getRawY();
                if (y < top) {
                    dismiss();
                }
                // Returning false leaves the event unconsumed, so normal touch handling carries
                // on.
                return false;
            }
        });
    }

    private void initView() {
        mMainView = (GridView) mRootView.findViewById(R.id.main);
    }

    //获取数据
    private void setUpData() {
        mData = new ArrayList<>();
        mData.addAll(Arrays.asList(provinces));

        // The adapter is created once, and the same instance is attached before its data is set.
        if (mAdapter == null) {
            mAdapter = new ProvinceAdapter(mContext);
        }
        mMainView.setAdapter(mAdapter);
        mAdapter.setData(mData);
    }

    //设置监听
    private void setUpListener() {
        mMainView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // The position indexes mData, the same list handed to the adapter, so it
                    // matches the tapped cell.
                    mListener.onItemClick(mData.get(position));
                }
                // The popup closes after any tap, whether or not a listener is registered.
                dismiss();
            }
        });
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String data);
    }
}
