// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// UserApi: the endpoints of UserService (login, SMS codes, profile, labels, wallet, bank cards,
// awards and points), answered from the accounts the server keeps.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static standin.server.Dispatcher.fail;
import static standin.server.Dispatcher.ok;

public class UserApi {

    private final Store s;

    public UserApi(Store s) {
        this.s = s;
    }

    public void register(Dispatcher d) {
        d.on("api/login/send", this::send);
        d.on("api/login/sign", this::sign);
        d.on("api/login/code/validate", this::codeValidate);
        d.on("api/login/wechat/sign", this::wechatSign);
        d.on("api/login/change/pwd", this::resetPwd);
        d.on("api/login/change-pwd", this::changePwd);
        d.on("api/login/change-nick", this::changeNick);
        d.on("api/login/change-head", this::changeHead);
        d.on("api/login/change-mobile", this::changeMobile);
        d.on("api/login/change/label", this::changeLabel);
        d.on("api/login/change-region", this::changeRegion);
        d.on("api/label/list", this::labelList);
        d.on("api/my/data", this::myData);
        d.on("api/balance/get", this::balance);
        d.on("api/balance/save", this::savePayPass);
        d.on("api/balance/validate/pass", this::validatePayPass);
        d.on("api/balance/send", this::walletSms);
        d.on("api/balance/code/validate", this::walletCode);
        d.on("api/balance/withdraw", this::withdraw);
        d.on("api/bank/list", this::cardList);
        d.on("api/bank/dict", this::bankDict);
        d.on("api/bank/save", this::saveCard);
        d.on("api/bank/validate/card", this::validateCard);
        d.on("api/bank/del", this::delCard);
        d.on("api/checkin/award/my-awards", this::myAwards);
        d.on("api/award/fuel/my-fuel", this::myFuel);
        d.on("api/award/fuel/exchange", this::exchangeFuel);
    }

    // ---- login ----

