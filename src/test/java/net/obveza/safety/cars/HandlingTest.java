/*
 * Walks two help flows. The first adds a car registered almost three years ago, grants location
 * and phone permissions and simulates a location. It then follows the inspection prompt to a guide
 * and checks the guide's sections: the sample image download, the office list with its navigate
 * and call actions, and a second guide that falls back to a default list. The second test runs
 * without a login: it checks that the my-cars tile leads to login and that the accident menu opens
 * the handling steps and the judgement list.
 */
package net.obveza.safety.cars;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import net.obveza.safety.R;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.module.transactmodule.view.TransactProcessActivity;
import net.obveza.safety.mvp.module.transactmodule.view.TransactWaysActivity;
import net.obveza.safety.mvp.ui.activity.AccidentActivity;
import net.obveza.safety.mvp.ui.activity.DonwImgActivity;
import net.obveza.safety.mvp.ui.activity.HandleActivity;
import net.obveza.safety.mvp.ui.activity.JudgeActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.fragment.StartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HandlingTest extends CarsBase {

    @Test
    public void inspectionGuideWithOfficesMapAndSampleImage() {
        login("13800000006");
        Calendar registered = Calendar.getInstance();
        registered.add(Calendar.YEAR, -3);
        // Three years back plus 30 days, so the third anniversary of registration falls 30 days
        // from today.
        registered.add(Calendar.DAY_OF_YEAR, 30);
        // Locale.ROOT keeps ASCII digits in the yyyyMMdd000000 form the service takes, as in
        // 20200101000000.
        addCar("京", "F66666", "钱一", "01", new SimpleDateFormat("yyyyMMdd000000", Locale.ROOT).format(registered.getTime()));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(37.87);
        here.setLongitude(112.55);
        // The location is simulated before any car screen opens.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        CarsManagerActivity cars = myCars();
        waitFor(() -> cars.findViewById(R.id.iv_inspect_ask).isShown());
        click(cars, R.id.iv_inspect_ask);
        TransactWaysActivity ways = next(TransactWaysActivity.class);
        click(ways, R.id.rv_local_license_replace);
        TransactProcessActivity guide = next(TransactProcessActivity.class);
        // a copy of the screen left before its guide arrives: the late guide is dropped
        Robolectric.buildActivity(TransactProcessActivity.class, guide.getIntent()).setup().pause().stop().destroy();
        settle();
        RecyclerView sections = guide.findViewById(R.id.rv_main);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() >= 3);
        // The sections are expected in this order: basis for handling, required materials, then
        // offices.
        assertEquals("办理依据", text(item(sections, 0), R.id.tv_title));

        View materials = item(sections, 1);
        assertEquals("所需材料", text(materials, R.id.tv_title));
        RecyclerView rows = materials.findViewById(R.id.rv_data_content);
        // Earlier starts are drained so that next picks up the image screen opened by the third
        // material row.
        drain();
        item(rows, 2).findViewById(R.id.tv_content).performClick();
        DonwImgActivity image = next(DonwImgActivity.class);
        click(image, R.id.donw);
        waitFor(() -> "保存成功".equals(toast()));

        View offices = item(sections, 2);
        RecyclerView addresses = offices.findViewById(R.id.rv_address);
        assertEquals("迎泽区车驾管服务站", text(item(addresses, 0), R.id.traffic_tv));
        // With no map app installed, the navigate action only shows a toast. Once a package under
        // a map app's name is installed, the same action opens a popup offering that map.
        item(addresses, 0).findViewById(R.id.go_here).performClick();
        assertEquals("您未安装任何地图软件", toast());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(app().getPackageManager()).installPackage(baidu);
        item(addresses, 0).findViewById(R.id.go_here).performClick();
        PopupWindow map = shadowOf(app()).getLatestPopupWindow();
        assertTrue(map.isShowing());
        assertNotNull(map.getContentView().findViewById(R.id.btn_baidu_map));
        // Drained again so that the next started activity read below is the dial intent sent once
        // the dialog's dial button is pressed.
        drain();
        item(addresses, 0).findViewById(R.id.call_phone).performClick();
        dialog("拨打");
        assertEquals("tel:0351-7654321", String.valueOf(shadowOf(app()).getNextStartedActivity().getData()));

        // The ways screen is still live, so a second guide is opened from it. This guide shows a
        // button that leads to a fallback list starting with a tips section.
        click(ways, R.id.rv_inc_license_replace);
        TransactProcessActivity none = next(TransactProcessActivity.class);
        waitFor(() -> none.findViewById(R.id.tv_beijing_transact) != null && none.findViewById(R.id.tv_beijing_transact).isShown());
        click(none, R.id.tv_beijing_transact);
        RecyclerView fallback = none.findViewById(R.id.rv_main);
        waitFor(() -> fallback.isShown());
        assertEquals("温馨提示", text(item(fallback, 0), R.id.tv_title));
    }

    @Test
    public void accidentHelpMenuOpensHandlingStepsAndJudgements() {
        StartFragment start = home();
        // Without a login, the my-cars tile opens the login screen instead.
        start.getView().findViewById(R.id.chat_ll).performClick();
        next(LoginActivity.class);
        start.getView().findViewById(R.id.event_ll).performClick();
        AccidentActivity menu = next(AccidentActivity.class);
        click(menu, R.id.pz);
        HandleActivity handle = next(HandleActivity.class);
        ViewPager pager = handle.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // The first tab is the quick-handling claims process.
        assertEquals("快处快赔流程", ((TabLayout) handle.findViewById(R.id.tab)).getTabAt(0).getText().toString());
        // The menu object stays usable after the handling screen starts, so it is clicked again to
        // open the judgement list, expected to hold two entries.
        click(menu, R.id.pd);
        JudgeActivity judge = next(JudgeActivity.class);
        RecyclerView list = judge.findViewById(R.id.judge_rec);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }
}
