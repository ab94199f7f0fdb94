/*
 * Tests the rewards screens: fuel points from awards, the one-yuan check-in paid from balance, the
 * record and its share card, the credit tasks, claiming credit-score awards, and the credit
 * countdown. Tests log in through MoneyTest.loggedIn, seed the test server, and check state both
 * on screen and through direct HTTP calls made with the stored token. Counting the server's
 * requests before an action lets waits hold until a reload that came after that action. WeChat
 * test flags are reset after each test.
 */
package net.obveza.safety.account;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import net.obveza.safety.AppTest;
import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.AwardActivity;
import net.obveza.safety.mvp.ui.activity.CreditActivity;
import net.obveza.safety.mvp.ui.activity.CreditScoreActivity;
import net.obveza.safety.mvp.ui.activity.MyRecordActivity;
import net.obveza.safety.mvp.ui.activity.OneYuanActivity;
import net.obveza.safety.mvp.ui.activity.TankActivity;
import net.obveza.safety.mvp.ui.fragment.UserFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static net.obveza.safety.account.AccountTest.click;
import static net.obveza.safety.account.MoneyTest.list;
import static net.obveza.safety.account.MoneyTest.loggedIn;
import static net.obveza.safety.account.MoneyTest.refreshed;
import static net.obveza.safety.account.MoneyTest.tapDialogView;
import static net.obveza.safety.account.ProfileTest.myData;
import static net.obveza.safety.account.ProfileTest.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Awards, fuel, one-yuan check-in, my record and its share card, credit. */
public class RewardsTest extends AppTest {

    @After
    public void reset() {
        // Clears both WeChat test flags so a later test starts with no paid state and no client.
        WXAPIFactory.setTestPaid(false);
        UMShareAPI.setTestUser(null);
    }

