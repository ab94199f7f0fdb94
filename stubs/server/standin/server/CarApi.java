// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// CarApi: the endpoints of CarManagerService (cars, dictionaries, brands, uploads, base data,
// city passes, enterprise bindings, action-compass articles), answered from what the server holds.
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.server.Dispatcher.fail;
import static standin.server.Dispatcher.ok;

public class CarApi {

    private final Store s;

    public CarApi(Store s) {
        this.s = s;
    }

    public void register(Dispatcher d) {
        d.on("api/car/save", this::saveCar);
        d.on("api/car/del", this::delCar);
        d.on("api/car/list", this::carList);
        d.on("api/car/get", this::carDetail);
        d.on("api/oss/upload", this::upload);
        d.on("api/dict/list", this::dictList);
        d.on("api/model/brands", this::brands);
        d.on("api/model/serials", this::serials);
        d.on("api/soft/basedata", this::baseData);
        d.on("api/citypass/list", this::passList);
        d.on("api/citypass/get", this::passDetail);
        d.on("api/citypass/save", this::savePass);
        d.on("api/enterprise/list", this::companies);
        d.on("api/enterprise/carByUser", this::carsByUser);
        d.on("api/enterprise/bindCar", this::bindCar);
        d.on("api/enterprise/unbindCar", this::unbindCar);
        d.on("api/article/action-compass", this::compass);
    }

    // ---- cars ----

    static final String[] CAR_TEXT = {"plateType", "owner", "carType", "engineNum", "vin", "address", "carBrand",
        "carSeries", "carModel", "brandLogo", "addTerritory", "addCarnum", "drivingOphoto", "drivingCphoto",
        "carFphoto", "carMphoto", "carBphoto"};

    Rec carByPlate(User u, String territory, String plate) {
        for (Rec c : s.carsOf(u)) {
            if (c.str("plateNum", "").equalsIgnoreCase(plate)
                    && (territory == null || territory.equals(c.str("plateTerritory")))) {
                return c;
            }
        }
        return null;
    }

    /** isAdd 1 adds a car, 2 updates the user's car with the same plate. Empty fields keep what is held. */
    Object saveCar(Request r) {
        User u = s.needUser(r);
        String plate = r.opt("plateNum");
        String territory = r.opt("plateTerritory");
        if (plate == null || plate.length() < 5) {
            throw fail(101, "请输入正确的车牌号");
        }
        plate = plate.toUpperCase();
        boolean add = !"2".equals(r.s("isAdd").trim());
        Rec car = carByPlate(u, territory, plate);
        if (add) {
            if (car != null) {
                throw fail(101, "该车辆已绑定");
            }
            for (Rec c : s.cars) {
                if (c.str("plateNum", "").equalsIgnoreCase(plate) && String.valueOf(territory).equals(c.str("plateTerritory"))) {
                    throw fail(101, "该车辆已被其他账号绑定");
                }
            }
            if (s.carsOf(u).size() >= 5) {
                throw fail(101, "最多只能添加五辆车");
            }
            if (r.opt("owner") == null) {
                throw fail(101, "请填写车辆所有人");
            }
            car = Rec.of("carId", s.next("car", 201), "userId", u.userId, "plateTerritory", territory, "plateNum", plate,
                    "createdTime", Util.now14());
            s.cars.add(car);
        } else if (car == null) {
            throw fail(101, "车辆不存在");
        }
        for (String k : CAR_TEXT) {
            String v = r.opt(k);
            if (v != null) {
                car.put(k, v);
            }
        }
        String use = r.opt("userCharacter") != null ? r.opt("userCharacter") : r.opt("useCharacter");
        if (use != null) {
            car.put("useCharacter", s.dictCode("useCharacter", use));
        }
        if (r.opt("carType") != null) {
            car.put("carType", s.dictCode("carType", r.opt("carType")));
        }
        if (r.opt("plateType") != null) {
            car.put("plateType", s.dictCode("plateType", r.opt("plateType")));
        }
        long reg = Util.toStamp(r.opt("regTime"));
        if (reg > 0) {
            car.put("regTime", String.valueOf(reg));
        }
        long issue = Util.toStamp(r.opt("issueDate"));
        if (issue > 0) {
            car.put("issueDate", String.valueOf(issue));
        }
        if (r.opt("carWeight") != null) {
            car.put("carWeight", Util.toInt(r.get("carWeight"), 0));
        }
        if (r.opt("loadWeight") != null) {
            car.put("loadWeight", Util.toInt(r.get("loadWeight"), 0));
        }
        car.put("modifyTime", Util.now14());
        return ok().with("msg", add ? "绑定成功" : "修改成功").with("car", s.carView(car));
    }

