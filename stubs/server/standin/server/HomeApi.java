// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// HomeApi: the endpoints of HomeService (home card, channels, articles, search, version check,
// messages, credit-score awards, current car and track, accident judgement cases, geocoder).
package standin.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static standin.server.Dispatcher.fail;
import static standin.server.Dispatcher.ok;

public class HomeApi {

    private final Store s;

    public HomeApi(Store s) {
        this.s = s;
    }

    public void register(Dispatcher d) {
        d.on("api/idx/data", this::homeData);
        d.on("api/article-sort/list", this::channels);
        d.on("api/article/list", this::articles);
        d.on("api/article/get", this::article);
        d.on("api/article/keyword-list", this::keywords);
        d.on("api/article/keyword-search", this::search);
        d.on("api/article/mark-read", this::markRead);
        d.on("api/soft/update", this::update);
        d.on("api/message/list", this::messages);
        d.on("api/message/read", this::readMessage);
        d.on("api/message/count", this::messageCount);
        d.on("api/user/creditscore/list", this::creditAwards);
        d.on("api/user/creditscore/get", this::claimCreditAward);
        d.on("api/drivecar/set", this::driveCar);
        d.on("api/track/record", this::track);
        d.on("api/accident/handling/list", this::judgements);
        d.on("geocoder", this::geocoder);
    }

    /** The region of the device (set by api/login/change-region), else the user's, else the seed's default. */
    Rec region(String apnId, User u) {
        Rec r = apnId == null ? null : s.regions.get(apnId);
        if (r == null && u != null && u.cityName != null) {
            r = Rec.of("cityCode", u.cityCode, "cityName", u.cityName, "provinceCode", u.provinceCode);
        }
        if (r == null) {
            r = s.app.rec("defaultCity").copy();
        }
        return r.copy().with("apnId", apnId);
    }

    /** Home card. An unknown or missing token is not an error here: loginStatus=false makes the app drop it. */
    Object homeData(Request r) {
        User u = s.userFor(r.token);
        s.review();
        Rec region = region(r.opt("apnId"), u);
        Rec out = ok().with("timestamp", s.greeting()).with("limit", s.todayLimit()).with("loginStatus", u != null);
        Rec weather = null;
        for (Rec w : s.seed.list("weather")) {
            if (w.str("cityCode").equals(region.str("cityCode"))) {
                weather = w;
            }
        }
        if (weather != null) {
            out.pick(weather, "weather", "temperature", "weatherIcon");
        }
        List<Rec> ads = new ArrayList<>();
        for (Rec a : s.seed.list("ads")) {
            Rec ad = a.copy();
            if (a.num("locMode") == 3) {
                Rec art = s.article(Util.toInt(a.str("locContent"), -1));
                if (art != null) {
                    ad.put("article", s.articleView(art));
                }
            }
            ads.add(ad);
        }
        out.put("adImgs", ads);
        List<Rec> cars = new ArrayList<>();
        if (u != null) {
            out.put("nick", u.displayName());
            out.put("headImg", u.headImg);
            out.put("creditScore", String.valueOf(s.creditScore(u)));
            out.put("creditScoreDate", Util.format(Util.now14(), "yyyy-MM-dd"));
            Rec lic = s.drivlicView(u);
            if (lic != null) {
                lic.put("articles", s.articlesLabelled("驾驶证", 3));
                out.put("drivlic", lic);
            }
            if (u.certificate != null) {
                out.put("driverCertificate", DriveApi.certificateView(s, u));
            }
            out.put("qrcode", Base64.getEncoder().encodeToString(Png.pattern("user:" + u.userId + ":" + u.phone)));
            for (Rec c : s.carsOf(u)) {
                cars.add(s.carView(c));
            }
            List<Rec> valid = new ArrayList<>();
            for (Rec p : s.passes) {
                if (p.num("userId") == u.userId && p.num("passStatus") == 1 && p.lng("passEdate") >= Util.now14()) {
                    valid.add(Store.strip(p));
                }
            }
            out.put("citypass", Rec.of("currPage", 1, "pageSize", Math.max(10, valid.size()), "totalCount", valid.size(),
                    "totalPage", valid.isEmpty() ? 0 : 1, "list", valid));
        }
        out.put("carList", cars);
        return out;
    }

    Object channels(Request r) {
        User u = s.userFor(r.token);
        List<Rec> list = new ArrayList<>();
        for (Rec c : s.seed.list("channels")) {
            list.add(c.copy());
        }
        return ok().with("locationData", region(r.opt("apnId"), u)).with("list", list);
    }

