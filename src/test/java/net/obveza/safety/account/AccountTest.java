package net.obveza.safety.account;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import net.obveza.safety.AppTest;
import net.obveza.safety.R;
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

/** Login, the user tab, profile and passwords (issue 5). */
public class AccountTest extends AppTest {

    /** The app's main screen (second launch) with its user tab. */
    static UserFragment userTab() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        app().getSharedPreferences("ycx", 0).edit().putString("oneStart", "yes").commit();
        Robolectric.buildActivity(LunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Main2Activity main = next(Main2Activity.class);
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        return (UserFragment) main.getSupportFragmentManager().getFragments().get(3);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** SMS-code login through LoginActivity (opened in code mode). */
    static void smsLogin(LoginActivity login, String phone) {
        type(login, R.id.et_login_phone_number, phone);
        login.findViewById(R.id.find_tv_verification_time).performClick();
        waitFor(() -> server.lastSmsCode(phone) != null);
        ((android.widget.CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        type(login, R.id.et_login_Yzm, server.lastSmsCode(phone));
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
    }

    @Test
    public void smsLoginStoresTokenAndUserTabShowsUser() {
        UserFragment tab = userTab();
        TextView name = tab.getView().findViewById(R.id.username);
        assertEquals("请登录", name.getText().toString());
        tab.getView().findViewById(R.id.inlogin).performClick();
        LoginActivity login = next(LoginActivity.class);
        smsLogin(login, "13800000001");
        assertFalse(app().getSharedPreferences("ycx", 0).getString("Token", "").isEmpty());
        tab.onResume();
        waitFor(() -> name.getText().toString().equals("138****0001"));
    }
}
