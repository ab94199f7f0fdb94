/*
 * Pages fragments with tab titles. The page count comes from the titles list, and the fragment and
 * title for a position come from the same index, so fragments must hold at least as many entries
 * as titles.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class HandlePagerAdapter extends FragmentStatePagerAdapter {
    public List<String> mTitles;
    public List<Fragment> mFragments;

    public HandlePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