    /** sortId 0/empty = all; "offset" is the page number the app counts (""/1 = first page), count = page size. */
    Object articles(Request r) {
        int sortId = r.i("sortId", 0);
        int count = Math.max(1, r.i("count", 10));
        int page = Math.max(1, r.i("offset", 1));
        List<Rec> all = new ArrayList<>();
        for (Rec a : s.seed.list("articles")) {
            if (sortId == 0 || a.num("sortId") == sortId) {
                all.add(a);
            }
        }
        all.sort((x, y) -> Long.compare(y.lng("recommendTime"), x.lng("recommendTime")));
        List<Rec> list = new ArrayList<>();
        for (int i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) {
            Rec a = all.get(i);
            list.add(Rec.of("articleId", a.num("articleId"), "title", a.str("title"), "covers", a.str("covers"),
                    "readNum", a.num("readNum"), "recommendTime", a.lng("recommendTime"),
                    "labels", a.str("labels"), "articleSource", a.str("articleSource")));
        }
        return ok().with("totalCount", all.size()).with("currPage", page).with("pageSize", count).with("list", list);
    }

    Object article(Request r) {
        Rec a = s.article(r.i("id", -1));
        if (a == null) {
            throw fail(101, "文章不存在");
        }
        s.readArticle(a.num("articleId"));
        List<Rec> related = new ArrayList<>();
        for (Rec x : s.seed.list("articles")) {
            if (x != a && x.num("sortId") == a.num("sortId") && related.size() < 3) {
                related.add(s.articleView(x));
            }
        }
        return ok().with("article", s.articleView(a)).with("related", related);
    }

    Object keywords(Request r) {
        return ok().with("list", s.seed.list("keywords"));
    }

    Object search(Request r) {
        String word = r.opt("word");
        List<Rec> out = new ArrayList<>();
        if (word != null) {
            for (Rec a : s.seed.list("articles")) {
                if (a.str("title", "").contains(word) || a.str("labels", "").contains(word)
                        || a.str("content", "").contains(word)) {
                    out.add(s.articleView(a));
                }
            }
        }
        return ok().with("articles", out);
    }

