/*
 * Tests the profile screens: showing and editing the nickname, gender and avatar, binding and
 * changing the phone, setting and changing login and pay passwords, WeChat login, logout, an
 * expired token, the terms pages and the login labels. Each test logs in with its own phone number
 * through AccountTest's helpers, walks the screens, and checks the server's copy through myData.
 * Results between activities are delivered by hand with receiveResult. The WeChat test user is set
 * during a test and reset after each one, so other tests see no WeChat client.
 */
package net.obveza.safety.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.BindPhoneActivity;
import net.obveza.safety.mvp.ui.activity.HasPayPwdActivity;
import net.obveza.safety.mvp.ui.activity.HasPwdActivity;
import net.obveza.safety.mvp.ui.activity.LabelActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.activity.UpNameActivity;
import net.obveza.safety.mvp.ui.activity.UpPwdActivity;
import net.obveza.safety.mvp.ui.activity.UserInfoActivity;
import net.obveza.safety.mvp.ui.activity.WebsActivity;
import net.obveza.safety.mvp.ui.fragment.UserFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import static net.obveza.safety.account.AccountTest.click;

import static net.obveza.safety.account.AccountTest.nextWait;
import static net.obveza.safety.account.AccountTest.smsLogin;
import static net.obveza.safety.account.AccountTest.text;
import static net.obveza.safety.account.AccountTest.type;
import static net.obveza.safety.account.AccountTest.userTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, phone binding, login and pay passwords, WeChat login, logout, token expiry. */
public class ProfileTest extends net.obveza.safety.AppTest {

    /**
     * Resetting the test user after each test brings back the no-client case, in which WeChat
     * login only shows the install toast.
     */
    @After
    public void signOutOfWeChat() {
        UMShareAPI.setTestUser(null);
    }

    /** Logs in by SMS code from the user tab and opens the profile. */
    static UserInfoActivity profile(String phone) {
        UserFragment tab = userTab();
        tab.getView().findViewById(R.id.inlogin).performClick();
        smsLogin(next(LoginActivity.class), phone);
        return openProfile(tab);
    }

    static UserInfoActivity openProfile(UserFragment tab) {
        TextView name = tab.getView().findViewById(R.id.username);
        tab.onResume();
        // The name leaves the logged-out placeholder once user data arrives; after that, the same
        // inlogin view opens the profile instead of the login screen.
        waitFor(() -> !name.getText().toString().equals("请登录"));
        // Clears earlier intents so that next picks up the profile screen and not one queued
        // during login.
        shadowOf(app()).clearNextStartedActivities();
        tab.getView().findViewById(R.id.inlogin).performClick();
        return next(UserInfoActivity.class);
    }

