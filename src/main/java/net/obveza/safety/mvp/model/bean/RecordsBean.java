package net.obveza.safety.mvp.model.bean;

/**
 * One location fix of a truck, sent as JSON to api/track/record. time is yyyyMMddHHmmss.
 */
public class RecordsBean {

    private double lng;
    private double lat;
    private double accuracy;
    private double altitude;
    private double bearing;
    private double speed;
    private long time;

    public RecordsBean(double lng, double lat, double accuracy, double altitude, double bearing,
            double speed, long time) {
        this.lng = lng;
        this.lat = lat;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.bearing = bearing;
        this.speed = speed;
        this.time = time;
    }
}
