// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// MoveApi: the endpoints of MoveService (daily quiz, daily check-in and its streak prizes, weekly
// study with scores, sharing, the one-yuan check-in activity), worked out from what users do.
package standin.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.server.Dispatcher.fail;
import static standin.server.Dispatcher.ok;

/**
 * Serves the quiz, check-in, weekly study, sharing and one-yuan activity endpoints from the
 * in-memory Store, with points, goods and money granted through Store and HomeApi calls. The
 * one-yuan rounds are settled lazily: every one-yuan endpoint except the join and prepay ones
 * calls settle() before reading round state, so a round whose window has passed is split only when
 * one of them is next requested.
 */
public class MoveApi {

    static final int POINTS_PER_QUESTION = 10;

    private final Store s;

    public MoveApi(Store s) {
        this.s = s;
    }

    public void register(Dispatcher d) {
        d.on("api/question/list", this::dailyQuestions);
        d.on("api/question/verify", this::dailyAnswers);
        d.on("api/week/study/info", this::weekInfo);
        d.on("api/week/study/subject/question/list", this::weekQuestions);
        d.on("api/week/study/subject/question/verify", this::weekAnswers);
        d.on("api/week/study/subject/question/error/list", this::weekErrors);
        d.on("api/week/study/award/get", this::weekAward);
        d.on("api/checkin/save", this::checkin);
        d.on("api/checkin/getRecord", this::checkinRecord);
        d.on("api/checkin/award/get", this::streakAwards);
        d.on("api/checkin/award/save", this::claimStreakAward);
        d.on("api/award/fuel/save", this::share);
        d.on("api/act/checkin/activityInfo", this::oneYuanInfo);
        d.on("api/act/checkin/userCheckin", this::oneYuanJoin);
        d.on("api/act/checkin/userCheckinHistory", this::oneYuanHistory);
        d.on("api/user/award/userPayByOther", this::myCard);
        d.on("api/user/pay/wx", this::wxPay);
        d.on("api/user/share/userShareByActivity", this::shareInfo);
    }

    // ---- questions ----

    static Rec question(Rec q) {
        Rec v = q.copy();
        v.put("tagsArray", q.str("tags") == null ? new ArrayList<>() : java.util.Arrays.asList(q.str("tags").split(";")));
        // The creator, creation time, issue and show date are fixed values here, the same for
        // every question on every day.
        v.put("createdBy", 1);
        v.put("createdName", "管理员");
        v.put("createdTime", 20240101090000L);
        v.put("issue", 1);
        v.put("showTime", "2024-01-01");
        return v;
    }

    /** answerParam = [{"itemId": "...", "selAnswer": "A,C"}, ...] -> itemId -> answer (the last one wins). */
    static Map<String, String> answers(String json) {
        Map<String, String> out = new LinkedHashMap<>();
        Object parsed;
        try {
            parsed = Util.fromJson(json == null ? "[]" : json);
        } catch (RuntimeException e) {
            throw fail(101, "答案格式有误");
        }
        if (parsed instanceof List) {
            for (Object o : (List<?>) parsed) {
                if (o instanceof Rec) {
                    Rec a = (Rec) o;
                    String id = a.str("itemId") != null ? a.str("itemId") : a.str("questionId");
                    if (id != null) {
                        out.put(id.trim(), a.str("selAnswer", ""));
                    }
                }
            }
        }
        return out;
    }

    /** Same choice set, whatever the order or spacing ("C,A" = "A,C"). */
    static boolean same(String given, String correct) {
        if (given == null || correct == null) {
            return false;
        }
        return norm(given).equals(norm(correct));
    }

    static String norm(String a) {
        List<String> parts = new ArrayList<>();
        for (String p : a.toUpperCase().split("[,，\\s]+")) {
            if (!p.isEmpty()) {
                parts.add(p);
            }
        }
        parts.sort(null);
        return String.join(",", parts);
    }

