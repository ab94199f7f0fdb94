/*
 * Feeds a ViewPager banner of ad images. Each page is a freshly inflated base_banner view, and its
 * image is loaded from the item's getImage value as given, with no server prefix.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.HomeUserInfoBean;

public class HomeBannerAdapter extends  PagerAdapter{

    private final List<HomeUserInfoBean.AdImgsBean> mData;
    private Context mContext;

    public HomeBannerAdapter(List<HomeUserInfoBean.AdImgsBean> data, Context mContext) {
        mData = data;
        this.mContext = mContext;
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is inflated on every call, added to the container and returned as the page
        // key. isViewFromObject matches that key by identity, and destroyItem removes the view.
        View view = View.inflate(mContext,R.layout.base_banner, null);
        ImageView bannerImg = (ImageView) view.findViewById(R.id.banner_img);
        Glide.with(mContext).load(mData.get(position).getImage()).into(bannerImg);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
