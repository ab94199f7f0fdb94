// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// User: everything the server keeps for one account (created at the first code login by phone).
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class User {

    public final int userId;
    public String phone;
    public String password;
    public String nickName;
    public String gender = "";
    public String headImg;
    public String labels = "";
    public String cityCode;
    public String cityName;
    public String provinceCode;
    public String wxId;
    public String wxOpenid;
    public String regId;
    public String deviceInfo;
    public long regTime;
    public long lastLogin;

    // wallet
    public String payPass;
    public int payFails;
    public String payFailDay = "";
    public double balance;
    public long balanceTime;
    public final List<Rec> details = new ArrayList<>();
    public final List<Rec> cards = new ArrayList<>();
    /** Phone whose SMS code was checked for the pay-password reset (api/balance/code/validate). */
    public long walletVerifiedUntil;
    /** Current phone checked by code (BindPhone mode 3) before a new one may be bound. */
    public long phoneVerifiedUntil;

    // points ("oil"), awards, check-ins
    public int fuel;
    public final List<Rec> fuelLog = new ArrayList<>();
    public final List<Rec> awards = new ArrayList<>();
    /** yyyyMMdd -> check-in stamp (yyyyMMddHHmmss). */
    public final TreeMap<String, Long> checkins = new TreeMap<>();
    public final Set<Integer> checkinAwardsClaimed = new LinkedHashSet<>();
    public final Set<Integer> creditClaimed = new LinkedHashSet<>();
    public String studyDay = "";
    public String shareDay = "";
    /** subjectId -> {myScore, allScore, week, answers:{questionId: answer}} */
    public final Map<Integer, Rec> weekly = new LinkedHashMap<>();
    public String weeklyAwardWeek = "";
    /** Weekly-study prizes received ({goodsName, goodsImg}), newest first. */
    public final List<Rec> weeklyAwards = new ArrayList<>();
    public final Set<Integer> readArticles = new LinkedHashSet<>();
    /** Sign-in cards (one per day for sharing) that pay a one-yuan check-in instead of money. */
    public int signCards;
    public String cardDay = "";
    public double oneYuanIncome;
    public final List<Rec> oneYuanHistory = new ArrayList<>();

    // licences, messages, driving
    public Rec drivlic;
    public Rec certificate;
    public final List<Rec> messages = new ArrayList<>();
    public Integer driveCarId;
    public final List<Rec> tracks = new ArrayList<>();

    public User(int userId) {
        this.userId = userId;
    }

    public String displayName() {
        if (nickName != null && !nickName.isEmpty()) {
            return nickName;
        }
        if (phone != null && phone.length() >= 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return "用户" + userId;
    }
}