    /**
     * Sends one request with the stored token; a non-null form goes out as a url-encoded UTF-8
     * body. The whole response comes back as a string, and any failure, including an error status,
     * is rethrown as a RuntimeException.
     */
    static String http(String method, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("token", app().getSharedPreferences("ycx", 0).getString("Token", ""));
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8")) {
                return sc.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Today's quiz answered (the study the one-yuan check-in asks for). */
    static void study() throws Exception {
        // Collects every questionId in today's list and answers A to each.
        Matcher m = Pattern.compile("\"questionId\":(\\d+)").matcher(http("GET", "api/question/list", null));
        StringBuilder a = new StringBuilder("[");
        while (m.find()) a.append(a.length() > 1 ? "," : "").append("{\"questionId\":").append(m.group(1)).append(",\"selAnswer\":\"A\"}");
        http("POST", "api/question/verify", "answerParam=" + URLEncoder.encode(a + "]", "UTF-8"));
    }

    @Test
    public void fuelFromAwardsExchangeSwitchedOff() {
        UserFragment tab = loggedIn("13800000031");
        // 9000 plus 5200 gives the 14200 shown on both screens, as two fuel rows.
        server.addFuel("13800000031", 9000, "完成每日学习");
        server.addFuel("13800000031", 5200, "分享");
        tab.getView().findViewById(R.id.my_rewaed_l).performClick();
        AwardActivity award = next(AwardActivity.class);
        waitFor(() -> text(award.getWindow().getDecorView(), R.id.title).equals("14200积分"));
        click(award, R.id.bt);
        ActivityController<TankActivity> ctl = Robolectric.buildActivity(TankActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        TankActivity tank = ctl.get();
        waitFor(() -> text(tank.getWindow().getDecorView(), R.id.count).equals("14200"));
        list(tank, R.id.tank_rec, 2);
        // The exchange is switched off in the app ("in development"): its popup is built but never shown.
        ShadowDialog.reset();
        click(tank, R.id.bt);
        assertEquals("开发中，敬请期待。", ShadowToast.getTextOfLatestToast());
        // No dialog holding the popup's button was shown after the reset.
        assertEquals(null, MoneyTest.dialogWith(R.id.pop_item_bt));
        // The server still holds all 14200 fuel, so nothing was exchanged.
        assertTrue(myData().contains("\"oil\":14200"));
    }

    /** Waits until the check-in screen's load after the given count is answered and its loading indicator gone. */
    static void loaded(int asked) {
        // Passes only on a load started after the given count, and only once no loading dialog is
        // still showing.
        waitFor(() -> server.count("api/act/checkin/activityInfo") > asked
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
    }

    /**
     * Same as AccountTest.text but takes any root view, such as an activity's decor view.
     */
    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void oneYuanCheckInPaysFromBalanceNotUnpaidWeChat() throws Exception {
        UserFragment tab = loggedIn("13800000032");
        server.addMoney("13800000032", 3);
        // The request count is taken before the screen is built, so loaded waits for this screen's
        // own first load.
        int asked = server.count("api/act/checkin/activityInfo");
        ActivityController<OneYuanActivity> ctl = Robolectric.buildActivity(OneYuanActivity.class).setup();
        OneYuanActivity one = ctl.get();
        loaded(asked);
        assertEquals("支付1元瓜分红包", text(one.getWindow().getDecorView(), R.id.title));
        // Reset so that dialogWith finds only the popup opened by the next tap.
        ShadowDialog.reset();
        click(one, R.id.title);
        // Before studying, the check-in popup reports not studied.
        assertEquals("未学习", text(MoneyTest.dialogWith(R.id.pop_item_title), R.id.pop_item_title));

        study();
        assertTrue(http("GET", "api/act/checkin/activityInfo", null).contains("\"isStudy\":true"));
        int again = server.count("api/act/checkin/activityInfo");
        // After studying, pausing and resuming reloads the activity info, and the next tap opens
        // the payment sheet.
        ctl.pause().resume();
        loaded(again);
        click(one, R.id.title);
        View sheet = MoneyTest.dialogWith(R.id.money_text);
        // The balance option shows the 3 added earlier with two decimals.
        waitFor(() -> text(sheet, R.id.money_text).equals("余额支付（剩余3.00）"));
        sheet.findViewById(R.id.bt).performClick();
        // Pressing pay with the default option stores an order id under "ord", but the server
        // still reports no check-in.
        waitFor(() -> !app().getSharedPreferences("ycx", 0).getString("ord", "").isEmpty());
        assertTrue(http("GET", "api/act/checkin/activityInfo", null).contains("\"isCheckin\":false"));

        click(one, R.id.title);
        View sheet2 = MoneyTest.dialogWith(R.id.money_l);
        // Choosing the balance row and paying completes the check-in and takes 1 from the balance:
        // 3 leaves 2.0.
        sheet2.findViewById(R.id.money_l).performClick();
        sheet2.findViewById(R.id.bt).performClick();
        waitFor(() -> http("GET", "api/act/checkin/activityInfo", null).contains("\"isCheckin\":true"));
        assertTrue(myData().contains("\"balance\":2.0"));

        click(one, R.id.my_rewaed);
        MyRecordActivity record = next(MyRecordActivity.class);
        // After the one check-in, the record shows 1 and a single row.
        waitFor(() -> text(record.getWindow().getDecorView(), R.id.vehicle).equals("1"));
        list(record, R.id.rec_record, 1);
        click(record, R.id.share);
        View share = MoneyTest.dialogWith(R.id.wx_share);
        share.findViewById(R.id.wx_share).performClick();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        Map<String, String> wx = new HashMap<>();
        wx.put("uid", "u");
        UMShareAPI.setTestUser(wx);
        // the card is drawn once the head image has loaded; until then a share asks to wait
        waitFor(() -> {
            share.findViewById(R.id.pyq_share).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // While the card is not ready, the share shows the loading toast, so the tap is
            // repeated until another toast appears.
            return !"加载中...".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void creditCreditScoreClaimsAndMyAwards() {
        UserFragment tab = loggedIn("13800000033");
        // Fragment 0 of the main screen holds the notice and credit entries.
        Fragment start = tab.getActivity().getSupportFragmentManager().getFragments().get(0);
        start.getView().findViewById(R.id.notice_ll).performClick();
        CreditActivity credit = next(CreditActivity.class);
        waitFor(() -> rowsOf(credit) > 1);
        assertTrue(text(credit.getWindow().getDecorView(), R.id.day).matches("\\d+"));
        click(credit, R.id.bt);
        // Claiming before every task is done is refused with a toast, and the go button is shown
        // instead.
        assertEquals("您还未完成全部任务", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, credit.findViewById(R.id.bt_go).getVisibility());
        click(credit, R.id.bt_go);
        // The go button sets result code 2 on the credit screen.
        assertEquals(2, shadowOf(credit).getResultCode());

        start.getView().findViewById(R.id.xinyong).performClick();
        CreditScoreActivity score = next(CreditScoreActivity.class);
        android.support.v4.view.ViewPager pager = score.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        android.support.v7.widget.RecyclerView awards = score.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.rec);
        waitFor(() -> awards.getAdapter().getItemCount() > 0);
        awards.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        awards.layout(0, 0, 480, 4000);
        awards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt).performClick();
        // Claiming the first award sets its status to 2 in the server's list for creditScore=2.
        waitFor(() -> http("GET", "api/user/creditscore/list?creditScore=2", null).contains("\"status\":2"));
        // Lets the list refresh after the claim before the second row is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        awards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bt).performClick();
        waitFor(() -> http("GET", "api/checkin/award/my-awards", null).contains("100积分"));

        tab.getView().findViewById(R.id.my_rewaed_l).performClick();
        AwardActivity award = next(AwardActivity.class);
        waitFor(() -> text(award.getWindow().getDecorView(), R.id.title).equals("100积分"));
        // The awards screen lists two rows, and the first one's button leads to the one-yuan
        // check-in.
        android.support.v7.widget.RecyclerView mine = list(award, R.id.AwardRec, 2);
        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt).performClick();
        next(OneYuanActivity.class);
    }

    static int rowsOf(CreditActivity credit) {
        android.support.v7.widget.RecyclerView rv = credit.findViewById(R.id.rec_study);
        // Returns 0 while no adapter is set, so it can be polled before data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static int minutesLeft(CreditActivity c) {
        View v = c.getWindow().getDecorView();
        // Days, hours and minutes combined into minutes: 2 d 3 h 5 m gives 2880 + 180 + 5 = 3065.
        // parseInt throws if a field is not all digits.
        return Integer.parseInt(text(v, R.id.day)) * 1440 + Integer.parseInt(text(v, R.id.shi)) * 60
                + Integer.parseInt(text(v, R.id.fen));
    }

    @Test
    public void creditCountdownTicksOnceAgainAfterPause() throws Exception {
        loggedIn("13800000034");
        ActivityController<CreditActivity> ctl = Robolectric.buildActivity(CreditActivity.class).setup();
        CreditActivity credit = ctl.get();
        waitFor(() -> rowsOf(credit) > 1);
        settle();
        int before = minutesLeft(credit);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        // Sixty seconds on the looper take exactly one minute off the countdown.
        assertEquals(before - 1, minutesLeft(credit));
        int asked = server.count("api/week/study/info");
        // Pause and resume reload the study info; the wait holds until that request has reached
        // the server.
        ctl.pause().resume();
        waitFor(() -> server.count("api/week/study/info") > asked);
        settle();
        before = minutesLeft(credit);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        // After resume, a minute still takes exactly one off; a second countdown running alongside
        // would take off two.
        assertEquals(before - 1, minutesLeft(credit));
    }
}
