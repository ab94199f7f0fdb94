// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// DriveApi: the endpoints of DriveService (licence OCR stand-in, driving licence, student licence,
// province/city/area lists, accidents of a car), answered from what the server holds.
package standin.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static standin.server.Dispatcher.fail;
import static standin.server.Dispatcher.ok;

public class DriveApi {

    private final Store s;

    public DriveApi(Store s) {
        this.s = s;
    }

    public void register(Dispatcher d) {
        d.on("api/ocr/upload", this::ocr);
        d.on("api/drivlic/update", this::saveLicence);
        d.on("api/drivlic/get", this::licence);
        d.on("api/dict/getAllCities", this::allCities);
        d.on("api/dict/getProvinces", this::provinces);
        d.on("api/dict/getCitys", this::cities);
        d.on("api/dict/getAreas", this::areas);
        d.on("api/driver/certificate/save", this::saveCertificate);
        d.on("api/driver/certificate/getCertiDetail", this::certificate);
        d.on("api/car/accident/getListByCar", this::accidents);
        // api/dict/list (DriveService.getDictlist) is served by CarApi with CarManagerService.getTypeBean.
    }

    // ---- OCR stand-in ----

    static Rec item(String name, String value) {
        return Rec.of("item", name, "itemstring", value == null ? "" : value);
    }

    static String ymd(String anyDate) {
        long st = Util.toStamp(anyDate);
        return st == 0 ? anyDate : Util.format(st, "yyyy-MM-dd");
    }

    /**
     * No recogniser here: the picture is kept, and the items are those of the seed's sample
     * vehicle licence, or of the caller's own driving licence (else the seed's sample licence).
     * type naming a vehicle licence (car/vehicle/xsz) or a driving licence (driver/jsz/drivlic)
     * picks one card; any other type answers both cards' items.
     */
    Object ocr(Request r) {
        User u = s.optUser(r);
        Request.Part part = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (part == null || part.data.length == 0) {
            throw fail(101, "请上传证件照片");
        }
        s.keepFile("ocr", part.filename, part.data);
        String type = r.s("type").toLowerCase(Locale.ROOT);
        boolean car = type.contains("car") || type.contains("vehicle") || type.contains("xsz");
        boolean driver = type.contains("driver") || type.contains("jsz") || type.contains("drivlic");
        if (!car && !driver) {
            car = true;
            driver = true;
        }
        List<Rec> items = new ArrayList<>();
        Rec samples = s.seed.rec("ocrSamples");
        if (car) {
            Rec c = samples.rec("car");
            items.add(item("车牌号码", c.str("plateTerritory") + c.str("plateNum")));
            items.add(item("车辆类型", c.str("carTypeName")));
            items.add(item("住址", c.str("address")));
            items.add(item("识别代码", c.str("vin")));
            items.add(item("注册日期", ymd(c.str("regTime"))));
            items.add(item("发证日期", ymd(c.str("issueDate"))));
            items.add(item("发动机号", c.str("engineNum")));
        }
        if (driver) {
            Rec d = u != null && u.drivlic != null ? s.drivlicView(u) : samples.rec("driver");
            items.add(item("姓名", d.str("realName")));
            items.add(item("证号", d.str("drivlicNum")));
            items.add(item("准驾车型", d.str("quadrivType")));
            items.add(item("初次领证日期", ymd(d.str("claimDate"))));
            items.add(item("有效期限", ymd(d.str("validDate"))));
        }
        return ok().with("data", Rec.of("data", Rec.of("item_list", items)));
    }

    // ---- driving licence ----

    static final String[] LIC_TEXT = {"issueProvince", "issueCity", "drivlicNum", "profileNum", "realName", "quadrivType",
        "driverPhone", "driverOphoto", "driverCphoto", "driverFidcard", "driverBidcard"};

    /** Binds or updates the licence (the 9-field form, or the 14-field form with phone and photos). */
    Object saveLicence(Request r) {
        User u = s.needUser(r);
        Rec d = u.drivlic == null ? new Rec() : u.drivlic.copy();
        for (String k : LIC_TEXT) {
            String v = r.opt(k);
            if (v != null) {
                d.put(k, k.equals("quadrivType") ? v.toUpperCase(Locale.ROOT) : v);
            }
        }
        if (d.str("realName") == null || d.str("drivlicNum") == null || d.str("quadrivType") == null) {
            throw fail(101, "请填写姓名、驾驶证号和准驾车型");
        }
        if (r.opt("driverPhone") != null && !UserApi.isMobile(r.opt("driverPhone"))) {
            throw fail(101, "请输入正确的联系方式");
        }
        if (r.opt("isLongteam") != null) {
            d.put("isLongteam", Util.toInt(r.get("isLongteam"), 0) == 1 ? 1 : 0);
        } else if (!d.containsKey("isLongteam")) {
            d.put("isLongteam", 0);
        }
        long claim = Util.toStamp(r.opt("claimDate"));
        if (claim > 0) {
            d.put("claimDate", claim);
        }
        long valid = Util.toStamp(r.opt("validDate"));
        if (valid > 0) {
            d.put("validDate", valid);
        } else if (d.num("isLongteam") == 1) {
            d.put("validDate", 20991231235959L);
        }
        if (d.lng("claimDate") == 0) {
            throw fail(101, "请选择初次领证日期");
        }
        if (d.lng("claimDate") > Util.now14()) {
            throw fail(101, "初次领证日期不能晚于今天");
        }
        boolean created = u.drivlic == null;
        if (created) {
            d.put("drivlicId", s.next("drivlic", 501));
            d.put("createdTime", Util.now14());
        }
        u.drivlic = d;
        d.put("updateTime", Util.now14());
        String path = "/upload/drivlic/" + d.num("drivlicId") + ".png";
        s.putFile(path, "image/png", Png.pattern("drivlic:" + d.str("drivlicNum") + ":" + d.str("realName")));
        d.put("electronic", path);
        return ok().with("msg", created ? "绑定成功" : "更新成功").with("drivlic", s.drivlicView(u));
    }

