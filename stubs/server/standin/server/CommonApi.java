// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// CommonApi: the endpoints of CommonService (violation look-up and entry, inspection and
// insurance reminders, accidents), answered from the cars the server holds.
package standin.server;

import static standin.server.Dispatcher.fail;
import static standin.server.Dispatcher.ok;

public class CommonApi {

    private final Store s;

    public CommonApi(Store s) {
        this.s = s;
    }

    public void register(Dispatcher d) {
        d.on("api/car/getIllegalDetail", this::illegalDetail);
        d.on("api/car/saveIllegalDetail", this::saveIllegal);
        d.on("api/car/inspectDetail", this::inspect);
        d.on("api/car/baoxianDetail", this::insurance);
        d.on("api/car/accident/saveOrUpdate", this::saveAccident);
        d.on("api/car/accident/delete", this::deleteAccident);
    }

    Rec car(Request r, User u) {
        Rec car = s.carOf(u, r.get("carId"));
        if (car == null) {
            throw fail(101, "车辆不存在");
        }
        return car;
    }

    Rec code(String illegalCode) {
        if (illegalCode != null) {
            for (Rec c : s.seed.list("illegalCodes")) {
                if (c.str("code").equals(illegalCode.trim())) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Score and fine of a violation code, as the add-violation form prefills them. */
    Object illegalDetail(Request r) {
        User u = s.needUser(r);
        car(r, u);
        Rec c = code(r.opt("illegalCode"));
        if (c == null) {
            throw fail(101, "未查询到该违法代码");
        }
        return ok().with("data", Rec.of("score", c.str("score"), "money", c.str("money"), "reason", c.str("reason"),
                "illegalCode", c.str("code")));
    }

    Object saveIllegal(Request r) {
        User u = s.needUser(r);
        Rec car = car(r, u);
        Rec c = code(r.opt("illegalCode"));
        if (r.opt("illegalCode") == null) {
            throw fail(101, "请填写违法代码");
        }
        long when = Util.toStamp(r.opt("illegalDate"));
        if (when == 0) {
            throw fail(101, "请填写违章时间");
        }
        if (when > Util.now14()) {
            throw fail(101, "违章时间不能晚于当前时间");
        }
        int score = Util.toInt(r.get("score"), c == null ? 0 : c.num("score"));
        int money = Util.toInt(r.get("money"), c == null ? 0 : c.num("money"));
        Rec v = Rec.of("illegalId", s.next("illegal", 601), "carId", car.num("carId"), "userId", u.userId,
                "plateNum", r.opt("plateNum"), "illegalCode", r.opt("illegalCode"), "illegalTime", when,
                "illegalAddr", u.cityName, "reason", c == null ? "其他违法行为（代码" + r.opt("illegalCode") + "）" : c.str("reason"),
                "score", score, "money", money);
        s.violations.add(v);
        return ok().with("msg", "保存成功").with("data", CarApi.violationView(v));
    }

    Object inspect(Request r) {
        User u = s.needUser(r);
        Rec view = s.carView(car(r, u));
        if (view.get("inspectNextDate") == null) {
            throw fail(101, "请先完善车辆注册日期");
        }
        return ok().with("data", Rec.of("inspectDays", view.str("inspectDays"), "inspectNextDate", view.str("inspectNextDate")))
                .with("articles", s.articlesLabelled("年检", 5));
    }

    Object insurance(Request r) {
        User u = s.needUser(r);
        Rec view = s.carView(car(r, u));
        if (view.get("insuranceNextDate") == null) {
            throw fail(101, "请先完善车辆注册日期");
        }
        return ok().with("data", Rec.of("insuranceDays", view.str("insuranceDays"),
                "insuranceNextDate", view.str("insuranceNextDate")))
                .with("articles", s.articlesLabelled("保险", 5));
    }

    /** isAdd "0" adds, "1" edits the accident with accidentId (all fields in the query). */
    Object saveAccident(Request r) {
        User u = s.needUser(r);
        Rec car = car(r, u);
        long when = Util.toStamp(r.opt("accidentTime"));
        if (when == 0) {
            throw fail(101, "请选择事故时间");
        }
        if (when > Util.now14()) {
            throw fail(101, "事故时间不能晚于当前时间");
        }
        if (r.opt("accidentCode") == null || r.opt("accidentAddress") == null) {
            throw fail(101, "请填写事故编号和地点");
        }
        int liability = r.i("accidentLiability", 0);
        int situation = r.i("accidentSituation", 0);
        if (liability <= 0 || situation < 1 || situation > 9) {
            throw fail(101, "请选择事故责任和情形");
        }
        Rec a;
        if ("1".equals(r.s("isAdd").trim())) {
            a = null;
            for (Rec x : s.accidents) {
                if (x.str("accidentId").equals(r.s("accidentId").trim()) && x.num("userId") == u.userId) {
                    a = x;
                }
            }
            if (a == null) {
                throw fail(101, "事故不存在");
            }
        } else {
            a = Rec.of("accidentId", s.next("accident", 701), "userId", u.userId, "createdTime", Util.now14(), "isDel", 0);
            s.accidents.add(a);
        }
        a.put("carId", car.num("carId"));
        a.put("accidentTime", when);
        a.put("accidentCode", r.opt("accidentCode"));
        a.put("accidentAddress", r.opt("accidentAddress"));
        a.put("accidentLiability", liability);
        a.put("accidentSituation", situation);
        a.put("accidentContent", r.s("accidentContent"));
        return ok().with("msg", "保存成功");
    }

    Object deleteAccident(Request r) {
        User u = s.needUser(r);
        String id = r.s("accidentId").trim();
        if (!s.accidents.removeIf(a -> a.str("accidentId").equals(id) && a.num("userId") == u.userId)) {
            throw fail(101, "事故不存在");
        }
        return ok().with("msg", "删除成功");
    }
}
