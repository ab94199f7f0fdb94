/*
 * Seeds three pass applications directly through the app's service, then checks how the progress
 * list, the current list, the expired list and the detail page show them. Only the second
 * application sends no goods photo, and the third has a validity period that has already ended.
 * The progress list must show exactly one rejection for missing photos, and the accepted row leads
 * to a detail page with a download action. The test also opens a detail by pass id and selects a
 * city without districts. Finally it stores a stale token to show the list sending the user to
 * login with the token cleared.
 */
package net.obveza.safety.passes;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.ui.activity.DonwImgActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckInfoActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckListActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckOutListActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCityActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassportDescriptionActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.SpeedOfProgresstActivity;
import net.obveza.safety.mvp.utils.IsLogin;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class PassListsTest extends PassTest {

    /** A pass application through the app's CarManagerService, as ApplyNextActivity sends it. */
    private static void savePass(String start, String end, String goodsPhoto) {
        // Arguments are positional: start and end are the validity period as yyyyMMddHHmmss
        // strings, goodsPhoto is a comma-terminated path list, and the rest match the 小店区 choices
        // made in ApplyPassTest.
        BaseBean bean = service(CarManagerService.class).savePass(IsLogin.getToken(), "1", "140105", "201", "501", "1", "普通货物", "5000", "",
                start, end, "1001", "长治路", "1003", "许坦东街", "1002,", "平阳路,", goodsPhoto, "", "", "", "", "", "").blockingFirst();
        // The server's message is the assertion text, so a failed save reports its reason.
        assertEquals(bean.getMsg(), 0, bean.getCode());
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Takes any view as root, so the same helper reads both activities and list rows.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void progressListsAndDetail() throws Exception {
        login("13900000002");
        addCar("晋", "C34567");
        addLicence();
        savePass("20260101000000", "20991231235959", "/upload/oss/a.jpg,");
        savePass("20260101000000", "20991231235959", "");
        // The third application's period has already ended, so it can only appear on the expired
        // list.
        savePass("20240101000000", "20240201000000", "/upload/oss/b.jpg,");
        // The pause comes before the lists are opened, so the server's decisions are in place when
        // they load.
        Thread.sleep(2100);
        Main2Activity main = home();

        // progress: one dept, three applications, decided by the server
        click(main, R.id.passcheck);
        SpeedOfProgresstActivity progress = next(SpeedOfProgresstActivity.class);
        RecyclerView depts = progress.findViewById(R.id.rec);
        waitFor(() -> depts.getAdapter() != null && depts.getAdapter().getItemCount() == 1);
        // The single dept row holds its own nested list of applications.
        RecyclerView items = row(depts, 0).findViewById(R.id.rec);
        assertEquals(3, items.getAdapter().getItemCount());
        View accepted = null;
        int rejected = 0;
        // The order of the applications is not assumed; each row is classified by its progress
        // text instead.
        for (int i = 0; i < 3; i++) {
            View item = row(items, i);
            if (text(item, R.id.danwei).equals("申报进度：已驳回")) {
                assertEquals("缺少货物或证明材料照片", text(item, R.id.zhuangtai));
                rejected++;
            } else if (text(item, R.id.danwei).equals("申报进度：已受理")) {
                accepted = item;
            }
        }
        assertEquals(1, rejected);
        accepted.performClick();
        PassCheckInfoActivity detail = next(PassCheckInfoActivity.class);
        assertEquals("普通货物", text(detail, R.id.tv_license_car_type));
        // The label beside the value is also checked, as the first child of the value's parent, so
        // the row reads as goods type.
        assertEquals("货物类型", ((TextView) ((ViewGroup) detail.findViewById(R.id.tv_license_car_type).getParent()).getChildAt(0)).getText().toString());
        // An accepted pass offers tv_update, which opens DonwImgActivity.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_update).getVisibility());
        click(detail, R.id.tv_update);
        next(DonwImgActivity.class);

        // my passes: only the accepted unexpired one; expired ones on their own list
        click(main, R.id.passcheck_in);
        PassCheckListActivity mine = next(PassCheckListActivity.class);
        RecyclerView list = mine.findViewById(R.id.rec);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View pass = row(list, 0);
        // The time column reads 长期 rather than a date range.
        assertEquals("长期", text(pass, R.id.time));
        String passNo = text(pass, R.id.number);
        pass.performClick();
        // The pass number on the row must reappear in tv_license_city on the detail page.
        assertEquals(passNo, text(next(PassCheckInfoActivity.class), R.id.tv_license_city));
        // a message or push "cityPass1:<passId>" opens the detail by id (api/citypass/get)
        Intent byId = new Intent(app(), PassCheckInfoActivity.class).putExtra("passId", "401");
        PassCheckInfoActivity fetched = Robolectric.buildActivity(PassCheckInfoActivity.class, byId).setup().get();
        // A detail built from only a passId must load the same pass number as the row.
        waitFor(() -> passNo.equals(text(fetched, R.id.tv_license_city)));
        // The expired-list and apply buttons belong to the list page, so mine is used again after
        // the detail pages.
        click(mine, R.id.gq);
        PassCheckOutListActivity expired = next(PassCheckOutListActivity.class);
        RecyclerView out = expired.findViewById(R.id.rec);
        waitFor(() -> out.getAdapter() != null && out.getAdapter().getItemCount() == 1);
        // The no_order placeholder stays hidden once the expired list has a row.
        assertEquals(View.GONE, expired.findViewById(R.id.no_order).getVisibility());
        click(mine, R.id.sq);
        // a city without districts is chosen by its name
        PassCityActivity city = next(PassCityActivity.class);
        // Without expanding, row 1 is the second city, so its name view list_item_genre_name is
        // clicked rather than a district's list_item_artist_name.
        row(city.findViewById(R.id.recycler_view), 1).findViewById(R.id.list_item_genre_name).performClick();
        assertEquals(1407, app().getSharedPreferences("ycx", 0).getInt("DeptId", 0));
        // This city's description gives 5 working days, against 3 for the district in
        // ApplyPassTest.
        assertEquals("提交后将在5个工作日内完成审核", text(next(PassportDescriptionActivity.class), R.id.tv_day));

        // a lapsed session (code 100) sends the user to login
        app().getSharedPreferences("ycx", 0).edit().putString("Token", "stale").commit();
        // With the overwritten Token stored, the list request fails with the lapsed-session code.
        click(main, R.id.passcheck_in);
        PassCheckListActivity stale = next(PassCheckListActivity.class);
        waitFor(stale::isFinishing);
        next(LoginActivity.class);
        // Along with the redirect, the stored token is reset to the empty string.
        assertEquals("", IsLogin.getToken());
    }
}
