/*
 * Supplies fragments and tab titles to a ViewPager from two parallel lists, using
 * FragmentStatePagerAdapter so that pages out of range can have their fragment state saved and
 * their fragments destroyed.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> mIntegers;
    public List<String> mTitles;
    private final int mType;

    public PagerAdapter(FragmentManager supportFragmentManager, List<String> titles, List<Fragment> integers, int type) {
        super(supportFragmentManager);
        mTitles = titles;
        mIntegers = integers;
        mType = type;
    }


    @Override
    public int getCount() {
        // Type 1 limits the pager to its first page whenever there is at least one title.
        // Otherwise the page count is the title count, so the fragment list needs at least as many
        // entries as there are titles.
        if (mType == 1 && mTitles.size() > 0) {
            return 1;
        }
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mIntegers.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
