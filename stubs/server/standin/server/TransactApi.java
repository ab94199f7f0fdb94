// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// TransactApi: the endpoint of TransactService (handling guides for a business, and the traffic
// offices of the caller's city with their distance from the caller).
package standin.server;

import java.util.ArrayList;
import java.util.List;

import static standin.server.Dispatcher.ok;

public class TransactApi {

    private final Store s;

    public TransactApi(Store s) {
        this.s = s;
    }

    public void register(Dispatcher d) {
        d.on("api/business/handling/getList", this::guide);
    }

    /** The seed city nearest to the point, or null without a point. */
    Rec nearestCity(double lat, double lng) {
        Rec best = null;
        double bestD = Double.MAX_VALUE;
        for (Rec p : s.seed.list("provinces")) {
            for (Rec c : p.list("cities")) {
                double d = km(lat, lng, c.dbl("lat"), c.dbl("lng"));
                if (d < bestD) {
                    bestD = d;
                    best = c;
                }
            }
        }
        return best;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /**
     * source 1 licence, 2 violation, 3 inspection, 4 insurance; infoType 1 local .. 5 (see the
     * app's TransactProcessActivity). The city is the one nearest to lng/lat, else the device's
     * region. Offices come nearest first, distance in km.
     */
    Object guide(Request r) {
        int source = r.i("source", 0);
        int infoType = r.i("infoType", 0);
        double lng = Util.toDouble(r.get("lng"), Double.NaN);
        double lat = Util.toDouble(r.get("lat"), Double.NaN);
        boolean located = !Double.isNaN(lng) && !Double.isNaN(lat) && (lng != 0 || lat != 0);
        String cityCode;
        if (located) {
            cityCode = nearestCity(lat, lng).str("val");
        } else {
            Rec region = r.opt("apnId") == null ? null : s.regions.get(r.opt("apnId"));
            cityCode = region != null ? region.str("cityCode") : s.app.rec("defaultCity").str("cityCode");
        }
        List<Rec> datas = new ArrayList<>();
        for (Rec h : s.seed.list("handling")) {
            if (h.num("source") == source && h.num("infoType") == infoType && cityCode.equals(h.str("cityCode"))) {
                Rec v = h.copy().with("isDel", 0).with("createdBy", 1).with("createdTime", 20240101090000L);
                for (Rec d : v.list("details")) {
                    d.put("infoId", h.num("infoId"));
                    d.put("isDel", 0);
                }
                datas.add(v);
            }
        }
        datas.sort((a, b) -> Integer.compare(a.num("imgSort"), b.num("imgSort")));
        List<Rec> offices = new ArrayList<>();
        for (Rec o : s.seed.list("trafficOffices")) {
            if (!cityCode.equals(o.str("cityCode"))) {
                continue;
            }
            Rec v = o.copy().with("isDel", 0).with("createdBy", 1).with("createdTime", 20240101090000L)
                    .with("showTime", "2024-01-01");
            double dist = located ? km(lat, lng, o.dbl("lat"), o.dbl("lng")) : 0;
            v.put("distance", Math.round(dist * 10) / 10.0);
            offices.add(v);
        }
        offices.sort((a, b) -> Double.compare(a.dbl("distance"), b.dbl("distance")));
        return ok().with("datas", datas).with("defaultData", s.seed.list("handlingDefault")).with("trff", offices);
    }
}