    /** Taps the view showing this text in the dialog on top. */
    static void tapDialog(String label) {
        // Only the most recently shown dialog is searched; a missing label fails with an
        // AssertionError naming it.
        Dialog d = ShadowDialog.getLatestDialog();
        View v = find(d.getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("no " + label + " in dialog");
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order for a TextView whose text equals the label exactly; the
     * first match is returned, or null.
     */
    static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** What the server holds for the logged-in user (api/my/data). */
    static String myData() {
        try {
            // Reads the server's user record directly, sending the stored token in a "token"
            // header just as the app does.
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/my/data").openConnection();
            c.setRequestProperty("token", app().getSharedPreferences("ycx", 0).getString("Token", ""));
            try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8")) {
                // The \A delimiter makes next() return the whole body; an empty body or a failed
                // request ends up as a RuntimeException.
                return sc.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void keys(Activity a, String digits) {
        // Keys are found by a tag equal to each digit; the looper is run once after the last key
        // so that screens reacting to a full entry have done so.
        View board = a.findViewById(R.id.custom_key_board);
        for (char c : digits.toCharArray()) {
            board.findViewWithTag(String.valueOf(c)).performClick();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void profileShowsUserAndChangesNicknameGenderAvatar() throws Exception {
        UserInfoActivity info = profile("13800000011");
        assertEquals("138****0011", text(info, R.id.user_phone_tv));
        // A new user's gender shows as unknown.
        assertEquals("未知", text(info, R.id.user_sex_tv));

        click(info, R.id.user_name);
        UpNameActivity upName = next(UpNameActivity.class);
        // An empty nickname is rejected locally with a toast and no request.
        type(upName, R.id.user_name_tv, "");
        click(upName, R.id.tb_commit);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(upName, R.id.user_name_tv, "小明");
        click(upName, R.id.tb_commit);
        waitFor(upName::isFinishing);
        // UpNameActivity's result is delivered by hand so the profile updates its name field from
        // the returned intent.
        shadowOf(info).receiveResult(new Intent(info, UpNameActivity.class), shadowOf(upName).getResultCode(),
                shadowOf(upName).getResultIntent());
        assertEquals("小明", text(info, R.id.user_name_tv));

        click(info, R.id.user_sex);
        tapDialog("女");
        assertEquals("女", text(info, R.id.user_sex_tv));
        // Polls until the server holds both the new gender and the new nickname.
        waitFor(() -> myData().contains("\"gender\":\"女\"") && myData().contains("小明"));

        // Read-storage permission is granted so that choosing from the album starts a pick intent.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(info, R.id.user_tx);
        tapDialog("从相册选择");
        Intent pick = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = new File(app().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 PNG in the cache dir is returned as the picked image; the avatar upload is
            // then confirmed by the server path containing /upload/head/.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> myData().contains("/upload/head/"));
    }

    @Test
    public void weChatLoginBindsPhoneThenLogsOut() {
        UserFragment tab = userTab();
        tab.getView().findViewById(R.id.inlogin).performClick();
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.tv_chat_login);
        // With no test user set, WeChat login only shows the install toast.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        Map<String, String> wx = new HashMap<>();
        wx.put("uid", "wx-union-1");
        wx.put("openid", "wx-open-1");
        wx.put("name", "微信用户");
        // With a test user set, WeChat login goes through with these uid, openid and name values,
        // and the name is shown on the profile.
        UMShareAPI.setTestUser(wx);
        click(login, R.id.tv_chat_login);
        waitFor(login::isFinishing);

        UserInfoActivity info = openProfile(tab);
        assertEquals("微信用户", text(info, R.id.user_name_tv));
        click(info, R.id.user_phone);
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        type(bind, R.id.bind_phone, "13800000012");
        click(bind, R.id.bind_getYzm);
        waitFor(() -> server.lastSmsCode("13800000012") != null);
        // Any code other than the one issued is refused by the server; the real code is then
        // entered.
        type(bind, R.id.bind_phone_yzm, "0000".equals(server.lastSmsCode("13800000012")) ? "1111" : "0000");
        click(bind, R.id.bind);
        waitFor(() -> "验证码错误或已失效".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(bind, R.id.bind_phone_yzm, server.lastSmsCode("13800000012"));
        click(bind, R.id.bind);
        // A successful bind opens a new profile screen, which shows the masked new phone.
        UserInfoActivity again = nextWait(UserInfoActivity.class);
        assertEquals("138****0012", text(again, R.id.user_phone_tv));
        assertTrue(myData().contains("13800000012"));

        click(again, R.id.bind);
        // Confirming logout blanks the token, closes the profile and opens the login screen; the
        // default "x" keeps a missing key from passing as blanked.
        tapDialog("确认");
        assertEquals("", app().getSharedPreferences("ycx", 0).getString("Token", "x"));
        assertTrue(again.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void loginPasswordAndPayPasswordSetCheckChange() {
        UserInfoActivity info = profile("13800000013");
        click(info, R.id.user_pwd);
        UpPwdActivity up = next(UpPwdActivity.class);
        // With no login password set, et_old_pwd holds the new password and ed_ispwd its
        // confirmation; a mismatch is rejected locally.
        type(up, R.id.et_old_pwd, "abc123");
        type(up, R.id.ed_ispwd, "abc124");
        click(up, R.id.up_pwd);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(up, R.id.ed_ispwd, "abc123");
        click(up, R.id.up_pwd);
        waitFor(up::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(myData().contains("\"hasPwd\":1"));
        shadowOf(info).receiveResult(new Intent(info, UpPwdActivity.class), shadowOf(up).getResultCode(),
                shadowOf(up).getResultIntent());
        // Once a password exists, the profile's label changes to the change-password wording.
        assertEquals("修改密码", text(info, R.id.pwd));
        click(info, R.id.user_pwd);
        UpPwdActivity change = next(UpPwdActivity.class);
        // In change mode a wrong old password passes the local checks and is rejected by the
        // server, so its toast is waited for.
        type(change, R.id.et_old_pwd, "abc999");
        type(change, R.id.new_pwd, "xyz789");
        type(change, R.id.ed_ispwd, "xyz789");
        click(change, R.id.up_pwd);
        waitFor(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(change, R.id.et_old_pwd, "abc123");
        click(change, R.id.up_pwd);
        waitFor(change::isFinishing);

        click(info, R.id.user_pay_pwd);
        HasPayPwdActivity menu = next(HasPayPwdActivity.class);
        click(menu, R.id.szzfmm);
        HasPwdActivity first = next(HasPwdActivity.class);
        // Six digits on the first screen move on to the confirm screen; a mismatch there shows a
        // toast and the same screen takes the digits again.
        keys(first, "123456");
        HasPwdActivity confirm = next(HasPwdActivity.class);
        keys(confirm, "123457");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        keys(confirm, "123456");
        click(confirm, R.id.bind);
        // Binding the pay password opens a new profile screen, whose label then reads as a change.
        UserInfoActivity shown = nextWait(UserInfoActivity.class);
        assertEquals("修改密码", text(shown, R.id.paypwd));
        assertTrue(myData().contains("\"hasPayPwd\":1"));

        click(shown, R.id.user_pay_pwd);
        click(next(HasPayPwdActivity.class), R.id.xgzfmm);
        HasPwdActivity old = next(HasPwdActivity.class);
        keys(old, "111111");
        // A wrong old pay password shows its error in the title; the right one moves on to
        // entering a new one.
        waitFor(() -> text(old, R.id.has_pwd_title2).startsWith("支付密码错误"));
        keys(old, "123456");
        nextWait(HasPwdActivity.class);
    }

    @Test
    public void expiredTokenOpensLoginAndTermsOpenPages() {
        UserFragment tab = userTab();
        // A token the server rejects as expired; the request made on onResume should clear it and
        // send the user to login.
        app().getSharedPreferences("ycx", 0).edit().putString("Token", "expired").commit();
        tab.onResume();
        // The home tab's first answer (sent without a token) may blank the token first: wait for the user tab's.
        waitFor(() -> "身份已过期请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The default "x" means this passes only if the token was blanked, not removed.
        assertEquals("", app().getSharedPreferences("ycx", 0).getString("Token", "x"));
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.fftk);
        // The two terms links each open WebsActivity, titled for that page.
        assertEquals("服务条款", text(next(WebsActivity.class), R.id.title));
        click(login, R.id.ystk);
        assertEquals("隐私政策", text(next(WebsActivity.class), R.id.title));
    }

    @Test
    public void changePhoneAndForgottenPayPassword() {
        UserInfoActivity info = profile("13800000014");
        click(info, R.id.user_phone);
        BindPhoneActivity shown = next(BindPhoneActivity.class);
        assertEquals("138****0014", text(shown, R.id.user_myphone));
        // Changing the phone first checks the current number by SMS on one screen, then takes the
        // new number and its code on a fresh one.
        click(shown, R.id.up_phone);
        BindPhoneActivity check = next(BindPhoneActivity.class);
        click(check, R.id.bind_getYzm);
        waitFor(() -> server.lastSmsCode("13800000014") != null);
        type(check, R.id.bind_phone_yzm, server.lastSmsCode("13800000014"));
        click(check, R.id.bind);
        BindPhoneActivity fresh = nextWait(BindPhoneActivity.class);
        type(fresh, R.id.bind_phone, "13800000015");
        click(fresh, R.id.bind_getYzm);
        waitFor(() -> server.lastSmsCode("13800000015") != null);
        type(fresh, R.id.bind_phone_yzm, server.lastSmsCode("13800000015"));
        click(fresh, R.id.bind);
        UserInfoActivity again = nextWait(UserInfoActivity.class);
        assertEquals("138****0015", text(again, R.id.user_phone_tv));

        click(again, R.id.user_pay_pwd);
        // A forgotten pay password is reset after an SMS check on the current phone, then entered
        // twice.
        click(next(HasPayPwdActivity.class), R.id.wjzfmm);
        BindPhoneActivity sms = next(BindPhoneActivity.class);
        click(sms, R.id.bind_getYzm);
        waitFor(() -> server.lastSmsCode("13800000015") != null);
        type(sms, R.id.bind_phone_yzm, server.lastSmsCode("13800000015"));
        click(sms, R.id.bind);
        keys(nextWait(HasPwdActivity.class), "222222");
        HasPwdActivity confirm = next(HasPwdActivity.class);
        keys(confirm, "222222");
        click(confirm, R.id.bind);
        nextWait(UserInfoActivity.class);
        assertTrue(myData().contains("\"hasPayPwd\":1"));
    }

    @Test
    public void labelsFollowLoginAndAreKept() {
        UserFragment tab = userTab();
        tab.getView().findViewById(R.id.inlogin).performClick();
        // Peeks at the intent the tab sent to login without taking it off the queue, so next still
        // opens login and the result can be matched to this request.
        Intent asked = shadowOf(app()).peekNextStartedActivity();
        smsLogin(next(LoginActivity.class), "13800000016");
        // Sends result code 998 to the tab for that request, after which the tab opens the label
        // screen.
        shadowOf(tab.getActivity()).receiveResult(asked, 998, null);
        LabelActivity labels = next(LabelActivity.class);
        android.support.v7.widget.RecyclerView rv = labels.findViewById(R.id.labek_rec);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Laid out tall enough for the first two rows to have view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 4000);
        // a sixth label is refused
        for (int row = 0; row < 2; row++) {
            ViewGroup chips = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.fbl_history);
            // Three chips in each of two rows makes six taps.
            for (int i = 0; i < 3; i++) chips.getChildAt(i).performClick();
        }
        assertEquals("标签最多能设置5个", ShadowToast.getTextOfLatestToast());
        click(labels, R.id.bt);
        // Confirming the labels shows the login success toast and goes on to the main screen.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        next(net.obveza.safety.mvp.ui.activity.Main2Activity.class);
        // The server keeps exactly five comma-separated labels, the sixth having been refused.
        waitFor(() -> server.labelsOf("13800000016").split(",").length == 5);
    }
}
