/*
 * Supplies fragment pages and tab titles to a ViewPager from two parallel lists. setData fills
 * both lists, while addPager extends only the fragment list. getItem and getPageTitle index those
 * lists by page position. requestData re-notifies the pager, then asks the page at a given index
 * to load its car information from the network.
 */
package net.obveza.safety.mvp.module.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;

import net.obveza.safety.mvp.module.carmanagermodule.view.fragment.CarPagerFragment;

public class NoScrollPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> mTabTitle;
    private ArrayList<BaseFragment> mFragments;

    public NoScrollPagerAdapter(FragmentManager fm) {
        super(fm);
        mTabTitle = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    public void addPager(BaseFragment fragment) {
        mFragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the title list by the same index as the fragment list, so it needs a title for
        // every page that getCount reports.
        return mTabTitle.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void requestData(int pager) {
        // With no pages registered there is nothing to load, so the call is ignored.
        if (mFragments.size() == 0)
            return;
        notifyDataSetChanged();
        //请求网络数据
        ((CarPagerFragment) mFragments.get(pager)).getCarInfoOfNet();
    }

    public void setData(ArrayList<String> titles, ArrayList<BaseFragment> fragments) {
        // A null or empty argument leaves the matching list untouched, but the pager is notified
        // in either case.
        if (titles != null && !titles.isEmpty()) {
            mTabTitle.clear();
            mTabTitle.addAll(titles);
        }

        if (fragments != null && !fragments.isEmpty()) {
            mFragments.clear();
            mFragments.addAll(fragments);
        }

        notifyDataSetChanged();
    }
}
