package net.obveza.safety.mvp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Last known position from the system LocationManager (location permission must be granted).
 */
public class GetGPSUtil {

    private static GetGPSUtil instance;

    public static synchronized GetGPSUtil getInstance() {
        if (instance == null) {
            instance = new GetGPSUtil();
        }
        return instance;
    }

    /**
     * "lat,lng" of the network provider's last fix, else the GPS provider's; "0.0,0.0" when neither
     * has one.
     */
    @SuppressLint("MissingPermission")
    public String getLngAndLatWithNetwork(Context context) {
        double latitude = 0.0;
        double longitude = 0.0;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        return latitude + "," + longitude;
    }
}