    /** MyLicenseBean / DriverBean: {drivlic: null|{...}, articles}. */
    Object licence(Request r) {
        User u = s.needUser(r);
        return ok().with("drivlic", s.drivlicView(u)).with("articles", s.articlesLabelled("驾驶证", 5));
    }

    // ---- regions ----

    Object provinces(Request r) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : s.seed.list("provinces")) {
            out.add(Rec.of("label", p.str("label"), "val", p.str("val")));
        }
        return ok().with("msg", out);
    }

    Object cities(Request r) {
        for (Rec p : s.seed.list("provinces")) {
            if (p.str("val").equals(r.s("provinceCode").trim()) || p.str("label").equals(r.s("provinceCode").trim())) {
                List<Rec> out = new ArrayList<>();
                for (Rec c : p.list("cities")) {
                    out.add(Rec.of("label", c.str("label"), "val", c.str("val")));
                }
                return ok().with("msg", out);
            }
        }
        throw fail(101, "省份不存在");
    }

    Object areas(Request r) {
        for (Rec p : s.seed.list("provinces")) {
            for (Rec c : p.list("cities")) {
                if (c.str("val").equals(r.s("cityCode").trim()) || c.str("label").equals(r.s("cityCode").trim())) {
                    List<Rec> out = new ArrayList<>();
                    for (Rec a : c.list("areas")) {
                        out.add(Rec.of("label", a.str("label"), "val", a.str("val")));
                    }
                    return ok().with("msg", out);
                }
            }
        }
        throw fail(101, "城市不存在");
    }

    /** CityBean: {citysList: [{letter, name, code}]} sorted by first letter. */
    Object allCities(Request r) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : s.seed.list("provinces")) {
            for (Rec c : p.list("cities")) {
                out.add(Rec.of("letter", c.str("letter"), "name", c.str("label"), "code", c.str("val"),
                        "provinceCode", p.str("val")));
            }
        }
        out.sort((a, b) -> a.str("letter").compareTo(b.str("letter")));
        return ok().with("citysList", out);
    }

    // ---- student licence ----

    /** certificateNum is the learner's ID number; birth date and gender are read from an 18-digit one. */
    Object saveCertificate(Request r) {
        User u = s.needUser(r);
        String name = r.opt("realName");
        String num = r.opt("certificateNum");
        String school = r.opt("driverSchool");
        if (name == null || num == null || school == null) {
            throw fail(101, "请填写姓名、证件号和驾校");
        }
        num = num.toUpperCase(Locale.ROOT);
        Rec c = u.certificate == null ? Rec.of("certificateId", s.next("certificate", 551), "userId", u.userId) : u.certificate;
        c.put("realName", name);
        c.put("certificateNum", num);
        c.put("driverSchool", school);
        if (num.matches("\\d{17}[\\dX]")) {
            c.put("birthDate", Util.toLong(num.substring(6, 14) + "000000", 0));
            c.put("gender", (num.charAt(16) - '0') % 2 == 1 ? "男" : "女");
            Rec city = s.cityByName(num.substring(0, 4) + "00");
            if (city != null) {
                c.put("issueCity", city.str("cityName"));
                c.put("issueProvince", s.regionName(city.str("provinceCode")));
            }
        }
        Calendar cal = Calendar.getInstance();
        c.put("claimDate", Util.stamp(cal.getTime()));
        cal.add(Calendar.YEAR, 3);
        c.put("validDate", Util.stamp(cal.getTime()));
        c.put("quadriyType", c.str("quadriyType", "C1"));
        c.put("updateTime", Util.now14());
        c.put("isDel", 0);
        String path = "/upload/certificate/" + c.num("certificateId") + ".png";
        s.putFile(path, "image/png", Png.pattern("certificate:" + num + ":" + name));
        c.put("electronic", path);
        u.certificate = c;
        return ok().with("msg", "绑定成功");
    }

    /** The held student licence with its state (学习中 / 已过期) worked out from its dates. */
    static Rec certificateView(Store s, User u) {
        Rec c = u.certificate.copy();
        c.put("state", Util.daysUntil(c.lng("validDate")) < 0 ? "已过期" : "学习中");
        c.put("articles", s.articlesLabelled("驾驶证", 3));
        return c;
    }

    Object certificate(Request r) {
        User u = s.needUser(r);
        if (u.certificate == null) {
            throw fail(101, "尚未绑定学员证");
        }
        Rec view = certificateView(s, u);
        Object articles = view.remove("articles");
        return ok().with("datas", view).with("articles", articles);
    }

    /** AccidentinfoBean: {accidents: [...]} (empty list when none). */
    Object accidents(Request r) {
        User u = s.needUser(r);
        Rec car = s.carOf(u, r.get("carId"));
        if (car == null) {
            throw fail(101, "车辆不存在");
        }
        return ok().with("accidents", s.accidentsOf(car.num("carId")));
    }
}
