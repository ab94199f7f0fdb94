// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// Store: the server's memory for one start: the seed (read from /standin/seed.json) and all that
// the app sends (users, tokens, SMS codes, files, cars, licences, passes ...), plus the figures
// several endpoints compute from it (car views, licence score and state, credit score ...).
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Store {

    public static final int CODE_LOGIN = 100;

    public final Rec seed;
    public final Rec app;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> counters = new HashMap<>();

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** phone -> {code, expiry millis}. */
    private final Map<String, Object[]> sms = new HashMap<>();
    /** phone -> millis until which a password reset is allowed (after api/login/code/validate). */
    public final Map<String, Long> resetAllowed = new HashMap<>();
    /** path (with leading slash) -> {content type, bytes}. */
    private final Map<String, Object[]> files = new HashMap<>();

    public final List<Rec> cars = new ArrayList<>();
    public final List<Rec> violations = new ArrayList<>();
    public final List<Rec> accidents = new ArrayList<>();
    public final List<Rec> passes = new ArrayList<>();
    public final List<Rec> bindings = new ArrayList<>();
    public final Map<String, Rec> regions = new HashMap<>();
    /** yyyyMMdd -> members who paid for that day's one-yuan check-in. */
    public final Map<String, List<Rec>> oneYuan = new HashMap<>();

    public final String baseDataPath;

    public Store() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/standin/seed.json");
        if (in == null) {
            throw new IOException("seed /standin/seed.json not on the class path");
        }
        try (InputStream s = in) {
            seed = (Rec) Util.fromJson(Util.utf8(Util.readAll(s)));
        }
        app = seed.rec("app");
        baseDataPath = "/upload/basedata/basedata-v" + app.lng("baseDataVersion") + ".zip";
        putFile(baseDataPath, "application/zip", baseDataZip());
    }

    public int next(String kind, int start) {
        int n = counters.containsKey(kind) ? counters.get(kind) + 1 : start;
        counters.put(kind, n);
        return n;
    }

    // ---- users and tokens ----

    public User userFor(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The caller's account; code 100 when the token is missing or unknown. */
    public User needUser(Request r) {
        if (r.token == null) {
            throw Dispatcher.fail(CODE_LOGIN, "请先登录");
        }
        User u = tokens.get(r.token);
        if (u == null) {
            throw Dispatcher.fail(CODE_LOGIN, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The caller's account or null when no token was sent; code 100 for an unknown token. */
    public User optUser(Request r) {
        return r.token == null ? null : needUser(r);
    }

    public User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public User newUser() {
        User u = new User(next("user", 10001));
        u.regTime = Util.now14();
        Rec city = app.rec("defaultCity");
        u.cityCode = city.str("cityCode");
        u.cityName = city.str("cityName");
        u.provinceCode = city.str("provinceCode");
        users.put(u.userId, u);
        for (Rec m : seed.list("messages")) {
            Rec article = m.containsKey("articleId") ? article(m.num("articleId")) : null;
            addMessage(u, m.num("msgType"), m.str("msgTitle"), m.str("msgContent"), m.str("msgVal", ""),
                    m.str("msgImg"), article);
        }
        return u;
    }

    public String newToken(User u) {
        // one live token per account: a new login ends the old session
        tokens.values().removeIf(x -> x == u);
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        u.lastLogin = Util.now14();
        return t;
    }

    // ---- SMS (stand-in for the SMS gateway: printed to stdout) ----

    public String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        sms.put(phone, new Object[]{code, System.currentTimeMillis() + 10 * 60 * 1000L});
        System.out.println("SMS " + phone + " " + code);
        System.out.flush();
        return code;
    }

    public String lastSms(String phone) {
        Object[] e = sms.get(phone);
        return e == null ? null : (String) e[0];
    }

    /** True when the code is the one last sent to the phone and not expired; it is used up then. */
    public boolean useSms(String phone, String code) {
        Object[] e = phone == null ? null : sms.get(phone);
        if (e == null || code == null || (Long) e[1] < System.currentTimeMillis() || !e[0].equals(code.trim())) {
            return false;
        }
        sms.remove(phone);
        return true;
    }

    // ---- files ----

    public void putFile(String path, String type, byte[] data) {
        files.put(path, new Object[]{type, data});
    }

    /** Keeps an uploaded file and gives the path the app puts behind its image host. */
    public String keepFile(String dir, String filename, byte[] data) {
        String ext = extension(filename, data);
        String path = "/upload/" + dir + "/" + Util.today() + "-" + next("file", 1) + ext;
        putFile(path, typeOf(path), data);
        return path;
    }

    public Dispatcher.Raw file(String path) throws IOException {
        Object[] f = files.get(path);
        if (f != null) {
            return new Dispatcher.Raw(200, (String) f[0], (byte[]) f[1]);
        }
        if (path.contains("..")) {
            return null;
        }
        InputStream in = Store.class.getResourceAsStream("/standin/files" + path);
        if (in == null) {
            return null;
        }
        try (InputStream s = in) {
            return new Dispatcher.Raw(200, typeOf(path), Util.readAll(s));
        }
    }

    static String extension(String filename, byte[] data) {
        if (data.length > 3 && (data[0] & 0xFF) == 0x89 && data[1] == 'P') {
            return ".png";
        }
        if (data.length > 2 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8) {
            return ".jpg";
        }
        if (data.length > 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            return ".gif";
        }
        if (filename != null) {
            int dot = filename.lastIndexOf('.');
            if (dot >= 0 && filename.length() - dot <= 5 && filename.substring(dot + 1).matches("[A-Za-z0-9]+")) {
                return filename.substring(dot).toLowerCase(Locale.ROOT);
            }
        }
        return ".bin";
    }

    static String typeOf(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".gif")) {
            return "image/gif";
        }
        if (p.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (p.endsWith(".zip")) {
            return "application/zip";
        }
        if (p.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (p.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "application/octet-stream";
    }

    /** The pass screens' base data: city.json and cityroad.json, bare arrays (see PassCityActivity, ApplyActivity). */
    private byte[] baseDataZip() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("city.json"));
            zip.write(Util.toJson(seed.values("passDepts")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("cityroad.json"));
            zip.write(Util.toJson(seed.values("passRoads")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---- seed look-ups ----

    public List<Rec> dict(String type) {
        Rec dicts = seed.rec("dicts");
        return dicts == null ? new ArrayList<>() : dicts.list(type);
    }

    /** The dictionary value for a code, or the text itself when it is no code (the app may send names). */
    public String dictValue(String type, String code) {
        if (code == null) {
            return null;
        }
        for (Rec d : dict(type)) {
            if (code.equals(d.str("code")) || code.equals(d.str("value"))) {
                return d.str("value");
            }
        }
        return code;
    }

    public String dictCode(String type, String codeOrValue) {
        if (codeOrValue == null) {
            return null;
        }
        for (Rec d : dict(type)) {
            if (codeOrValue.equals(d.str("code")) || codeOrValue.equals(d.str("value"))) {
                return d.str("code");
            }
        }
        return codeOrValue;
    }

    public Rec article(int id) {
        for (Rec a : seed.list("articles")) {
            if (a.num("articleId") == id) {
                return a;
            }
        }
        return null;
    }

    public String articleUrl(Rec a) {
        return "/article/" + a.num("articleId") + ".html";
    }

    /** An article with the fields the list, detail and related beans read. */
    public Rec articleView(Rec a) {
        Rec v = Rec.of("articleId", a.num("articleId"), "title", a.str("title"), "content", a.str("content"),
                "articleUrl", articleUrl(a), "covers", a.str("covers"), "labels", a.str("labels"),
                "articleSource", a.str("articleSource"), "readNum", a.num("readNum"),
                "stochasticReadNum", a.num("readNum"), "likeNum", a.num("likeNum"),
                "dislikeNum", a.num("dislikeNum"), "recommendTime", a.lng("recommendTime"),
                "issueTime", a.lng("issueTime"), "createdTime", a.lng("issueTime"), "createdBy", 1,
                "isRecommend", a.num("isRecommend"), "articleOneLevel", a.num("sortId"),
                "articleTwoLevel", 0, "articleThreeLevel", 0, "isDel", 0);
        v.put("showTime", Util.format(a.lng("recommendTime"), "yyyy-MM-dd"));
        return v;
    }

    /** Articles whose labels hold the word (all articles for an empty word), newest first. */
    public List<Rec> articlesLabelled(String word, int max) {
        List<Rec> out = new ArrayList<>();
        for (Rec a : seed.list("articles")) {
            if (Util.empty(word) || a.str("labels", "").contains(word)) {
                out.add(articleView(a));
            }
        }
        out.sort((x, y) -> Long.compare(y.lng("recommendTime"), x.lng("recommendTime")));
        return max > 0 && out.size() > max ? new ArrayList<>(out.subList(0, max)) : out;
    }

    public void readArticle(int id) {
        Rec a = article(id);
        if (a != null) {
            a.put("readNum", a.num("readNum") + 1);
        }
    }

    /** Province/city/area label for a code (or the text itself when it is not a code). */
    public String regionName(String code) {
        if (code == null) {
            return null;
        }
        for (Rec p : seed.list("provinces")) {
            if (code.equals(p.str("val"))) {
                return p.str("label");
            }
            for (Rec c : p.list("cities")) {
                if (code.equals(c.str("val"))) {
                    return c.str("label");
                }
                for (Rec a : c.list("areas")) {
                    if (code.equals(a.str("val"))) {
                        return a.str("label");
                    }
                }
            }
        }
        return code;
    }

    public Rec cityByName(String name) {
        for (Rec p : seed.list("provinces")) {
            for (Rec c : p.list("cities")) {
                if (name != null && (name.equals(c.str("label")) || name.equals(c.str("val")))) {
                    return Rec.of("cityCode", c.str("val"), "cityName", c.str("label"), "provinceCode", p.str("val"));
                }
            }
        }
        return null;
    }

    public String deptName(int deptId) {
        for (Rec d : seed.list("passDepts")) {
            if (d.num("deptId") == deptId) {
                return d.str("name");
            }
            for (Rec c : d.list("child")) {
                if (c.num("deptId") == deptId) {
                    return d.str("name") + c.str("name");
                }
            }
        }
        return null;
    }

    // ---- messages ----

    public Rec addMessage(User u, int type, String title, String content, String val, String img, Rec article) {
        Rec m = Rec.of("recordId", next("message", 5001), "userId", u.userId, "msgType", type,
                "msgTitle", title, "msgContent", content, "isRead", 0, "pushStatus", 1,
                "pushTime", Util.now14(), "msgVal", val == null ? "" : val, "msgImg", img == null ? "" : img);
        if (article != null) {
            m.put("article", articleView(article));
        }
        u.messages.add(0, m);
        return m;
    }

    // ---- points (oil) and balance ----

    public void addFuel(User u, int amount, String why) {
        if (amount == 0) {
            return;
        }
        u.fuel += amount;
        u.fuelLog.add(0, Rec.of("optionFlag", amount > 0 ? 1 : 2, "changeDescribe", why,
                "changeQuantity", Math.abs(amount), "createdTime", Util.now14()));
    }

    /** payType 1 = money in, 2 = money out. */
    public void moveMoney(User u, double amount, int payType, int paySource, String remark) {
        u.balance = Util.round2(u.balance + (payType == 1 ? amount : -amount));
        u.balanceTime = Util.now14();
        u.details.add(0, Rec.of("detailsId", next("detail", 7001), "userId", u.userId, "paySource", paySource,
                "payType", payType, "transTime", u.balanceTime, "money", Util.money(amount),
                "surplusMoney", u.balance, "remark", remark, "transNum", "T" + u.balanceTime + u.userId,
                "transStatus", 1));
    }

    // ---- cars ----

    public List<Rec> carsOf(User u) {
        List<Rec> out = new ArrayList<>();
        for (Rec c : cars) {
            if (c.num("userId") == u.userId) {
                out.add(c);
            }
        }
        return out;
    }

    public Rec carOf(User u, String carId) {
        int id = Util.toInt(carId, -1);
        for (Rec c : cars) {
            if (c.num("carId") == id && c.num("userId") == u.userId) {
                return c;
            }
        }
        return null;
    }

    public List<Rec> violationsOf(int carId) {
        List<Rec> out = new ArrayList<>();
        for (Rec v : violations) {
            if (v.num("carId") == carId) {
                out.add(v);
            }
        }
        out.sort((a, b) -> Long.compare(b.lng("illegalTime"), a.lng("illegalTime")));
        return out;
    }

    public List<Rec> accidentsOf(int carId) {
        List<Rec> out = new ArrayList<>();
        for (Rec a : accidents) {
            if (a.num("carId") == carId) {
                out.add(a);
            }
        }
        out.sort((a, b) -> Long.compare(b.lng("accidentTime"), a.lng("accidentTime")));
        return out;
    }

    public Rec bindingOf(int carId) {
        for (Rec b : bindings) {
            if (b.num("carId") == carId) {
                return b;
            }
        }
        return null;
    }

    /** Today's driving limit ("1和6", or "不限行") by weekday, from the seed's rule. */
    public String todayLimit() {
        int dow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int iso = dow == Calendar.SUNDAY ? 7 : dow - 1;
        return seed.rec("limitRule").str(String.valueOf(iso), "不限行");
    }

    /** Whether the plate's last digit (a trailing letter counts as 0) is limited today. */
    public boolean limited(String plateNum) {
        String limit = todayLimit();
        if (plateNum == null || plateNum.isEmpty() || !limit.matches(".*\\d.*")) {
            return false;
        }
        char last = '0';
        for (int i = plateNum.length() - 1; i >= 0; i--) {
            if (Character.isDigit(plateNum.charAt(i))) {
                last = plateNum.charAt(i);
                break;
            }
        }
        return limit.indexOf(last) >= 0;
    }

    /** A car with the names, counts, reminders and binding state the car beans read. */
    public Rec carView(Rec car) {
        Rec v = new Rec();
        for (Map.Entry<String, Object> e : car.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                v.put(e.getKey(), Rec.copyValue(e.getValue()));
            }
        }
        int carId = car.num("carId");
        v.put("carTypeName", dictValue("carType", car.str("carType")));
        v.put("plateTypeName", dictValue("plateType", car.str("plateType")));
        v.put("useCharacterName", dictValue("useCharacter", car.str("useCharacter")));
        int score = 0;
        int money = 0;
        List<Rec> vs = violationsOf(carId);
        for (Rec x : vs) {
            score += x.num("score");
            money += x.num("money");
        }
        v.put("illegalNum", vs.size());
        v.put("totalScore", score);
        v.put("totalMoney", money);
        v.put("illegalSeltime", Util.now14());
        v.put("isLimit", limited(car.str("plateNum")) ? "1" : "0");
        long reg = Util.toLong(car.str("regTime"), 0);
        if (reg > 0) {
            long inspect = Util.nextAnniversary(reg);
            v.put("inspectNextDate", String.valueOf(inspect));
            v.put("inspectDays", String.valueOf(Util.daysUntil(inspect)));
        }
        long ins = Util.toLong(car.str("issueDate"), 0);
        if (ins <= 0) {
            ins = reg;
        }
        if (ins > 0) {
            long next = Util.nextAnniversary(ins);
            v.put("insuranceNextDate", String.valueOf(next));
            v.put("insuranceDays", String.valueOf(Util.daysUntil(next)));
        }
        Rec b = bindingOf(carId);
        boolean bound = b != null && "1".equals(b.str("auditStatus"));
        v.put("isBindEnterprise", bound);
        v.put("enterpriseName", bound ? b.str("companyName") : null);
        v.put("isElectric", "52".equals(car.str("plateType")) ? 1 : 0);
        v.put("isDel", false);
        return v;
    }

    // ---- driving licence ----

    /** Points lost in the licence's current 12-month cycle (from its first-claim date's anniversary). */
    public int pointsLost(User u) {
        long cycleStart = 0;
        if (u.drivlic != null) {
            long claim = u.drivlic.lng("claimDate");
            if (claim > 0) {
                long next = Util.nextAnniversary(claim);
                Date d = Util.parseStamp(Util.dayOf(next));
                if (d != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(d);
                    if (Util.daysUntil(next) > 0) {
                        c.add(Calendar.YEAR, -1);
                    }
                    cycleStart = Util.stamp(c.getTime());
                }
            }
        }
        if (cycleStart == 0) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -1);
            cycleStart = Util.stamp(c.getTime());
        }
        int points = 0;
        for (Rec car : carsOf(u)) {
            for (Rec v : violationsOf(car.num("carId"))) {
                if (v.lng("illegalTime") >= cycleStart) {
                    points += v.num("score");
                }
            }
        }
        return points;
    }

    public Rec drivlicView(User u) {
        if (u.drivlic == null) {
            return null;
        }
        Rec d = u.drivlic.copy();
        d.put("userId", u.userId);
        d.put("issueProvinceName", regionName(d.str("issueProvince")));
        d.put("issueCityName", regionName(d.str("issueCity")));
        d.put("quadrivTypeName", dictValue("quadrivType", d.str("quadrivType")));
        d.put("score", String.valueOf(Math.max(0, 12 - pointsLost(u))));
        long valid = d.lng("validDate");
        long claim = d.lng("claimDate");
        int left = valid > 0 ? Util.daysUntil(valid) : 99999;
        String state;
        if (valid > 0 && left < 0) {
            state = "已过期";
        } else if (d.num("isLongteam") != 1 && left <= 90) {
            state = left + "天后过期";
        } else if (claim > 0 && Util.daysUntil(claim) > -365) {
            state = "实习";
        } else if (d.num("isLongteam") == 1) {
            state = "长期";
        } else {
            state = "正常";
        }
        d.put("state", state);
        if (claim > 0) {
            d.put("nextDate", Util.format(Util.nextAnniversary(claim), "yyyy-MM-dd"));
        }
        d.put("headImg", u.headImg);
        return d;
    }

    /** Credit score 0..100 from the record the server holds for the user. */
    public int creditScore(User u) {
        int score = app.num("creditBase");
        if (u.drivlic != null) {
            score += 5;
        }
        String from = Util.dayOf(addDays(-30));
        int recent = 0;
        for (String day : u.checkins.keySet()) {
            if (day.compareTo(from) >= 0) {
                recent++;
            }
        }
        score += Math.min(10, recent / 3);
        String week = weekKey();
        for (Rec w : u.weekly.values()) {
            if (week.equals(w.str("week")) && w.num("myScore") >= w.num("allScore")) {
                score += 2;
            }
        }
        score -= 2 * pointsLost(u);
        long yearAgo = addDays(-365);
        for (Rec car : carsOf(u)) {
            for (Rec a : accidentsOf(car.num("carId"))) {
                if (a.lng("accidentTime") >= yearAgo) {
                    score -= 3;
                }
            }
        }
        return Math.max(0, Math.min(100, score));
    }

    public static long addDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return Util.stamp(c.getTime());
    }

    /** Monday of this week as yyyyMMdd: the weekly study's round. */
    public static String weekKey() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        int dow = c.get(Calendar.DAY_OF_WEEK);
        int back = dow == Calendar.SUNDAY ? 6 : dow - Calendar.MONDAY;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return Util.day(c);
    }

    // ---- reviews that a clerk would do: passes and enterprise bindings ----

    /** Decides applications older than the seed's review delay, and tells the user by message. */
    public void review() {
        long due = System.currentTimeMillis() - app.lng("reviewDelaySeconds") * 1000L;
        for (Rec p : passes) {
            if (p.num("passStatus") != 0 || p.lng("_millis") > due) {
                continue;
            }
            User u = users.get(p.num("userId"));
            String problem = passProblem(p, u);
            p.put("auditBy", 1);
            p.put("auditTime", Util.now14());
            if (problem == null) {
                p.put("passStatus", 1);
                p.put("auditDetail", "审核通过");
                String path = "/upload/pass/" + p.str("passNo") + ".png";
                putFile(path, "image/png", Png.pattern("pass:" + p.str("passNo") + ":" + p.str("plateNum")));
                p.put("passElectronic", path);
                p.put("passQrcode", path);
                if (u != null) {
                    addMessage(u, 2, "通行证申请已通过", "cityPass1:" + p.num("passId"), p.str("passNo"), "/upload/msg/m1.png", null);
                }
            } else {
                p.put("passStatus", 2);
                p.put("auditDetail", problem);
                if (u != null) {
                    addMessage(u, 2, "通行证申请已驳回", "cityPass2:" + p.num("passId"), problem, "/upload/msg/m1.png", null);
                }
            }
        }
        for (Rec b : bindings) {
            if (!"0".equals(b.str("auditStatus")) || b.lng("_millis") > due) {
                continue;
            }
            boolean taken = false;
            for (Rec o : bindings) {
                if (o != b && "1".equals(o.str("auditStatus")) && o.str("plateNum", "").equals(b.str("plateNum"))
                        && o.str("plateTerritory", "").equals(b.str("plateTerritory"))) {
                    taken = true;
                }
            }
            b.put("auditStatus", taken ? "2" : "1");
            b.put("auditDetail", taken ? "该车辆已关联其他企业" : "企业已同意关联");
        }
    }

    private String passProblem(Rec p, User u) {
        if (u == null) {
            return "申请人不存在";
        }
        if (carOf(u, p.str("carId")) == null) {
            return "车辆信息不存在";
        }
        if (u.drivlic == null) {
            return "未绑定驾驶证";
        }
        if (p.lng("passEdate") <= p.lng("passSdate")) {
            return "通行日期有误";
        }
        if (Util.empty(p.str("beginRoadName")) || Util.empty(p.str("endRoadName"))) {
            return "通行路线不完整";
        }
        if (Util.empty(p.str("goodsPhoto")) && Util.empty(p.str("contractPhoto")) && Util.empty(p.str("riskTphoto"))) {
            return "缺少货物或证明材料照片";
        }
        return null;
    }

    public static Rec strip(Rec r) {
        Rec v = new Rec();
        for (Iterator<Map.Entry<String, Object>> it = r.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> e = it.next();
            if (!e.getKey().startsWith("_")) {
                v.put(e.getKey(), Rec.copyValue(e.getValue()));
            }
        }
        return v;
    }

    public String greeting() {
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (h >= 5 && h < 11) {
            return "早上好";
        }
        if (h >= 11 && h < 13) {
            return "中午好";
        }
        if (h >= 13 && h < 18) {
            return "下午好";
        }
        return "晚上好";
    }
}
