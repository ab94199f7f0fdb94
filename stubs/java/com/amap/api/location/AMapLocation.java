// Stand-in for the AMap location SDK (com.amap.api.location), written from the app's callers
// (StartFragment): a device fix plus an error code (0 = a valid fix).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** The app has no location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** The device has no fix to report. */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private final int mErrorCode;

    AMapLocation(Location fix) {
        super(fix);
        mErrorCode = 0;
    }

    AMapLocation(int errorCode) {
        super("");
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
