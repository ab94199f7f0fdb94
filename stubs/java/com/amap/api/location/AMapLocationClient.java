// Stand-in for the AMap location SDK (com.amap.api.location), written from the app's callers
// (StartFragment): a device location service over android.location.LocationManager. startLocation
// reports the newest last known fix (or an error code when there is none or no permission), and,
// unless once-only, every later fix the device's GPS or network provider gets, until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final LocationManager mLocationManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();

    private final LocationListener mUpdates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(new AMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        mLocationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        AMapLocation first;
        try {
            Location newest = null;
            for (String provider : PROVIDERS) {
                if (!mLocationManager.getAllProviders().contains(provider)) {
                    continue;
                }
                Location fix = mLocationManager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
            // The fix is passed on unchanged in the device's own coordinates. The AMap SDK instead
            // reports GCJ-02 coordinates for points in mainland China.
            first = newest != null ? new AMapLocation(newest)
                    : new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            if (!mOption.onceLocation) {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (mLocationManager.getAllProviders().contains(provider)) {
                        mLocationManager.requestLocationUpdates(provider, mOption.interval, 0, mUpdates,
                                Looper.getMainLooper());
                    }
                }
            }
        } catch (SecurityException e) {
            first = new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
        final AMapLocation location = first;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                report(location);
            }
        });
    }

    public void stopLocation() {
        mLocationManager.removeUpdates(mUpdates);
        mMainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void report(AMapLocation location) {
        if (mListener != null) {
            mListener.onLocationChanged(location);
        }
    }
}
