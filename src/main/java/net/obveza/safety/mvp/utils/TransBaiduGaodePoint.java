package net.obveza.safety.mvp.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Coordinate conversion between Baidu (BD-09) and Gaode (GCJ-02).
 */
public class TransBaiduGaodePoint {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * A Baidu BD-09 point as a Gaode GCJ-02 point.
     */
    public static LatLng baidu_to_gaode(LatLng baiduPoint) {
        double x = baiduPoint.longitude - 0.0065;
        double y = baiduPoint.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
