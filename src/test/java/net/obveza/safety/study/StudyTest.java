/*
 * Checks the study home's check-in view. With three seeded check-ins it shows the streak, the
 * reward tiers, the calendar marks and the claim popup, and claiming the reached tier is recorded
 * on the server. Logged out, it shows the tiers and sends the check-in button to login. With a
 * dead token or with no network, the home shows a toast and leaves the tier texts empty, even
 * after replies have had time to arrive.
 */
package net.obveza.safety.study;

import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.StudyActivity;
import net.obveza.safety.mvp.ui.activity.WebsActivity;
import net.obveza.safety.mvp.widget.sign.SignCalendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StudyTest extends StudyTestBase {

    /**
     * Formats today minus back days, so day(0, ...) is today and day(3, ...) is three days ago.
     */
    private static String day(int back, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -back);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    @Test
    public void checkinHomeShowsStreakAndTiersAndClaimsOne() {
        String phone = "13800000001";
        login(phone);
        User u = user(phone);
        // Seeds the three days before today as check-ins, each keyed by yyyyMMdd and stamped at
        // 09:00:00, which gives a streak of 3 without today.
        for (int back = 1; back <= 3; back++) {
            u.checkins.put(day(back, "yyyyMMdd"), Long.parseLong(day(back, "yyyyMMdd") + "090000"));
        }
        home().getView().findViewById(R.id.study_ll).performClick();
        StudyActivity study = next(StudyActivity.class);
        TextView header = study.findViewById(R.id.study_title);
        waitFor(() -> header.getText().toString().startsWith("再连续"));
        // A streak of 3 leaves 4 more days to the next tier (7 days), and the tiers run from 3
        // days up to 30 days.
        assertEquals("再连续签到4天可获得洗车券", header.getText().toString());
        assertEquals("3", ((TextView) study.findViewById(R.id.day)).getText().toString());
        assertEquals("3天", ((TextView) study.findViewById(R.id.title1)).getText().toString());
        assertEquals("30天", ((TextView) study.findViewById(R.id.title4)).getText().toString());
        assertEquals("20元加油卡", ((TextView) study.findViewById(R.id.t4)).getText().toString());
        SignCalendar sign = study.findViewById(R.id.sign);
        // Past check-ins are marked on the calendar and today is not.
        assertTrue(sign.hasMarked(day(1, "yyyy-MM-dd")) && sign.hasMarked(day(3, "yyyy-MM-dd")));
        assertFalse(sign.hasMarked(day(0, "yyyy-MM-dd")));

        // a tier not reached: the popup's button is off
        click(study, R.id.seven_img);
        TextView bt = dialogWith(R.id.pop_item_bt).findViewById(R.id.pop_item_bt);
        assertEquals("您还未获得此奖励", bt.getText().toString());
        assertFalse(bt.isEnabled());
        dialogWith(R.id.pop_item_bt).dismiss();
        // the 3-day tier is reached: claim it
        click(study, R.id.one_img);
        clickInDialog("立即领取");
        waitFor(() -> u.checkinAwardsClaimed.contains(1));
        waitFor(() -> dialogWith(R.id.pop_item_bt) == null);
        assertEquals(R.drawable.welfare_receive,
                shadowOf(((android.widget.ImageView) study.findViewById(R.id.one_img)).getDrawable()).getCreatedFromResId());

        // rules page
        click(study, R.id.qdgz);
        WebsActivity rules = next(WebsActivity.class);
        // The rules page is opened with a server-relative path.
        assertEquals("/portal/checkinrule.html", rules.getIntent().getStringExtra("url"));
    }

    @Test
    public void loggedOutHomeAsksToLogInBeforeStudying() {
        // No login here, so the home loads only public data.
        home().getView().findViewById(R.id.study_ll).performClick();
        StudyActivity study = next(StudyActivity.class);
        // the tiers show (no streak yet), the calendar has today
        waitFor(() -> ((TextView) study.findViewById(R.id.t1)).getText().toString().equals("50积分"));
        assertEquals(day(0, "yyyy-MM-dd"), new SimpleDateFormat("yyyy-MM-dd")
                .format(((SignCalendar) study.findViewById(R.id.sign)).getThisday()));
        // Checking in while logged out opens the login screen.
        click(study, R.id.qian_bt);
        next(net.obveza.safety.mvp.ui.activity.LoginActivity.class);

        // a token the server no longer knows: told so, nothing else shown
        app().getSharedPreferences("ycx", 0).edit().putString("Token", "dead").commit();
        StudyActivity dead = org.robolectric.Robolectric.buildActivity(StudyActivity.class).setup().get();
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // Waits one second of wall-clock time so that any late reply would have filled t1 before
        // the check that it stayed empty.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("", ((TextView) dead.findViewById(R.id.t1)).getText().toString());
    }

    @Test
    public void offlineStudyHomeOnlySaysSo() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, the study home toasts at creation and fills nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        StudyActivity study = org.robolectric.Robolectric.buildActivity(StudyActivity.class).setup().get();
        assertEquals("网络不给力请，检查后重试", ShadowToast.getTextOfLatestToast());
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end); // the replies arrive and nothing shows them
        assertEquals("", ((TextView) study.findViewById(R.id.t1)).getText().toString());
    }
}