    Object delCar(Request r) {
        User u = s.needUser(r);
        Rec car = s.carOf(u, r.get("carId"));
        if (car == null) {
            throw fail(101, "车辆不存在");
        }
        int id = car.num("carId");
        s.cars.remove(car);
        s.violations.removeIf(v -> v.num("carId") == id);
        s.accidents.removeIf(a -> a.num("carId") == id);
        s.bindings.removeIf(b -> b.num("carId") == id);
        if (u.driveCarId != null && u.driveCarId == id) {
            u.driveCarId = null;
        }
        return ok().with("msg", "删除成功");
    }

    /** carType: "" = all, else comma-joined type codes (the pass screens send "03,04,05,06"). */
    Object carList(Request r) {
        User u = s.needUser(r);
        s.review();
        List<String> types = new ArrayList<>();
        for (String t : r.s("carType").split(",")) {
            if (!t.trim().isEmpty()) {
                types.add(t.trim());
            }
        }
        List<Rec> out = new ArrayList<>();
        for (Rec c : s.carsOf(u)) {
            if (types.isEmpty() || types.contains(c.str("carType"))) {
                out.add(s.carView(c));
            }
        }
        return ok().with("carList", out);
    }

    static Rec violationView(Rec v) {
        return Rec.of("illegalId", v.num("illegalId"), "carId", v.num("carId"), "illegalCode", v.str("illegalCode"),
                "illegalTime", String.valueOf(v.lng("illegalTime")), "illegalAddr", v.str("illegalAddr"),
                "reason", v.str("reason"), "score", v.num("score"), "money", v.num("money"));
    }

    /** logList / accidents are null when there are none (the car card reads null as "none"). */
    Object carDetail(Request r) {
        User u = s.needUser(r);
        s.review();
        Rec car = s.carOf(u, r.get("carId"));
        if (car == null) {
            throw fail(101, "车辆不存在");
        }
        List<Rec> logs = new ArrayList<>();
        for (Rec v : s.violationsOf(car.num("carId"))) {
            logs.add(violationView(v));
        }
        List<Rec> acc = s.accidentsOf(car.num("carId"));
        return ok().with("car", s.carView(car)).with("logList", logs.isEmpty() ? null : logs)
                .with("accidents", acc.isEmpty() ? null : acc);
    }

    /** Multipart part "file" is kept and served at the returned url. */
    Object upload(Request r) {
        Request.Part part = r.files.get("file");
        if (part == null && !r.files.isEmpty()) {
            part = r.files.values().iterator().next();
        }
        if (part == null || part.data.length == 0) {
            throw fail(101, "请选择文件");
        }
        String url = s.keepFile("oss", part.filename, part.data);
        return ok().with("msg", "上传成功").with("url", url);
    }

    /** {type: [{code, value}]}: the list is keyed by the requested type (TypeBean / DictBean). */
    Object dictList(Request r) {
        String type = r.opt("type");
        if (type == null) {
            throw fail(101, "请指定字典类型");
        }
        List<Rec> out = new ArrayList<>();
        for (Rec d : s.dict(type)) {
            out.add(Rec.of("code", d.str("code"), "value", d.str("value")));
        }
        return ok().with(type, out).with("list", out);
    }

    /** CarSeriesBean: {code, msg: [ ... ]} (the list travels in msg). */
    Object brands(Request r) {
        List<Rec> out = new ArrayList<>();
        for (Rec b : s.seed.list("carBrands")) {
            out.add(Rec.of("code", b.str("code"), "name", b.str("name"), "img", b.str("img"),
                    "firstCharPinyin", b.str("firstCharPinyin")));
        }
        out.sort((a, b) -> a.str("firstCharPinyin").compareTo(b.str("firstCharPinyin")));
        return ok().with("msg", out);
    }

    /** A brand code gives its series, a series code gives its models. */
    Object serials(Request r) {
        String code = r.s("code").trim();
        for (Rec b : s.seed.list("carBrands")) {
            if (b.str("code").equals(code)) {
                return ok().with("msg", plain(b.list("series")));
            }
            for (Rec se : b.list("series")) {
                if (se.str("code").equals(code)) {
                    return ok().with("msg", plain(se.list("models")));
                }
            }
        }
        throw fail(101, "车型不存在");
    }