    /** Today's questions: count of them (0 = the seed's daily number), turning with the day of the year. */
    List<Rec> todaysQuestions(int count) {
        List<Rec> all = s.seed.list("questions");
        int n = count > 0 ? Math.min(count, all.size()) : Math.min(s.app.num("dailyQuestionCount"), all.size());
        int start = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % all.size();
        List<Rec> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(all.get((start + i) % all.size()));
        }
        return out;
    }

    Object dailyQuestions(Request r) {
        s.needUser(r);
        List<Rec> out = new ArrayList<>();
        for (Rec q : todaysQuestions(r.i("count", 0))) {
            out.add(question(q));
        }
        return ok().with("list", out);
    }

    /** Scores today's answers; the first finished quiz of the day earns the seed's study points. */
    Object dailyAnswers(Request r) {
        User u = s.needUser(r);
        if (Util.today().equals(u.studyDay)) {
            throw fail(101, "今天已经完成学习了，明天再来吧");
        }
        Map<String, String> given = answers(r.get("answerParam"));
        int right = 0;
        int answered = 0;
        List<Rec> today = todaysQuestions(0);
        for (Rec q : today) {
            String a = given.get(q.str("questionId"));
            if (a != null) {
                answered++;
                if (same(a, q.str("correctAnswer"))) {
                    right++;
                }
            }
        }
        if (answered < today.size()) {
            throw fail(102, "还有题目未作答");
        }
        u.studyDay = Util.today();
        s.addFuel(u, s.app.num("studyOil"), "完成每日学习");
        return ok().with("msg", "答对" + right + "题").with("rightCount", right).with("allCount", today.size());
    }

    // ---- weekly study ----

    Rec subject(String id) {
        for (Rec sub : s.seed.list("weeklySubjects")) {
            if (sub.str("subjectId").equals(id == null ? "" : id.trim())) {
                return sub;
            }
        }
        throw fail(101, "学习任务不存在");
    }

    /** 1 = not done this week, 2 = done below full marks, 3 = full marks. */
    int status(User u, Rec sub) {
        Rec w = u.weekly.get(sub.num("subjectId"));
        if (w == null || !Store.weekKey().equals(w.str("week"))) {
            return 1;
        }
        return w.num("myScore") >= w.num("allScore") ? 3 : 2;
    }

    boolean allDone(User u) {
        for (Rec sub : s.seed.list("weeklySubjects")) {
            if (status(u, sub) != 3) {
                return false;
            }
        }
        return true;
    }

    /** Time left in this week (to Monday 00:00) as "d:hh:mm:ss". */
    static String weekCountDown() {
        Calendar end = Calendar.getInstance();
        int dow = end.get(Calendar.DAY_OF_WEEK);
        int toMonday = dow == Calendar.SUNDAY ? 1 : 9 - dow;
        end.add(Calendar.DAY_OF_MONTH, toMonday);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        long secs = Math.max(0, (end.getTimeInMillis() - System.currentTimeMillis()) / 1000);
        return String.format("%d:%02d:%02d:%02d", secs / 86400, secs % 86400 / 3600, secs % 3600 / 60, secs % 60);
    }

    Object weekInfo(Request r) {
        User u = s.needUser(r);
        List<Rec> subjects = new ArrayList<>();
        for (Rec sub : s.seed.list("weeklySubjects")) {
            Rec w = u.weekly.get(sub.num("subjectId"));
            int st = status(u, sub);
            subjects.add(Rec.of("subjectId", sub.num("subjectId"), "recommendId", sub.num("recommendId"),
                    "subjectName", sub.str("subjectName"), "goodsName", sub.str("goodsName"), "goodsImg", sub.str("goodsImg"),
                    "myScore", st == 1 ? 0 : w.num("myScore"), "allScore", sub.list("questions").size() * POINTS_PER_QUESTION,
                    "status", st, "videoUrl", sub.str("videoUrl"), "videoThumbnail", sub.str("videoThumbnail"),
                    "subjectDescripe", sub.str("subjectDescripe")));
        }
        boolean done = allDone(u);
        int awardStatus = Store.weekKey().equals(u.weeklyAwardWeek) ? 2 : done ? 3 : 1;
        return ok().with("countDownTime", weekCountDown()).with("articleStatus", done ? 1 : 0)
                .with("award", Rec.of("status", awardStatus, "list", u.weeklyAwards)).with("subjecList", subjects);
    }

    Object weekQuestions(Request r) {
        s.needUser(r);
        List<Rec> out = new ArrayList<>();
        for (Rec q : subject(r.get("subjectId")).list("questions")) {
            out.add(question(q));
        }
        return ok().with("list", out);
    }

    /** Scores a weekly subject; the first full marks of the week earn the subject's points. */
    Object weekAnswers(Request r) {
        User u = s.needUser(r);
        Rec sub = subject(r.get("subjectId"));
        Map<String, String> given = answers(r.get("answerParam"));
        List<Rec> qs = sub.list("questions");
        int right = 0;
        Rec kept = new Rec();
        for (Rec q : qs) {
            String a = given.get(q.str("questionId"));
            kept.put(q.str("questionId"), a == null ? "" : a);
            if (same(a, q.str("correctAnswer"))) {
                right++;
            }
        }
        int all = qs.size() * POINTS_PER_QUESTION;
        int mine = right * POINTS_PER_QUESTION;
        boolean firstFull = mine == all && status(u, sub) != 3;
        u.weekly.put(sub.num("subjectId"), Rec.of("week", Store.weekKey(), "myScore", mine, "allScore", all,
                "recommendId", r.opt("recommendId"), "answers", kept));
        String oil = "";
        if (mine == all) {
            oil = "获得" + sub.num("oil") + "积分";
            if (firstFull) {
                s.addFuel(u, sub.num("oil"), "周学习：" + sub.str("subjectName"));
            } else {
                oil = "本周已获得过该奖励";
            }
        }
        return ok().with("allScore", all).with("myScore", mine).with("noCorrectCount", qs.size() - right)
                .with("oilQua", oil);
    }

    /** The subject's questions the user got wrong (or left out) this week, with the answer given. */
    Object weekErrors(Request r) {
        User u = s.needUser(r);
        Rec sub = subject(r.get("subjectId"));
        Rec w = u.weekly.get(sub.num("subjectId"));
        Rec given = w == null || !Store.weekKey().equals(w.str("week")) ? new Rec() : w.rec("answers");
        List<Rec> out = new ArrayList<>();
        for (Rec q : sub.list("questions")) {
            String a = given.str(q.str("questionId"), "");
            if (!same(a, q.str("correctAnswer"))) {
                out.add(question(q).with("myAnswer", a));
            }
        }
        return ok().with("list", out);
    }

    Object weekAward(Request r) {
        User u = s.needUser(r);
        if (Store.weekKey().equals(u.weeklyAwardWeek)) {
            throw fail(101, "本周奖励已领取");
        }
        if (!allDone(u)) {
            throw fail(101, "您还未完成全部任务");
        }
        Rec prize = s.seed.rec("weeklyAward");
        u.weeklyAwardWeek = Store.weekKey();
        u.weeklyAwards.add(0, Rec.of("goodsName", prize.str("goodsName"), "goodsImg", prize.str("goodsImg")));
        HomeApi.giveGoods(s, u, prize.copy().with("goodsId", 0), "周学习奖励");
        return ok().with("msg", "领取成功");
    }

    // ---- daily check-in ----

    /** Days in a row ending with the given day (yyyyMMdd). */
    static int streakTo(User u, String day) {
        int n = 0;
        Calendar c = Calendar.getInstance();
        c.setTime(Util.parseStamp(day));
        while (u.checkins.containsKey(Util.day(c))) {
            n++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    /** The running streak: 0 when neither today nor yesterday was checked in. */
    static int streak(User u) {
        Calendar c = Calendar.getInstance();
        if (u.checkins.containsKey(Util.day(c))) {
            return streakTo(u, Util.day(c));
        }
        c.add(Calendar.DAY_OF_MONTH, -1);
        return streakTo(u, Util.day(c));
    }

    /** After the day's quiz: once a day, earns the sign points; type 1 also offers the share bonus. */
    Object checkin(Request r) {
        User u = s.needUser(r);
        String today = Util.today();
        if (u.checkins.containsKey(today)) {
            throw fail(101, "今天已经签到过了");
        }
        if (!today.equals(u.studyDay)) {
            throw fail(101, "请先完成今日学习");
        }
        long now = Util.now14();
        u.checkins.put(today, now);
        int signOil = s.app.num("signOil");
        s.addFuel(u, signOil, "每日签到");
        markOneYuanCheckin(u, now);
        int shareOil = "1".equals(r.s("type").trim()) && !today.equals(u.shareDay) ? s.app.num("shareOil") : 0;
        return ok().with("msg", "签到成功").with("continuityDay", streak(u))
                .with("oilEntity", Rec.of("signOil", signOil, "shareOil", shareOil));
    }

    /** Without a token (logged out): today's date and no check-ins, as StudyActivity's logged-out branch reads. */
    Object checkinRecord(Request r) {
        User u = s.optUser(r);
        List<Rec> list = new ArrayList<>();
        for (String day : u == null ? new ArrayList<String>() : u.checkins.descendingKeySet()) {
            list.add(Rec.of("continuityDay", streakTo(u, day), "checkinTime", u.checkins.get(day)));
        }
        return ok().with("currentTime", Util.now14()).with("continuityDay", u == null ? 0 : streak(u)).with("checkinList", list);
    }

    /** drawStatus "1" not reached, "2" received, "3" can be received; without a token all "1". */
    Object streakAwards(Request r) {
        User u = s.optUser(r);
        int streak = u == null ? 0 : streak(u);
        List<Rec> list = new ArrayList<>();
        for (Rec a : s.seed.list("checkinAwards")) {
            String st = u != null && u.checkinAwardsClaimed.contains(a.num("awardId")) ? "2" : streak >= a.num("days") ? "3" : "1";
            list.add(Rec.of("awardId", a.num("awardId"), "alert", "连续签到" + a.num("days") + "天",
                    "goodsName", a.str("goodsName"), "goodsImg", a.str("goodsImg"), "drawStatus", st));
        }
        return ok().with("continuityDay", streak).with("awardList", list);
    }

    Object claimStreakAward(Request r) {
        User u = s.needUser(r);
        Rec award = null;
        for (Rec a : s.seed.list("checkinAwards")) {
            if (a.str("awardId").equals(r.s("awardId").trim())) {
                award = a;
            }
        }
        if (award == null) {
            throw fail(101, "奖励不存在");
        }
        if (u.checkinAwardsClaimed.contains(award.num("awardId"))) {
            throw fail(101, "您已领取此奖励");
        }
        if (streak(u) < award.num("days")) {
            throw fail(101, "您还未获得此奖励");
        }
        u.checkinAwardsClaimed.add(award.num("awardId"));
        HomeApi.giveGoods(s, u, award, "连续签到奖励");
        return ok().with("msg", "领取成功");
    }

    /** Sharing: once a day, the share points and one sign-in card. */
    Object share(Request r) {
        User u = s.needUser(r);
        String today = Util.today();
        if (today.equals(u.shareDay)) {
            throw fail(101, "今天已经分享过了");
        }
        u.shareDay = today;
        s.addFuel(u, s.app.num("shareOil"), "分享");
        u.signCards++;
        return ok().with("msg", "分享成功");
    }

    // ---- one-yuan check-in: pay today to join tomorrow's round, check in tomorrow 8:00-11:00 ----

    static String dayPlus(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return Util.day(c);
    }

    int hourNow() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    boolean inWindow() {
        int h = hourNow();
        return h >= s.app.num("checkinStartHour") && h < s.app.num("checkinEndHour");
    }

    List<Rec> round(String day) {
        return s.oneYuan.computeIfAbsent(day, k -> new ArrayList<>());
    }

    /** A daily check-in inside the window counts for the user's place in today's round. */
    void markOneYuanCheckin(User u, long now) {
        if (!inWindow()) {
            return;
        }
        for (Rec m : round(Util.today())) {
            if (m.num("userId") == u.userId && m.get("checkinTime") == null) {
                m.put("checkinTime", Util.format(now, "HH:mm:ss"));
                m.put("_stamp", now);
            }
        }
    }

    /** Rounds whose window is over are split among those who checked in; the money goes to their balance. */
    void settle() {
        String today = Util.today();
        for (Map.Entry<String, List<Rec>> e : s.oneYuan.entrySet()) {
            String day = e.getKey();
            boolean over = day.compareTo(today) < 0 || (day.equals(today) && hourNow() >= s.app.num("checkinEndHour"));
            List<Rec> members = e.getValue();
            if (!over || members.isEmpty() || members.get(0).get("_settled") != null) {
                continue;
            }
            int winners = 0;
            for (Rec m : members) {
                if (m.get("checkinTime") != null) {
                    winners++;
                }
            }
            double pool = members.size() * s.app.dbl("oneYuanFee");
            double share = winners == 0 ? 0 : Util.round2(pool / winners);
            for (Rec m : members) {
                m.put("_settled", true);
                User u = s.users.get(m.num("userId"));
                boolean won = m.get("checkinTime") != null;
                m.put("money", won ? share : 0.0);
                if (u == null) {
                    continue;
                }
                for (Rec h : u.oneYuanHistory) {
                    if (day.equals(h.str("_day"))) {
                        h.put("status", won ? 1 : 2);
                        h.put("money", won ? "+" + Util.money(share) : "-" + Util.money(s.app.dbl("oneYuanFee")));
                    }
                }
                if (won && share > 0) {
                    u.oneYuanIncome += share;
                    s.moveMoney(u, share, 1, 4, "一元签到瓜分");
                }
            }
        }
    }

    /** The last round that was split (null when none yet). */
    String lastSettled() {
        String best = null;
        for (Map.Entry<String, List<Rec>> e : s.oneYuan.entrySet()) {
            if (!e.getValue().isEmpty() && e.getValue().get(0).get("_settled") != null
                    && (best == null || e.getKey().compareTo(best) > 0)) {
                best = e.getKey();
            }
        }
        return best;
    }

    int successes(User u) {
        int n = 0;
        for (Rec h : u.oneYuanHistory) {
            if (h.num("status") == 1) {
                n++;
            }
        }
        return n;
    }

    /** Early bird, lucky one and most persistent of the last split round; seed members fill the rest. */
    List<Rec> stars(String day) {
        List<Rec> out = new ArrayList<>();
        if (day != null) {
            Rec first = null;
            Rec lucky = null;
            Rec steady = null;
            for (Rec m : round(day)) {
                if (m.get("checkinTime") == null) {
                    continue;
                }
                if (first == null || m.lng("_stamp") < first.lng("_stamp")) {
                    first = m;
                }
                if (lucky == null || m.dbl("money") > lucky.dbl("money")
                        || (m.dbl("money") == lucky.dbl("money") && m.str("checkinTime").compareTo(lucky.str("checkinTime")) > 0)) {
                    lucky = m;
                }
                User mu = s.users.get(m.num("userId"));
                User su = steady == null ? null : s.users.get(steady.num("userId"));
                if (steady == null || (mu != null && su != null && successes(mu) > successes(su))) {
                    steady = m;
                }
            }
            for (Rec m : new Rec[]{first, lucky, steady}) {
                if (m != null) {
                    User mu = s.users.get(m.num("userId"));
                    out.add(Rec.of("userName", mu == null ? "" : mu.displayName(), "headImg", mu == null ? null : mu.headImg,
                            "checkinTime", m.str("checkinTime")));
                }
            }
        }
        List<Rec> seed = s.seed.list("oneYuanMembers");
        for (int i = out.size(); i < 3 && i < seed.size(); i++) {
            out.add(seed.get(i).copy());
        }
        return out;
    }

    /** Time to the next window start as "HH:MM:SS". */
    String countDown() {
        Calendar c = Calendar.getInstance();
        if (c.get(Calendar.HOUR_OF_DAY) >= s.app.num("checkinStartHour")) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        c.set(Calendar.HOUR_OF_DAY, s.app.num("checkinStartHour"));
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long secs = Math.max(0, (c.getTimeInMillis() - System.currentTimeMillis()) / 1000);
        return String.format("%02d:%02d:%02d", secs / 3600, secs % 3600 / 60, secs % 60);
    }

    boolean member(User u, String day) {
        for (Rec m : round(day)) {
            if (m.num("userId") == u.userId) {
                return true;
            }
        }
        return false;
    }

    Rec oneYuanState(User u) {
        settle();
        String tomorrow = dayPlus(1);
        String today = Util.today();
        String last = lastSettled();
        int wins = 0;
        int failed = 0;
        double share = 0;
        if (last != null) {
            for (Rec m : round(last)) {
                if (m.get("checkinTime") != null) {
                    wins++;
                    share = m.dbl("money");
                } else {
                    failed++;
                }
            }
        }
        boolean joinedToday = member(u, today) && hourNow() < s.app.num("checkinEndHour");
        return ok().with("serverTime", String.valueOf(Util.now14()))
                .with("isCheckin", member(u, tomorrow))
                .with("isCountDown", joinedToday && hourNow() < s.app.num("checkinStartHour"))
                .with("isStudy", today.equals(u.studyDay))
                .with("isFirstCheckin", u.oneYuanHistory.isEmpty())
                .with("flag", !inWindow())
                .with("joinActivityPeopleNum", round(tomorrow).size())
                .with("checkinSuccess", wins).with("checkinFail", failed)
                .with("dividingAmount", (int) Math.floor(share))
                .with("checkinSuccessCount", successes(u))
                .with("countDownTime", countDown())
                .with("userList", stars(last));
    }

    Object oneYuanInfo(Request r) {
        return oneYuanState(s.needUser(r));
    }

    /** Joins tomorrow's round: payType 1 spends a sign-in card, 2 the balance (after today's quiz). */
    Object oneYuanJoin(Request r) {
        User u = s.needUser(r);
        settle();
        String tomorrow = dayPlus(1);
        if (!Util.today().equals(u.studyDay)) {
            throw fail(101, "请先完成今日学习");
        }
        if (member(u, tomorrow)) {
            throw fail(101, "您已报名明天的签到");
        }
        double fee = s.app.dbl("oneYuanFee");
        String pay = r.s("payType").trim();
        if ("1".equals(pay)) {
            if (u.signCards < 1) {
                throw fail(101, "签到卡不足");
            }
            u.signCards--;
        } else if ("2".equals(pay)) {
            if (u.balance + 1e-9 < fee) {
                throw fail(101, "余额不足");
            }
            s.moveMoney(u, fee, 2, 4, "一元签到报名");
        } else {
            throw fail(101, "请选择支付方式");
        }
        round(tomorrow).add(Rec.of("userId", u.userId, "payType", pay, "transNo", r.s("transNo")));
        u.oneYuanHistory.add(0, Rec.of("_day", tomorrow, "money", "-" + Util.money(fee), "status", 0,
                "dateTime", Util.format(Util.toStamp(tomorrow), "yyyy-MM-dd")));
        return oneYuanState(u).with("msg", "报名成功");
    }

    Object oneYuanHistory(Request r) {
        User u = s.needUser(r);
        settle();
        List<Rec> list = new ArrayList<>();
        for (Rec h : u.oneYuanHistory) {
            list.add(Store.strip(h));
        }
        return ok().with("income", (int) Math.floor(u.oneYuanIncome)).with("expendCount", u.oneYuanHistory.size())
                .with("checkinSuccessCount", successes(u)).with("history", list);
    }

    /** MyCard: sign-in cards held, and the balance that paying by balance draws on. */
    Object myCard(Request r) {
        User u = s.needUser(r);
        settle();
        return ok().with("cardCount", u.signCards).with("money", (int) Math.floor(u.balance));
    }

    /**
     * Stand-in for the WeChat prepay order: the fields are made here (no WeChat), and since the app
     * never reports the payment back, such an order does not join a round.
     */
    Object wxPay(Request r) {
        User u = s.needUser(r);
        double fee = Util.toDouble(r.get("totalFee"), 0);
        if (fee <= 0) {
            throw fail(101, "金额有误");
        }
        String order = "YCX" + Util.now14() + u.userId;
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        return ok().with("appid", "standin-app").with("partnerid", "standin-partner")
                .with("prepayid", "prepay-" + order).with("noncestr", nonce)
                .with("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).with("package", "Sign=WXPay")
                .with("sign", UserApi.hash(order + nonce).substring(0, 32).toUpperCase()).with("ycx_order_no", order);
    }

    /** No token is sent: the activity's own totals, with the best earner as the face of the share card. */
    Object shareInfo(Request r) {
        settle();
        int people = 0;
        int checkins = 0;
        int wins = 0;
        double paid = 0;
        for (List<Rec> members : s.oneYuan.values()) {
            people += members.size();
            for (Rec m : members) {
                if (m.get("checkinTime") != null) {
                    checkins++;
                }
                if (m.dbl("money") > 0) {
                    wins++;
                    paid += m.dbl("money");
                }
            }
        }
        User best = null;
        for (User u : s.users.values()) {
            if (best == null || u.oneYuanIncome > best.oneYuanIncome) {
                best = u;
            }
        }
        return ok().with("url", s.app.str("shareUrl")).with("headImg", best == null ? null : best.headImg)
                .with("userName", best == null ? null : best.displayName())
                .with("date", Util.format(Util.now14(), "yyyy-MM-dd")).with("people", people)
                .with("income", Util.round2(paid)).with("allActCheckin", checkins).with("checkinSuccessCount", wins);
    }
}