    Object markRead(Request r) {
        User u = s.optUser(r);
        Rec a = s.article(r.i("aid", -1));
        if (a == null) {
            throw fail(101, "文章不存在");
        }
        if (u != null) {
            u.readArticles.add(a.num("articleId"));
        }
        return ok();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Util.toInt(x[i].replaceAll("\\D", ""), 0) : 0;
            int q = i < y.length ? Util.toInt(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** update = the app's version is below the seed's latest; forced = below the seed's minimum. */
    Object update(Request r) {
        String v = r.opt("versionId");
        String latest = s.app.str("latestVersion");
        boolean known = v != null && v.matches("\\d+(\\.\\d+)*");
        boolean update = known && compareVersions(v, latest) < 0;
        boolean forced = known && compareVersions(v, s.app.str("minVersion")) < 0;
        return ok().with("update", update).with("forced", forced).with("versionName", latest)
                .with("softUrl", update ? s.app.str("softUrl") : null)
                .with("content", update ? s.app.str("updateContent") : null);
    }

    // ---- messages ----

    Object messages(Request r) {
        User u = s.needUser(r);
        s.review();
        return ok().with("list", u.messages);
    }

    Object readMessage(Request r) {
        User u = s.needUser(r);
        for (Rec m : u.messages) {
            if (m.str("recordId").equals(r.s("recordId").trim())) {
                m.put("isRead", 1);
                return ok();
            }
        }
        throw fail(101, "消息不存在");
    }

    Object messageCount(Request r) {
        User u = s.needUser(r);
        s.review();
        int n = 0;
        for (Rec m : u.messages) {
            if (m.num("isRead") == 0) {
                n++;
            }
        }
        return ok().with("count", n);
    }

    // ---- credit-score awards: creditScore 2..5 = the bands 60-69 .. 90-100 ----

    Rec band(String creditScore) {
        for (Rec b : s.seed.list("creditAwards")) {
            if (b.str("creditId").equals(creditScore == null ? "" : creditScore.trim())) {
                return b;
            }
        }
        throw fail(101, "积分档位不存在");
    }

    Object creditAwards(Request r) {
        User u = s.needUser(r);
        Rec band = band(r.get("creditScore"));
        int score = s.creditScore(u);
        List<Rec> out = new ArrayList<>();
        for (Rec it : band.list("items")) {
            int status = u.creditClaimed.contains(it.num("detailsId")) ? 2 : score >= band.num("min") ? 3 : 1;
            out.add(Rec.of("creditId", band.num("creditId"), "detailsId", it.num("detailsId"), "goodsId", it.num("goodsId"),
                    "goodsImg", it.str("goodsImg"), "goodsName", it.str("goodsName"), "isDel", 0, "status", status));
        }
        return ok().with("creditScore", score).with("award", out);
    }

    Object claimCreditAward(Request r) {
        User u = s.needUser(r);
        Rec band = band(r.get("creditScore"));
        Rec item = null;
        for (Rec it : band.list("items")) {
            if (it.str("detailsId").equals(r.s("detailsId").trim())) {
                item = it;
            }
        }
        if (item == null) {
            throw fail(101, "奖品不存在");
        }
        if (u.creditClaimed.contains(item.num("detailsId"))) {
            throw fail(101, "您已领取此奖励");
        }
        if (s.creditScore(u) < band.num("min")) {
            throw fail(101, "信用分未达到" + band.num("min") + "分");
        }
        u.creditClaimed.add(item.num("detailsId"));
        giveGoods(s, u, item, "信用分奖励");
        return ok().with("msg", "领取成功");
    }

    /** Puts a prize into "my awards", and its points into the oil box. */
    static void giveGoods(Store s, User u, Rec item, String why) {
        u.awards.add(0, Rec.of("awardId", s.next("award", 8001), "userId", u.userId, "goodsId", item.num("goodsId"),
                "goodsImg", item.str("goodsImg"), "goodsName", item.str("goodsName"), "isUse", 0,
                "createTime", Util.now14()));
        s.addFuel(u, item.num("oil"), why);
    }

    // ---- driving ----

    Object driveCar(Request r) {
        User u = s.needUser(r);
        Rec car = s.carOf(u, r.get("carId"));
        if (car == null) {
            throw fail(101, "车辆不存在");
        }
        u.driveCarId = car.num("carId");
        return ok().with("msg", "设置成功");
    }

    /** records = JSON array of {lng, lat, accuracy, altitude, bearing, speed, time}. */
    Object track(Request r) {
        User u = s.needUser(r);
        int carId = Util.toInt(r.get("carId"), u.driveCarId == null ? -1 : u.driveCarId);
        if (s.carOf(u, String.valueOf(carId)) == null) {
            throw fail(101, "车辆不存在");
        }
        Object parsed;
        try {
            parsed = Util.fromJson(r.s("records"));
        } catch (RuntimeException e) {
            throw fail(101, "轨迹数据有误");
        }
        int n = 0;
        if (parsed instanceof List) {
            for (Object o : (List<?>) parsed) {
                if (o instanceof Rec) {
                    u.tracks.add(((Rec) o).with("carId", carId));
                    n++;
                }
            }
        }
        return ok().with("count", n).with("total", u.tracks.size());
    }

    Object judgements(Request r) {
        String type = r.s("type");
        List<Rec> out = new ArrayList<>();
        for (Rec j : s.seed.list("judgements")) {
            if (type.isEmpty() || type.equals(j.str("type"))) {
                out.add(Rec.of("sortName", j.str("sortName"), "items", j.values("items")));
            }
        }
        return ok().with("list", out);
    }

    /** Stand-in for the map geocoder the app calls: the nearest seed city to "lat,lng". */
    Object geocoder(Request r) {
        String[] ll = r.s("location").split(",");
        if (ll.length != 2) {
            throw fail(101, "location 应为 lat,lng");
        }
        double lat = Util.toDouble(ll[0], 0);
        double lng = Util.toDouble(ll[1], 0);
        Rec best = null;
        String province = null;
        double bestD = Double.MAX_VALUE;
        for (Rec p : s.seed.list("provinces")) {
            for (Rec c : p.list("cities")) {
                double d = Math.pow(c.dbl("lat") - lat, 2) + Math.pow(c.dbl("lng") - lng, 2);
                if (d < bestD) {
                    bestD = d;
                    best = c;
                    province = p.str("label");
                }
            }
        }
        Rec comp = Rec.of("province", province, "city", best.str("label"), "adcode", best.str("val"));
        Rec result = Rec.of("location", Rec.of("lat", lat, "lng", lng), "formatted_address", province + best.str("label"),
                "addressComponent", comp, "cityCode", best.str("val"));
        return ok().with("status", 0).with("result", result);
    }
}
