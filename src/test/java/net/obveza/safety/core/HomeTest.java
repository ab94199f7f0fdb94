/*
 * Drives the main screen's home tab against the test server: greeting, city, news paging and
 * article reads, tile routes with and without login and with a driving licence, the credit gauge,
 * update dialogs, base-data download, city picking, the truck pick with tracking, and
 * location-based city offers. Tests set up each case by changing the server's store directly, and
 * some put changed values back so later tests see the same data. findText, bannerItems and label
 * reach views and fields the app does not expose by id.
 */
package net.obveza.safety.core;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.PassCheck.Constants;
import net.obveza.safety.mvp.ui.activity.AppActivity;
import net.obveza.safety.mvp.ui.activity.CityActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.ui.fragment.StartFragment;
import net.obveza.safety.mvp.widget.CreditView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import standin.server.Rec;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends CoreTest {

    /** The device's region is kept per device on the server; each test starts from the default. */
    @org.junit.Before
    public void defaultRegion() {
        // Emptying the map drops every saved city, so the home tab falls back to its default,
        // which the tests wait for as 太原市.
        store().regions.clear();
    }

    @Test
    public void homeCardNewsPagingAndArticle() {
        login("13800000001");
        Main2Activity main = main();
        StartFragment home = tab(main, 0);
        View v = home.getView();
        // The greeting depends on the time of day, so the morning greeting or any one containing
        // "!" is accepted.
        waitFor(() -> text(v, R.id.name_tv).startsWith("早上好") || text(v, R.id.name_tv).contains("!"));
        // the city comes with the channel reply, which may land after the greeting's
        waitFor(() -> text(v, R.id.city).equals("太原市"));
        assertTrue(text(v, R.id.wendu).contains("°C"));
        assertTrue(text(v, R.id.xianxing).startsWith("今日限行："));
        assertEquals("持有通行证：0个", text(v, R.id.passsize));
        // first-run guide over the window, shown once
        assertTrue(app().getSharedPreferences("NewbieGuide", 0).getBoolean("guide1", false));
        // The guide is added last to the decor view, so it is the top child; two taps take it
        // through and it removes itself.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(guide.getClass().getName().startsWith("com.app.hubert.guide"));
        guide.performClick();
        guide.performClick();
        assertTrue(guide.getParent() == null);

        RecyclerView news = v.findViewById(R.id.news_rec);
        // Paging: the first page holds 10 items, loading more adds 4 for 14, and a refresh drops
        // back to the first 10.
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        pull(v.findViewById(R.id.smart), true);
        waitFor(() -> news.getAdapter().getItemCount() == 14);
        pull(v.findViewById(R.id.smart), false);
        waitFor(() -> news.getAdapter().getItemCount() == 10);

        clickItem(news, 1);
        WebActivity web = open(WebActivity.class);
        assertTrue(((ViewGroup) web.findViewById(R.id.fbl_history)).getChildCount() > 0);
        // read after 16 s on the page, counted once however often the user leaves and comes back
        int reads = server.count("api/article/mark-read");
        // Worked numbers: 5 s, a pause and resume, then 9 s make 14 s, under the 16 s threshold,
        // so no mark-read call is counted yet; 3 more seconds make 17 s and exactly one call
        // follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        leaveAndReturn(web);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        settle();
        assertEquals(reads, server.count("api/article/mark-read"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> server.count("api/article/mark-read") == reads + 1);

        // an article withdrawn since the list loaded: the server's message instead of the page
        int id = ((net.obveza.safety.mvp.model.bean.News.ListBean) ((com.jess.arms.base.DefaultAdapter<?>) news.getAdapter())
                .getInfos().get(2)).getArticleId();
        @SuppressWarnings("unchecked")
        List<Object> articles = (List<Object>) store().seed.get("articles");
        Object gone = store().article(id);
        articles.remove(gone);
        clickItem(news, 2);
        waitFor(() -> "文章不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The article is put back so later tests see the full seed list.
        articles.add(gone);
    }

    @Test
    public void tilesRouteToLoginWhenLoggedOut() {
        Main2Activity main = main();
        StartFragment home = tab(main, 0);
        View v = home.getView();
        // Waiting for the logged-out prompt on the violation tile means the home data has loaded.
        waitFor(() -> text(v, R.id.weizhang).equals("请先登录"));
        // Earlier started screens are cleared so started() reports only what each tap below
        // starts.
        shadowOf(app()).clearNextStartedActivities();
        int[] needLogin = {R.id.chat_ll, R.id.notice_ll, R.id.xinyong, R.id.passcheck_ll, R.id.passcheck_icon, R.id.jiashizheng};
        for (int id : needLogin) {
            click(v.findViewById(id));
            assertEquals("LoginActivity", started());
        }
        // Search, study and accident tiles open without login.
        click(v.findViewById(R.id.search));
        assertEquals("SearchActivity", started());
        click(v.findViewById(R.id.study_ll));
        assertEquals("StudyActivity", started());
        click(v.findViewById(R.id.event_ll));
        assertEquals("AccidentActivity", started());
        click(v.findViewById(R.id.gengduo));
        Intent more = startedIntent();
        assertEquals(AppActivity.class.getName(), more.getComponent().getClassName());
        // Logged out, the more tile opens the app list with type "3"; with a licence on file it is
        // "1".
        assertEquals("3", more.getStringExtra("type"));
    }

    @Test
    public void tilesRouteWhenLoggedIn() {
        login("13800000002");
        Main2Activity main = main();
        View w = ((StartFragment) tab(main, 0)).getView();
        // This user has no car yet, so the violation tile prompts to add one.
        waitFor(() -> text(w, R.id.weizhang).equals("请添加车辆信息"));
        shadowOf(app()).clearNextStartedActivities();
        String[] routes = {"CarsManagerActivity", "CreditActivity", "CreditScoreActivity", "PassCityActivity", "DriveActivity"};
        int[] ids = {R.id.chat_ll, R.id.notice_ll, R.id.xinyong, R.id.passcheck_ll, R.id.jiashizheng};
        // ids and routes pair by index.
        for (int i = 0; i < ids.length; i++) {
            click(w.findViewById(ids[i]));
            assertEquals(routes[i], started());
        }
        // The banner keeps its pages in a private list; the second ad opens the study screen and
        // the first an article page.
        List<View> ads = bannerItems(w.findViewById(R.id.banner));
        assertEquals(2, ads.size());
        click(ads.get(1));
        assertEquals("StudyActivity", started());
        click(ads.get(0));
        open(WebActivity.class);
    }

    @Test
    public void licenceCardCreditLabelAndLicenceTiles() throws Exception {
        login("13800000004");
        Main2Activity plain = main();
        View p = ((StartFragment) tab(plain, 0)).getView();
        // The label comes from CreditView's private labelText, for this user's score of 80.0.
        waitFor(() -> "信用优秀".equals(label(p)));
        assertEquals("80.0", text(p, R.id.xyfen));
        // the gauge keeps its size in a scrolling parent, and animates to a new score on return
        CreditView gauge = p.findViewById(R.id.credit);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED in both directions is what a scrolling parent passes; the gauge must still
        // report a positive size.
        gauge.measure(unspecified, unspecified);
        assertTrue(gauge.getMeasuredWidth() > 0 && gauge.getMeasuredHeight() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Object base = store().app.get("creditBase");
        // Lowering the base by 15 turns 80 into 65; leaving and returning makes the tab reload it,
        // and after 3 s the gauge has animated to 65.
        store().app.put("creditBase", ((Number) base).intValue() - 15);
        try {
            leaveAndReturn(plain);
            waitFor(() -> "65.0".equals(text(p, R.id.xyfen)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(65f, gauge.getProgress(), 0.01f);
        } finally {
            // Restored in finally so later tests get the original base even when an assertion
            // fails.
            store().app.put("creditBase", base);
        }

        // Giving the user a licence record changes the home card; a new main screen is built so
        // the tab loads it.
        user("13800000004").drivlic = Rec.of("drivlicId", 501, "realName", "王小明", "drivlicNum", "140100199001011234",
                "quadrivType", "C1", "isLongteam", 0, "claimDate", 20150101000000L, "validDate", 20330101000000L);
        Main2Activity main = main();
        View v = ((StartFragment) tab(main, 0)).getView();
        waitFor(() -> text(v, R.id.zhuangtai).equals("驾驶证状态：\n正常"));
        assertEquals("12", text(v, R.id.jifen));
        // The greeting ends with the real name minus its first character.
        assertTrue(text(v, R.id.name_tv).endsWith("!小明"));
        assertEquals("信用优秀", label(v));
        shadowOf(app()).clearNextStartedActivities();
        int[] ids = {R.id.jiashizheng, R.id.passcheck_ll, R.id.erweima};
        String[] routes = {"MyDriveLicenseActivity", "ElectActivity", "MyqcrActivity"};
        for (int i = 0; i < ids.length; i++) {
            click(v.findViewById(ids[i]));
            // Android parcels a started screen's extras, so each must be serializable
            shadowOf(app()).peekNextStartedActivity().writeToParcel(android.os.Parcel.obtain(), 0);
            assertEquals(routes[i], started());
        }
        click(v.findViewById(R.id.gengduo));
        assertEquals("1", startedIntent().getStringExtra("type"));
    }

    @SuppressWarnings("unchecked")
    private static List<View> bannerItems(View banner) {
        try {
            java.lang.reflect.Field f = banner.getClass().getDeclaredField("mItemViews");
            f.setAccessible(true);
            return (List<View>) f.get(banner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the text CreditView shows as its label, read from its private labelText field, for
     * the gauge inside the given home view.
     */
    private static String label(View home) {
        try {
            java.lang.reflect.Field f = net.obveza.safety.mvp.widget.CreditView.class.getDeclaredField("labelText");
            f.setAccessible(true);
            return (String) f.get(home.findViewById(R.id.credit));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void versionCheckDialogs() {
        // A latest version of 9.0.0 makes the app offer an update as the main screen starts.
        store().app.put("latestVersion", "9.0.0");
        Main2Activity main = main();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(store().app.str("updateContent"), ((TextView) d.findViewById(R.id.tv_update_content)).getText().toString());
        // Back must close the dialog; it is then shown again so update now can be tested on the
        // same dialog.
        d.findViewById(R.id.iv_back).performClick();
        assertFalse(d.isShowing());
        d.show();
        d.findViewById(R.id.tv_update_now).performClick();
        boolean[] install = {false};
        waitFor(() -> {
            // Every started intent is drained each poll, since the install intent may follow
            // others; the one-element array keeps the result across polls inside the lambda.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                install[0] |= Intent.ACTION_VIEW.equals(i.getAction());
            }
            return install[0];
        });
        // The downloaded package must sit, non-empty, in the app's external downloads folder.
        assertTrue(new File(app().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "app-release.apk").length() > 0);

        // A minimum version of 8.0.0 forces the update, shown as a new dialog titled 更新提示.
        store().app.put("minVersion", "8.0.0");
        main();
        waitFor(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().getWindow().getDecorView().toString() != null);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新提示"));
        // Both versions are reset so later tests start without an update dialog.
        store().app.put("latestVersion", "1.0.0");
        store().app.put("minVersion", "0.0.0");
    }

    @Test
    public void baseDataDownloadedAndUnzipped() {
        main();
        // The stored base-data version reaching 3 marks the download; the unzipped files must then
        // appear in the hot-update folder.
        waitFor(() -> app().getSharedPreferences("ycx", 0).getLong("version", 0) == 3);
        File dir = new File(Constants.BLACKTECH_HOT_UPDATE_FILE_PATH);
        waitFor(() -> dir.list() != null && dir.list().length > 0);
    }

    @Test
    public void cityPickerResultReachesHome() {
        Main2Activity main = main();
        View v = ((StartFragment) tab(main, 0)).getView();
        waitFor(() -> text(v, R.id.city).equals("太原市"));
        shadowOf(app()).clearNextStartedActivities();
        v.findViewById(R.id.city).performClick();
        // The request intent is kept so the picker's result can be handed back to the main screen.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        CityActivity city = open(CityActivity.class);
        RecyclerView list = city.findViewById(R.id.city_rec);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        clickItem(list, 1, R.id.rl_item);
        waitFor(city::isFinishing);
        Intent result = shadowOf(city).getResultIntent();
        String picked = result.getStringExtra("city");
        assertEquals(CityActivity.RESULT_CITY, shadowOf(city).getResultCode());
        // The pick is also saved on the server as the device's region; @Before emptied the map, so
        // its first entry comes from this pick.
        assertEquals(picked, store().regions.values().iterator().next().str("cityName"));
        // Robolectric does not deliver activity results by itself, so the result is handed to the
        // main screen directly.
        shadowOf(main).receiveResult(request, CityActivity.RESULT_CITY, result);
        assertEquals(picked, text(v, R.id.city));
    }

    @Test
    public void truckPickSetsCarAndRecordsTrack() {
        login("13800000003");
        User u = user("13800000003");
        // A truck with carId 7001 is added straight to the server's cars for this user.
        store().cars.add(Rec.of("carId", 7001, "userId", u.userId, "carSeries", "重型货车", "carType", "K", "plateType", "01", "plateTerritory", "晋",
                "plateNum", "A12345"));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.87);
        fix.setLongitude(112.55);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        main();
        // The car pick shows as a dialog holding a list of the user's cars.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pop_item_rec) != null);
        RecyclerView cars = ShadowDialog.getLatestDialog().findViewById(R.id.pop_item_rec);
        clickItem(cars, 0, R.id.data_text);
        // Picking the truck makes it the user's driving car and starts tracking; the first point's
        // longitude must be the simulated 112.55, within 0.001.
        waitFor(() -> Integer.valueOf(7001).equals(u.driveCarId) && !u.tracks.isEmpty());
        assertEquals(112.55, Double.parseDouble(String.valueOf(u.tracks.get(0).get("lng"))), 0.001);
    }

    @Test
    public void locationOffersCitySwitchOrPicker() {
        net.obveza.safety.mvp.utils.IsLogin.setStartapptype(1);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This last-known network fix is what the app turns into the city named in the switch
        // prompt.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.90);
        fix.setLongitude(116.40);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Main2Activity main = main();
        View v = ((StartFragment) tab(main, 0)).getView();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), "您当前位置在北京市是否切换到该城市？") != null);
        // Accepting the switch changes the home city at once, then saves the region on the server.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "切换"));
        assertEquals("北京市", text(v, R.id.city));
        waitFor(() -> !store().regions.isEmpty() && store().regions.values().iterator().next().str("cityName").equals("北京市"));

        // With location denied, a new main screen still shows the city saved on the server.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        net.obveza.safety.mvp.utils.IsLogin.setStartapptype(1);
        StartFragment home = tab(main(), 0);
        waitFor(() -> text(home.getView(), R.id.city).equals("北京市"));
        // The permission callback is called directly with request code 200 and a denial, which
        // brings up the location-failed dialog.
        home.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        Dialog failed = ShadowDialog.getLatestDialog();
        assertNotNull(findText(failed.getWindow().getDecorView(), "定位失败"));
        shadowOf(app()).clearNextStartedActivities();
        click(findText(failed.getWindow().getDecorView(), "选择城市"));
        assertEquals("CityActivity", started());
    }

    /**
     * Depth-first search in child order; returns the first TextView whose whole text equals text,
     * or null when none does.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = findText(((ViewGroup) root).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
