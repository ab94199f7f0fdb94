/*
 * Pages through a fixed list of prebuilt Views in a ViewPager. Each page object is the View
 * itself: it is added to the container when its position is instantiated and removed when that
 * position is destroyed.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdatper extends PagerAdapter {

    private List<View> mViewList;

    public ViewPagerAdatper(List<View> views) {
        super();
        mViewList = views;
    }

    @Override
    public int getCount() {
        //viewpager可以添加的页的数目
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Comparing by identity works because instantiateItem returns the very View it added.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Looks the view up by position instead of using object; for this adapter both refer to
        // the same View.
        container.removeView(mViewList.get(position));

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 将View集合里的布局添加了viewpager里
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

}