    static List<Rec> plain(List<Rec> items) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : items) {
            out.add(Rec.of("code", x.str("code"), "name", x.str("name"), "img", x.str("img")));
        }
        return out;
    }

    /** The pass screens' base data: a zip with city.json and cityroad.json (see Store). */
    Object baseData(Request r) {
        return ok().with("result", Rec.of("version", s.app.lng("baseDataVersion"), "baseDataFile", s.baseDataPath,
                "isForceUpdate", s.app.str("baseDataForce")));
    }

    // ---- city passes ----

    Rec road(int deptId, String roadId, String roadName) {
        for (Rec d : s.seed.list("passRoads")) {
            if (deptId != 0 && d.num("deptId") != deptId) {
                continue;
            }
            for (Rec road : d.list("road")) {
                if ((roadId != null && roadId.equals(road.str("roadId"))) || (roadName != null && roadName.equals(road.str("roadName")))) {
                    return road;
                }
            }
        }
        return null;
    }

    static String trimComma(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        while (t.endsWith(",")) {
            t = t.substring(0, t.length() - 1);
        }
        return t;
    }

    /** The application form of ApplyNextActivity; the clerk's decision comes later (Store.review). */
    Object savePass(Request r) {
        User u = s.needUser(r);
        Rec car = s.carOf(u, r.get("carId"));
        if (car == null) {
            throw fail(101, "请选择车辆");
        }
        int deptId = r.i("deptId", 0);
        String deptName = s.deptName(deptId);
        if (deptName == null) {
            throw fail(101, "请选择办理城市");
        }
        long start = Util.toStamp(r.opt("passSdate"));
        long end = Util.toStamp(r.opt("passEdate"));
        if (start == 0 || end == 0) {
            throw fail(101, "请选择通行日期");
        }
        Rec begin = road(deptId, r.opt("beginRoadId"), r.opt("beginRoadName"));
        Rec finish = road(deptId, r.opt("endRoadId"), r.opt("endRoadName"));
        if (begin == null || finish == null) {
            throw fail(101, "请选择起点和终点");
        }
        List<String> viaNames = new ArrayList<>();
        List<String> viaIds = new ArrayList<>();
        List<String> viaTimes = new ArrayList<>();
        String ids = trimComma(r.opt("passRoadIds"));
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids.split(",")) {
                Rec via = road(deptId, id.trim(), null);
                if (via != null) {
                    viaNames.add(via.str("roadName"));
                    viaIds.add(via.str("roadId"));
                    viaTimes.add(via.str("passTime"));
                }
            }
        }
        int passId = s.next("pass", 401);
        Rec lic = s.drivlicView(u);
        Rec cv = s.carView(car);
        Rec p = new Rec();
        p.pick(cv, "carId", "plateTerritory", "plateNum", "plateType", "carType", "carSeries", "carBrand", "carModel",
                "engineNum", "vin", "owner", "useCharacter", "carWeight", "loadWeight", "addTerritory", "addCarnum",
                "drivingOphoto", "drivingCphoto", "carFphoto", "carMphoto", "carBphoto", "brandLogo", "isElectric",
                "illegalNum", "totalScore", "totalMoney", "address");
        p.put("regTime", Util.toLong(cv.str("regTime"), 0));
        if (lic != null) {
            p.pick(lic, "drivlicId", "realName", "drivlicNum", "profileNum", "quadrivType", "issueProvince",
                    "issueCity", "driverPhone", "driverOphoto", "driverCphoto", "driverFidcard", "driverBidcard",
                    "isLongteam", "validDate", "claimDate", "headImg");
        }
        p.put("passId", passId);
        p.put("passNo", "TX" + deptId + Util.today() + passId);
        p.put("userId", u.userId);
        p.put("createBy", u.userId);
        p.put("deptId", deptId);
        p.put("deptName", deptName);
        p.put("citycarType", Math.max(1, r.i("citycarType", 1)));
        p.put("goodsKind", r.opt("goodsKind"));
        p.put("goodsName", r.opt("goodsName") != null ? r.opt("goodsName") : s.dictValue("goodsKind", r.opt("goodsKind")));
        p.put("goodsWeight", Util.toInt(r.get("goodsWeight"), 0));
        p.put("goodsUnit", r.s("goodsUnit"));
        p.put("passSdate", start);
        p.put("passEdate", end);
        p.put("beginRoadId", Util.toInt(begin.str("roadId"), 0));
        p.put("beginRoadName", begin.str("roadName"));
        p.put("beginRoadTime", begin.str("passTime"));
        p.put("endRoadId", Util.toInt(finish.str("roadId"), 0));
        p.put("endRoadName", finish.str("roadName"));
        p.put("endRoadTime", finish.str("passTime"));
        p.put("passRoadIds", String.join(",", viaIds));
        p.put("passRoadNames", String.join(",", viaNames));
        p.put("passRoadTimes", String.join(",", viaTimes));
        for (String k : Arrays.asList("goodsPhoto", "contractPhoto", "projectPhoto", "muckLphoto", "riskTphoto", "riskPphoto")) {
            p.put(k, trimComma(r.opt(k)));
        }
        p.put("passStatus", 0);
        p.put("auditDetail", null);
        p.put("createTime", Util.now14());
        p.put("createdTime", Util.now14());
        p.put("updateTime", Util.now14());
        p.put("modifyTime", Util.now14());
        p.put("illegalSeltime", Util.now14());
        p.put("isDel", 0);
        p.put("_millis", System.currentTimeMillis());
        s.passes.add(p);
        return ok().with("msg", "提交成功").with("passId", passId).with("passNo", p.str("passNo"));
    }

    /** expire=1: accepted passes past their end date; passStatus: that status (with passStatus=1 only unexpired ones). */
    Object passList(Request r) {
        User u = s.needUser(r);
        s.review();
        int deptId = r.i("deptId", 0);
        boolean expired = "1".equals(r.s("expire").trim());
        String status = r.opt("passStatus");
        long now = Util.now14();
        List<Rec> out = new ArrayList<>();
        for (Rec p : s.passes) {
            if (p.num("userId") != u.userId || (deptId != 0 && p.num("deptId") != deptId)) {
                continue;
            }
            boolean over = p.lng("passEdate") < now;
            if (expired) {
                if (p.num("passStatus") != 1 || !over) {
                    continue;
                }
            } else if (status != null) {
                if (!status.equals(p.str("passStatus")) || ("1".equals(status) && over)) {
                    continue;
                }
            }
            out.add(Store.strip(p));
        }
        out.sort((a, b) -> Long.compare(b.lng("createTime"), a.lng("createTime")));
        int size = Math.max(10, out.size());
        return ok().with("page", Rec.of("currPage", 1, "pageSize", size, "totalPage", out.isEmpty() ? 0 : 1,
                "totalCount", out.size(), "list", out));
    }

    Object passDetail(Request r) {
        User u = s.needUser(r);
        s.review();
        for (Rec p : s.passes) {
            if (p.str("passId").equals(r.s("passId").trim()) && p.num("userId") == u.userId) {
                return ok().with("result", Store.strip(p));
            }
        }
        throw fail(101, "通行证不存在");
    }

    // ---- enterprises ----

    Object companies(Request r) {
        s.optUser(r);
        String name = r.s("companyName").trim();
        List<Rec> out = new ArrayList<>();
        for (Rec c : s.seed.list("companies")) {
            if (name.isEmpty() || c.str("companyName").contains(name)) {
                out.add(c.copy());
            }
        }
        return ok().with("page", Rec.of("currPage", 1, "pageSize", 10, "totalCount", out.size(),
                "totalPage", out.isEmpty() ? 0 : 1, "list", out));
    }

    Object carsByUser(Request r) {
        User u = s.needUser(r);
        s.review();
        List<Rec> out = new ArrayList<>();
        for (Rec c : s.carsOf(u)) {
            Rec row = Rec.of("carId", c.num("carId"), "plateTerritory", c.str("plateTerritory"), "plateNum", c.str("plateNum"));
            Rec b = s.bindingOf(c.num("carId"));
            if (b != null) {
                row.pick(b, "companyName", "auditStatus", "auditDetail", "enterpriseId", "userId");
            }
            out.add(row);
        }
        return ok().with("result", out);
    }

    /** userId is the company's; the company's answer comes later (Store.review). */
    Object bindCar(Request r) {
        User u = s.needUser(r);
        Rec car = s.carOf(u, r.get("carId"));
        if (car == null) {
            car = carByPlate(u, r.opt("plateTerritory"), r.s("plateNum"));
        }
        if (car == null) {
            throw fail(101, "车辆不存在");
        }
        Rec company = null;
        for (Rec c : s.seed.list("companies")) {
            if (c.str("userId").equals(r.s("userId").trim())) {
                company = c;
            }
        }
        if (company == null) {
            throw fail(101, "企业不存在");
        }
        Rec old = s.bindingOf(car.num("carId"));
        if (old != null && !"2".equals(old.str("auditStatus"))) {
            throw fail(101, "0".equals(old.str("auditStatus")) ? "该车辆已提交关联申请" : "该车辆已关联企业");
        }
        s.bindings.remove(old);
        s.bindings.add(Rec.of("carId", car.num("carId"), "plateTerritory", car.str("plateTerritory"),
                "plateNum", car.str("plateNum"), "companyName", company.str("companyName"),
                "enterpriseId", company.str("enterpriseId"), "userId", company.str("userId"), "auditStatus", "0",
                "auditDetail", "等待企业审核", "_millis", System.currentTimeMillis()));
        return ok().with("msg", "申请已提交");
    }

    Object unbindCar(Request r) {
        User u = s.needUser(r);
        Rec car = carByPlate(u, r.opt("plateTerritory"), r.s("plateNum").trim());
        Rec b = car == null ? null : s.bindingOf(car.num("carId"));
        if (b == null) {
            throw fail(101, "该车辆未关联企业");
        }
        s.bindings.remove(b);
        return ok().with("msg", "已取消");
    }

    /** Articles on handling violations (label, else those labelled 违法). */
    Object compass(Request r) {
        String label = r.opt("label");
        return ok().with("articles", s.articlesLabelled(label == null ? "违法" : label, 10));
    }
}
