/*
 * Drives the account screens end to end under Robolectric: reaching the main screen's user tab,
 * SMS-code login, login form checks, and recovering a password before logging in with it. Its
 * static helpers are imported by the other account tests, so they must keep working for any
 * activity. Login is driven through the real LoginActivity against the test server inherited from
 * AppTest; SMS codes are read back from that server rather than guessed. Success is judged by a
 * non-empty "Token" in the "ycx" shared preferences and by the login screen finishing.
 */
package net.obveza.safety.account;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import net.obveza.safety.AppTest;
import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.ForgetActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.activity.LunchActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, the user tab, profile and passwords. */
public class AccountTest extends AppTest {

    /** The app's main screen (second launch) with its user tab. */
    public static UserFragment userTab() {
        // Storage and location are granted before the launch screen is built, so it already holds
        // them when it starts.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Storing "oneStart" as "yes" sets up the second-launch case named in the Javadoc, so the
        // launch screen hands off to Main2Activity.
        app().getSharedPreferences("ycx", 0).edit().putString("oneStart", "yes").commit();
        Robolectric.buildActivity(LunchActivity.class).setup();
        // Moves the main looper's clock forward four seconds so that the launch screen's delayed
        // work runs before the main screen is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Main2Activity main = next(Main2Activity.class);
        // The tabs are added to the fragment manager after the activity starts, so this polls
        // until at least four exist; index 3 is cast to UserFragment, and the cast fails if the
        // tab order changes.
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        return (UserFragment) main.getSupportFragmentManager().getFragments().get(3);
    }

    /**
     * Casts to TextView, so passing the id of a view that is not a TextView throws
     * ClassCastException.
     */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a view, then lets the main looper run (ButterKnife re-arms its clicks there). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText goes straight to the view with no key events, but TextWatchers still fire, which is
     * what re-evaluates the login button's enabled state.
     */
    public static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** SMS-code login through LoginActivity (opened in code mode). */
    public static void smsLogin(LoginActivity login, String phone) {
        type(login, R.id.et_login_phone_number, phone);
        // Asks the server for a code; the wait below holds until the server has recorded one for
        // this phone.
        click(login, R.id.find_tv_verification_time);
        waitFor(() -> server.lastSmsCode(phone) != null);
        ((android.widget.CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        type(login, R.id.et_login_Yzm, server.lastSmsCode(phone));
        // Checks that the form counts as valid before the tap, so a login that fails shows up here
        // and not as a timeout on isFinishing.
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        click(login, R.id.tv_login);
        // A successful login finishes LoginActivity; the caller can read the stored token only
        // after this returns.
        waitFor(login::isFinishing);
    }

    @Test
    public void smsLoginStoresTokenAndUserTabShowsUser() {
        UserFragment tab = userTab();
        TextView name = tab.getView().findViewById(R.id.username);
        // While logged out, the name field shows the placeholder text.
        assertEquals("请登录", name.getText().toString());
        tab.getView().findViewById(R.id.inlogin).performClick();
        LoginActivity login = next(LoginActivity.class);
        smsLogin(login, "13800000001");
        assertFalse(app().getSharedPreferences("ycx", 0).getString("Token", "").isEmpty());
        // onResume is called by hand to make the tab fetch user data again now that a token
        // exists.
        tab.onResume();
        // The name shown is the phone with its middle four digits masked: 13800000001 becomes
        // 138****0001.
        waitFor(() -> name.getText().toString().equals("138****0001"));
    }

    @Test
    public void loginFormChecksAndWrongCodeShowsServerMessage() {
        userTab().getView().findViewById(R.id.inlogin).performClick();
        LoginActivity login = next(LoginActivity.class);
        android.widget.CheckBox cb = login.findViewById(R.id.cb);
        assertTrue(cb.isChecked());
        // A ten-digit phone keeps the button disabled even with a four-digit code.
        type(login, R.id.et_login_phone_number, "1380000000");
        type(login, R.id.et_login_Yzm, "1234");
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_login_phone_number, "13800000002");
        // With a valid phone, a three-digit code still leaves it disabled; four digits enable it.
        type(login, R.id.et_login_Yzm, "123");
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_login_Yzm, "1234");
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        cb.setChecked(false);
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        cb.setChecked(true);
        // This link switches the form to password mode, where five characters are refused and six
        // accepted; the second tap below switches back to code mode.
        click(login, R.id.tv_forget_password);
        type(login, R.id.et_login_pwd, "12345");
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_login_pwd, "123456");
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        click(login, R.id.tv_forget_password);

        click(login, R.id.find_tv_verification_time);
        waitFor(() -> server.lastSmsCode("13800000002") != null);
        // Chooses a code that cannot match: if the server issued 0000 the test sends 1111,
        // otherwise 0000.
        String wrong = server.lastSmsCode("13800000002").equals("0000") ? "1111" : "0000";
        type(login, R.id.et_login_Yzm, wrong);
        click(login, R.id.tv_login);
        // String.valueOf turns a null latest toast into "null" so the comparison can be polled
        // before any toast appears.
        waitFor(() -> "验证码错误或已失效".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A rejected code empties the code field and leaves the login screen open.
        assertEquals("", text(login, R.id.et_login_Yzm));
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordInTwoStepsThenPasswordLogin() {
        userTab().getView().findViewById(R.id.inlogin).performClick();
        smsLogin(next(LoginActivity.class), "13800000003");
        // Blanking the token logs out while the app still remembers the phone, which the next
        // login screen shows already filled in.
        app().getSharedPreferences("ycx", 0).edit().putString("Token", "").commit();

        userTab().getView().findViewById(R.id.inlogin).performClick();
        LoginActivity login = next(LoginActivity.class);
        assertEquals("13800000003", text(login, R.id.et_login_phone_number));
        click(login, R.id.find_tv_wjmm);
        ForgetActivity step1 = next(ForgetActivity.class);
        type(step1, R.id.find_et_phone_number, "13800000003");
        click(step1, R.id.find_tv_verification_time);
        waitFor(() -> server.lastSmsCode("13800000003") != null);
        type(step1, R.id.find_et_verification_code, server.lastSmsCode("13800000003"));
        click(step1, R.id.find_tv_next_step);
        // The second step starts only after the server has checked the code, so this waits for the
        // start request.
        ForgetActivity step2 = nextWait(ForgetActivity.class);
        // In step two the same two fields take the new password and its confirmation.
        type(step2, R.id.find_et_phone_number, "abc123");
        type(step2, R.id.find_et_verification_code, "abc124");
        click(step2, R.id.find_tv_next_step);
        // The mismatch is rejected locally, so the toast is checked at once without waiting for
        // the server.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.find_et_verification_code, "abc123");
        click(step2, R.id.find_tv_next_step);
        waitFor(step2::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        // The first login screen is still open beneath the recovery screens; it is switched to
        // password mode to log in with the new password.
        click(login, R.id.tv_forget_password);
        ((android.widget.CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        type(login, R.id.et_login_pwd, "abc123");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertFalse(app().getSharedPreferences("ycx", 0).getString("Token", "").isEmpty());
    }

    /** Waits for the app to ask for an activity, then starts it. */
    public static <T extends Activity> T nextWait(Class<T> type) {
        // peekNextStartedActivity does not take the intent off the queue, so next still finds it
        // afterwards.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(type);
    }
}