    static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    static String hash(String pwd) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(pwd.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : h) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void checkPassword(String pwd) {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 12) {
            throw fail(106, "密码长度为6-12位");
        }
    }

    /** type 1 login, 2 forgotten password, 3 bind / new phone, 4 check the current phone. */
    Object send(Request r) {
        String mobile = r.opt("mobile");
        if (!isMobile(mobile)) {
            throw fail(101, "手机号码不正确");
        }
        String type = r.s("type");
        User owner = s.byPhone(mobile);
        if (("2".equals(type) || "4".equals(type)) && owner == null) {
            throw fail(102, "该手机号未注册");
        }
        if ("3".equals(type) && owner != null) {
            throw fail(103, "该手机号已被其他账号绑定");
        }
        s.sendSms(mobile);
        return ok().with("msg", "验证码已发送");
    }

    /** type 1 = password login, 2 = SMS code login (creates the account on first use). */
    Object sign(Request r) {
        String mobile = r.opt("mobile");
        if (!isMobile(mobile)) {
            throw fail(101, "手机号码不正确");
        }
        User u = s.byPhone(mobile);
        if ("1".equals(r.s("type"))) {
            if (u == null) {
                throw fail(102, "该手机号未注册，请使用验证码登录");
            }
            if (u.password == null) {
                throw fail(104, "尚未设置密码，请使用验证码登录");
            }
            if (!u.password.equals(hash(r.s("password")))) {
                throw fail(105, "密码错误");
            }
        } else {
            if (!s.useSms(mobile, r.opt("authCode"))) {
                throw fail(101, "验证码错误或已失效");
            }
            if (u == null) {
                u = s.newUser();
                u.phone = mobile;
            }
        }
        u.regId = r.opt("regId");
        u.deviceInfo = r.opt("deviceInfo");
        return ok().with("msg", "登录成功").with("token", s.newToken(u)).with("userId", u.userId);
    }

    /** Checks a code without logging in: type 1 before a password reset, 2 the current phone before a change. */
    Object codeValidate(Request r) {
        String mobile = r.opt("mobile");
        if (!s.useSms(mobile, r.opt("authCode"))) {
            throw fail(101, "验证码错误或已失效");
        }
        long until = System.currentTimeMillis() + 10 * 60 * 1000L;
        s.resetAllowed.put(mobile, until);
        User u = s.byPhone(mobile);
        if (u != null) {
            u.phoneVerifiedUntil = until;
        }
        return ok().with("msg", "验证成功");
    }

    Object wechatSign(Request r) {
        String openid = r.opt("wxOpenid");
        String wxId = r.opt("wxId");
        if (openid == null && wxId == null) {
            throw fail(101, "微信授权信息缺失");
        }
        User u = null;
        for (User x : s.users.values()) {
            if ((openid != null && openid.equals(x.wxOpenid)) || (wxId != null && wxId.equals(x.wxId))) {
                u = x;
            }
        }
        if (u == null) {
            u = s.newUser();
            u.wxOpenid = openid;
            u.wxId = wxId;
            u.nickName = r.opt("nick");
            u.headImg = r.opt("headPortrait");
        }
        u.regId = r.opt("regId");
        u.deviceInfo = r.opt("deviceInfo");
        return ok().with("msg", "登录成功").with("token", s.newToken(u)).with("userId", u.userId);
    }

    /** Forgotten password: allowed for a while after api/login/code/validate for the phone. */
    Object resetPwd(Request r) {
        String mobile = r.opt("mobile");
        Long until = mobile == null ? null : s.resetAllowed.get(mobile);
        if (until == null || until < System.currentTimeMillis()) {
            throw fail(107, "请先验证手机号");
        }
        User u = s.byPhone(mobile);
        if (u == null) {
            throw fail(102, "该手机号未注册");
        }
        checkPassword(r.get("password"));
        u.password = hash(r.get("password"));
        s.resetAllowed.remove(mobile);
        return ok().with("msg", "修改密码成功");
    }

    Object changePwd(Request r) {
        User u = s.needUser(r);
        if (u.password != null && !u.password.equals(hash(r.s("old")))) {
            throw fail(105, "原密码错误");
        }
        checkPassword(r.get("pwd"));
        u.password = hash(r.get("pwd"));
        return ok().with("msg", "密码设置成功");
    }

    /** type 1 nick name, 2 gender. */
    Object changeNick(Request r) {
        User u = s.needUser(r);
        String val = r.opt("val");
        if ("2".equals(r.s("type"))) {
            if (val == null) {
                throw fail(101, "请选择性别");
            }
            u.gender = val;
        } else {
            if (val == null) {
                throw fail(101, "请输入昵称");
            }
            if (val.length() > 16) {
                throw fail(101, "昵称不能超过16个字");
            }
            u.nickName = val;
        }
        return ok().with("msg", "修改成功").with("nickName", u.nickName).with("gender", u.gender)
                .with("headImg", u.headImg);
    }

    /** headPortrait is the picture as Base64 text; it is kept and served under /upload/head/. */
    Object changeHead(Request r) {
        User u = s.needUser(r);
        String b64 = r.opt("headPortrait");
        if (b64 == null) {
            throw fail(101, "请选择头像");
        }
        int comma = b64.indexOf(',');
        if (b64.startsWith("data:") && comma > 0) {
            b64 = b64.substring(comma + 1);
        }
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(b64.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            throw fail(101, "头像数据有误");
        }
        if (data.length == 0) {
            throw fail(101, "头像数据有误");
        }
        u.headImg = s.keepFile("head", null, data);
        return ok().with("msg", "修改成功").with("headImg", u.headImg).with("nickName", u.nickName)
                .with("gender", u.gender);
    }

    /** Binds a phone (first phone, or a new one after the current phone was checked by code). */
    Object changeMobile(Request r) {
        User u = s.needUser(r);
        String mobile = r.opt("mobile");
        if (!isMobile(mobile)) {
            throw fail(101, "手机号码不正确");
        }
        User other = s.byPhone(mobile);
        if (other != null && other != u) {
            throw fail(103, "该手机号已被其他账号绑定");
        }
        if (u.phone != null && !u.phone.equals(mobile) && u.phoneVerifiedUntil < System.currentTimeMillis()) {
            throw fail(107, "请先验证原手机号");
        }
        if (!s.useSms(mobile, r.opt("authCode"))) {
            throw fail(101, "验证码错误或已失效");
        }
        u.phone = mobile;
        u.phoneVerifiedUntil = 0;
        return ok().with("msg", "手机号绑定成功");
    }

    Object labelList(Request r) {
        List<Rec> sorts = new ArrayList<>();
        for (Rec sort : s.seed.list("labels")) {
            Rec v = Rec.of("sortId", sort.num("sortId"), "sortName", sort.str("sortName"), "sortCode", sort.str("sortCode"),
                    "isQuestionSort", 0, "isUserSort", 1, "isArticleSort", 0, "createdBy", 1,
                    "createdTime", 20240101090000L, "isDel", 0);
            List<Rec> items = new ArrayList<>();
            for (Rec it : sort.list("items")) {
                items.add(Rec.of("itemId", it.num("itemId"), "labelCode", it.str("labelCode"),
                        "labelName", it.str("labelName"), "sortCode", sort.str("sortCode"), "isVisible", 1,
                        "isDel", 0, "createdBy", 1, "createdTime", 20240101090000L,
                        "oneLevelSortName", sort.str("sortName")));
            }
            v.put("items", items);
            sorts.add(v);
        }
        return ok().with("sorts", sorts);
    }

    /** labelInfo = "code1,code2," (at most 5 known label codes). */
    Object changeLabel(Request r) {
        User u = s.needUser(r);
        List<String> known = new ArrayList<>();
        for (Rec sort : s.seed.list("labels")) {
            for (Rec it : sort.list("items")) {
                known.add(it.str("labelCode"));
            }
        }
        StringBuilder keep = new StringBuilder();
        int n = 0;
        for (String c : r.s("labelInfo").split(",")) {
            String code = c.trim();
            if (code.isEmpty()) {
                continue;
            }
            if (!known.contains(code)) {
                throw fail(101, "标签不存在：" + code);
            }
            n++;
            keep.append(code).append(',');
        }
        if (n > 5) {
            throw fail(101, "最多选择5个标签");
        }
        u.labels = keep.toString();
        return ok().with("msg", "保存成功");
    }

    /** No token: the region is kept per device (apnId) and read back by api/article-sort/list and api/idx/data. */
    Object changeRegion(Request r) {
        String name = r.opt("cityName");
        String apnId = r.opt("apnId");
        if (name == null) {
            throw fail(101, "请选择城市");
        }
        Rec city = s.cityByName(name);
        if (city == null) {
            city = Rec.of("cityCode", r.opt("cityCode"), "cityName", name, "provinceCode", null);
        }
        if (apnId != null) {
            s.regions.put(apnId, city);
        }
        User u = s.userFor(r.token);
        if (u != null) {
            u.cityCode = city.str("cityCode");
            u.cityName = city.str("cityName");
            u.provinceCode = city.str("provinceCode");
        }
        return ok().with("msg", "切换成功").with("locationData", city);
    }

    Rec userView(User u) {
        return Rec.of("userId", u.userId, "nickName", u.displayName(), "gender", u.gender, "phone", u.phone,
                "headImg", u.headImg, "hasPwd", u.password == null ? 0 : 1, "isIdverify", u.drivlic == null ? 0 : 1,
                "lastLogin", u.lastLogin, "regTime", u.regTime, "cityCode", u.cityCode,
                "provinceCode", u.provinceCode, "wxId", u.wxId, "wxOpenid", u.wxOpenid);
    }

    Object myData(Request r) {
        User u = s.needUser(r);
        s.review();
        int orders = 0;
        for (Rec p : s.passes) {
            if (p.num("userId") == u.userId) {
                orders++;
            }
        }
        return ok().with("oil", u.fuel).with("balance", u.balance).with("carCount", s.carsOf(u).size())
                .with("orderCount", orders).with("hasBankcard", u.cards.isEmpty() ? 0 : 1)
                .with("hasPayPwd", u.payPass == null ? 0 : 1).with("user", userView(u));
    }

    // ---- wallet ----

    Rec balanceRec(User u) {
        return Rec.of("balanceId", u.userId, "userId", u.userId, "money", u.balance,
                "transTime", u.balanceTime == 0 ? u.regTime : u.balanceTime);
    }

    Object balance(Request r) {
        User u = s.needUser(r);
        return ok().with("balance", balanceRec(u)).with("detailList", u.details);
    }

    /** Sets the 6-digit pay password: the first time, or after the old one / an SMS code was checked. */
    Object savePayPass(Request r) {
        User u = s.needUser(r);
        String pass = r.opt("payPass");
        if (pass == null || !pass.matches("\\d{6}")) {
            throw fail(101, "支付密码为6位数字");
        }
        if (u.payPass != null && u.walletVerifiedUntil < System.currentTimeMillis()) {
            throw fail(107, "请先验证原支付密码或手机号");
        }
        u.payPass = hash(pass);
        u.payFails = 0;
        u.walletVerifiedUntil = 0;
        Rec b = balanceRec(u);
        b.put("money", (int) Math.floor(u.balance));
        return ok().with("msg", "支付密码设置成功").with("balance", b);
    }

    /** Counts wrong pay passwords per day; five lock it until tomorrow. */
    void checkPayPass(User u, String pass) {
        String today = Util.today();
        if (!today.equals(u.payFailDay)) {
            u.payFailDay = today;
            u.payFails = 0;
        }
        if (u.payPass == null) {
            throw fail(107, "请先设置支付密码");
        }
        if (u.payFails >= 5) {
            throw fail(108, "支付密码输错5次，明天再来或找回支付密码");
        }
        if (pass == null || !u.payPass.equals(hash(pass))) {
            u.payFails++;
            if (u.payFails >= 5) {
                throw fail(108, "支付密码输错5次，明天再来或找回支付密码");
            }
            throw fail(103, "支付密码错误，还可输入" + (5 - u.payFails) + "次");
        }
        u.payFails = 0;
    }

    Object validatePayPass(Request r) {
        User u = s.needUser(r);
        checkPayPass(u, r.opt("payPass"));
        u.walletVerifiedUntil = System.currentTimeMillis() + 10 * 60 * 1000L;
        return ok().with("msg", "验证成功");
    }

    Object walletSms(Request r) {
        User u = s.needUser(r);
        String mobile = r.opt("mobile");
        if (mobile == null) {
            mobile = u.phone;
        }
        if (u.phone == null || !u.phone.equals(mobile)) {
            throw fail(101, "请使用账号绑定的手机号");
        }
        s.sendSms(mobile);
        return ok().with("msg", "验证码已发送");
    }

    Object walletCode(Request r) {
        User u = s.needUser(r);
        if (!s.useSms(u.phone, r.opt("authCode"))) {
            throw fail(101, "验证码错误或已失效");
        }
        u.walletVerifiedUntil = System.currentTimeMillis() + 10 * 60 * 1000L;
        return ok().with("msg", "验证成功");
    }

    Object withdraw(Request r) {
        User u = s.needUser(r);
        checkPayPass(u, r.opt("pwd"));
        double money = Util.toDouble(r.get("money"), -1);
        if (money < 10) {
            throw fail(101, "提现金额不能少于10元");
        }
        if (money > u.balance + 1e-9) {
            throw fail(101, "余额不足");
        }
        Rec card = null;
        for (Rec c : u.cards) {
            if (c.str("cardId").equals(r.s("cardID").trim())) {
                card = c;
            }
        }
        if (card == null) {
            throw fail(101, "请选择银行卡");
        }
        String no = card.str("cardNo");
        s.moveMoney(u, money, 2, 3, "提现到" + card.str("openBankName") + "(尾号" + no.substring(no.length() - 4) + ")");
        return ok().with("msg", "提现申请已提交");
    }

    // ---- bank cards ----

    Object cardList(Request r) {
        User u = s.needUser(r);
        return ok().with("cardList", u.cards);
    }

    Object bankDict(Request r) {
        s.optUser(r);
        List<Rec> banks = new ArrayList<>();
        for (Rec b : s.seed.list("banks")) {
            banks.add(Rec.of("code", b.str("code"), "value", b.str("value")));
        }
        return ok().with("bankList", banks);
    }

    static boolean luhn(String no) {
        int sum = 0;
        boolean dbl = false;
        for (int i = no.length() - 1; i >= 0; i--) {
            int d = no.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    Rec bankOf(String codeOrName, String cardNo) {
        for (Rec b : s.seed.list("banks")) {
            if (codeOrName != null && (codeOrName.equals(b.str("code")) || codeOrName.equals(b.str("value")))) {
                return b;
            }
        }
        if (cardNo != null) {
            for (Rec b : s.seed.list("banks")) {
                for (Object bin : b.values("bins")) {
                    if (cardNo.startsWith(String.valueOf(bin))) {
                        return b;
                    }
                }
            }
        }
        return null;
    }

    Object saveCard(Request r) {
        User u = s.needUser(r);
        String no = r.s("cardNo").replace(" ", "");
        if (!no.matches("\\d{12,19}")) {
            throw fail(109, "银行卡号不正确");
        }
        String name = r.opt("name");
        if (name == null) {
            throw fail(101, "请输入持卡人姓名");
        }
        for (Rec c : u.cards) {
            if (no.equals(c.str("cardNo"))) {
                throw fail(110, "该银行卡已绑定");
            }
        }
        Rec bank = bankOf(r.opt("openBank"), no);
        Rec card = Rec.of("cardId", s.next("card", 301), "cardNo", no,
                "openBank", bank == null ? r.opt("openBank") : bank.str("code"),
                "openBankName", bank == null ? r.opt("openBank") : bank.str("value"),
                "name", name, "userId", u.userId, "bindTime", Util.now14());
        u.cards.add(card);
        return ok().with("msg", "绑定成功").with("card", card);
    }

    Object validateCard(Request r) {
        s.needUser(r);
        String no = r.s("cardNo").replace(" ", "");
        if (!no.matches("\\d{12,19}") || !luhn(no)) {
            throw fail(109, "银行卡号不正确");
        }
        Rec bank = bankOf(null, no);
        return ok().with("msg", "卡号有效").with("cardNo", no)
                .with("bankCode", bank == null ? null : bank.str("code"))
                .with("bankName", bank == null ? null : bank.str("value"));
    }

    Object delCard(Request r) {
        User u = s.needUser(r);
        if (!u.cards.removeIf(c -> c.str("cardId").equals(r.s("cardId").trim()))) {
            throw fail(101, "银行卡不存在");
        }
        return ok().with("msg", "删除成功");
    }

    // ---- awards and points ----

    Object myAwards(Request r) {
        User u = s.needUser(r);
        return ok().with("fuel", u.fuel).with("list", u.awards);
    }

    Object myFuel(Request r) {
        User u = s.needUser(r);
        return ok().with("fuel", u.fuel).with("list", u.fuelLog);
    }

    /** Every full block of the seed's points (14000) becomes its money in the balance. */
    Object exchangeFuel(Request r) {
        User u = s.needUser(r);
        int block = s.app.num("fuelExchangePoints");
        int times = u.fuel / block;
        if (times < 1) {
            throw fail(101, "积分到达" + block + "才可以兑换");
        }
        double money = times * s.app.dbl("fuelExchangeMoney");
        s.addFuel(u, -times * block, "积分兑换余额");
        s.moveMoney(u, money, 1, 2, "积分兑换");
        return ok().with("msg", "兑换成功");
    }
}
