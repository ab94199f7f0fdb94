// Stand-in for the AMap location SDK (com.amap.api.location), written from the app's callers
// (StartFragment): how AMapLocationClient reports fixes.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    boolean onceLocation;
    long interval = 2000;

    /** The device's own providers are used whatever the mode. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** Addresses need the map service, which this stand-in does not reach. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    /** True: report one fix only; false: also report every new fix the device gets. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** Wi-Fi scanning is left to the device's network provider. */
    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    /** Fixes are taken as the device gives them. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        return this;
    }

    /** Least time between two reported fixes, in ms. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
