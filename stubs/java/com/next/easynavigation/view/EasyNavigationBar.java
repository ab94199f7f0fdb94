// Stand-in for the EasyNavigationBar library (com.next.easynavigation), written from the app's
// callers (Main2Activity, StartFragment, MessageFragment): a ViewPager of fragments above a bottom
// row of icon+title tabs, with a red hint dot per tab. Views are built in code.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The setters only store the titles, icons, fragments and colours; build makes one tab per title,
 * gives the pager a FragmentPagerAdapter over the fragment list, and colours the tabs for the
 * current page. Later swipes and tab taps both recolour the tabs through updateTabs. The hint dots
 * exist only after build, so setHintPoint called before it changes nothing.
 */
public class EasyNavigationBar extends LinearLayout {

    // Fixed id (outside aapt's 0x7f range) so the FragmentManager finds the pager again when it
    // restores the page fragments after the activity is recreated.
    private static final int PAGER_ID = 0x00FEA501;

    private final ViewPager mViewPager;
    private final LinearLayout mTabRow;
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    private final List<View> mHintPoints = new ArrayList<>();

    private String[] mTitleItems = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectIcons = new int[0];
    private List<Fragment> mFragments = new ArrayList<>();
    private int mNormalTextColor = Color.parseColor("#666666");
    private int mSelectTextColor = Color.parseColor("#333333");
    private FragmentManager mFragmentManager;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new ViewPager(context);
        mViewPager.setId(PAGER_ID);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        mTabRow.setBackgroundColor(Color.WHITE);
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(52)));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        mTitleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        mNormalIcons = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        mSelectIcons = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        mFragments = fragmentList;
        return this;
    }

    /** The caller passes a colour resource id. */
    public EasyNavigationBar addNormalTextColor(int normalTextColor) {
        mNormalTextColor = ContextCompat.getColor(getContext(), normalTextColor);
        return this;
    }

    /** The caller passes a colour resource id. */
    public EasyNavigationBar addSelectTextColor(int selectTextColor) {
        mSelectTextColor = ContextCompat.getColor(getContext(), selectTextColor);
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    /** Builds the tab row and shows the fragments in the pager, first tab selected. */
    public void build() {
        mTabRow.removeAllViews();
        mIcons.clear();
        mTitles.clear();
        mHintPoints.clear();
        for (int i = 0; i < mTitleItems.length; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            column.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(mTitleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            column.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            View point = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            point.setBackground(dot);
            point.setVisibility(GONE);
            FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(dp(8), dp(8),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            pointParams.topMargin = dp(5);
            pointParams.leftMargin = dp(14);
            tab.addView(point, pointParams);

            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            mTabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mIcons.add(icon);
            mTitles.add(title);
            mHintPoints.add(point);
        }
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        updateTabs(mViewPager.getCurrentItem());
    }

    /** Shows or hides the red dot on tab {@code position}. */
    public void setHintPoint(int position, boolean isShow) {
        if (position >= 0 && position < mHintPoints.size()) {
            mHintPoints.get(position).setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void clearHintPoint(int position) {
        setHintPoint(position, false);
    }

    public void selectTab(int position) {
        mViewPager.setCurrentItem(position, false);
        updateTabs(position);
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < mIcons.size(); i++) {
            boolean isSelected = i == selected;
            int[] icons = isSelected ? mSelectIcons : mNormalIcons;
            if (i < icons.length) {
                mIcons.get(i).setImageResource(icons[i]);
            }
            mTitles.get(i).setTextColor(isSelected ? mSelectTextColor : mNormalTextColor);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
