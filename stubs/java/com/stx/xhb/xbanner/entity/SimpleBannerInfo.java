// Stand-in for the XBanner library (com.stx.xhb.xbanner), written from the app's callers
// (HomeUserInfoBean.AdImgsBean, StartFragment): the base of a banner item model.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** The picture address of the item. */
    public abstract Object getXBannerUrl();
}
