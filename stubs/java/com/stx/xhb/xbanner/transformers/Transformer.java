// Stand-in for the XBanner library (com.stx.xhb.xbanner), written from the app's callers
// (StartFragment): page change animations; Default is the plain ViewPager slide.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
