/*
 * Covers adding cars from the my-cars screen. The first test submits the form as fields are
 * filled, checking each rule's message in the order the form enforces them. It picks province,
 * type and series through popups and a chain of child screens whose results are handed back one by
 * one, then adds a second car and switches between the two tabs. The second test fills the form
 * from a licence image supplied through the photo picker's test hook and checks the issue date the
 * service stores.
 */
package net.obveza.safety.cars;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddCarsActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarPatternSelectActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarSeriesActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarTypeInfoEnsureActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.ui.fragment.StartFragment;

import android.graphics.Bitmap;

import com.huantansheng.easyphotos.EasyPhotos;

import net.obveza.safety.mvp.ui.activity.ScanthingDriversLicenseActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyCarsTest extends CarsBase {

    @Test
    public void addCarsWithChecksThenSwitchBetweenThem() {
        login("13800000001");
        StartFragment start = home();
        start.getView().findViewById(R.id.chat_ll).performClick();
        CarsManagerActivity cars = next(CarsManagerActivity.class);
        // The add button is expected only while the user has no car.
        waitFor(() -> cars.findViewById(R.id.btn_add_car) != null && cars.findViewById(R.id.btn_add_car).isShown());

        click(cars, R.id.btn_add_car);
        AddCarsActivity add = next(AddCarsActivity.class);
        click(add, R.id.tv_sumit);
        // Each submit below stops at the first unmet rule: agreement, plate, plate length, engine
        // number, registration date, then owner.
        assertEquals("请勾选隐私协议", toast());
        ((CheckBox) add.findViewById(R.id.cb_user_agreement)).setChecked(true);
        click(add, R.id.tv_sumit);
        assertEquals("请输入车牌号", toast());
        type(add, R.id.et_car_num, "a1234");
        click(add, R.id.tv_sumit);
        // a1234 has five characters, one short of the six or seven the form accepts.
        assertEquals("车牌号为6位或者7位", toast());
        type(add, R.id.et_car_num, "a12345");
        click(add, R.id.tv_sumit);
        assertEquals("发动机号不能为空", toast());
        type(add, R.id.et_car_engine_num, "E778899");
        type(add, R.id.et_car_frame_num, "LFV2A21K000000001");
        click(add, R.id.tv_sumit);
        assertEquals("注册日期不能为空", toast());
        click(add, R.id.tv_select_car_request_date);
        date(1);
        assertEquals("不能大于当前时间", toast());
        // A rejected future date leaves the field empty.
        assertEquals("", text(add, R.id.tv_select_car_request_date));
        click(add, R.id.tv_select_car_request_date);
        date(-1);
        assertTrue(text(add, R.id.tv_select_car_request_date).matches("\\d{4}-\\d{2}-\\d{2}"));
        click(add, R.id.tv_sumit);
        assertEquals("请填写车辆所有人", toast());
        type(add, R.id.carren, "张三");

        click(add, R.id.tv_select_car_num);
        GridView grid = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.main);
        // Position 4 of the province grid gives 粤. The lowercase a12345 later shows as 粤A12345.
        grid.performItemClick(null, 4, 4);
        assertEquals("粤", text(add, R.id.tv_select_car_num));
        waitFor(() -> true);
        click(add, R.id.tv_select_car_type);
        // Wheel position 1 gives a small off-road passenger vehicle, as in the edit test.
        wheel(1);
        assertEquals("小型越野客车", text(add, R.id.tv_select_car_type));

        click(add, R.id.tv_car_series);
        CarSeriesActivity series = next(CarSeriesActivity.class);
        // Picking the first brand fills the right-hand list, whose first series opens the confirm
        // screen.
        item(series.findViewById(R.id.content_recyclerview), 0).findViewById(R.id.rl_item).performClick();
        idle();
        item(series.findViewById(R.id.right_recyclerview), 0).performClick();
        CarTypeInfoEnsureActivity ensure = next(CarTypeInfoEnsureActivity.class);
        click(ensure, R.id.tv_car_type);
        CarPatternSelectActivity pattern = next(CarPatternSelectActivity.class);
        item(pattern.findViewById(R.id.rv_main), 1).findViewById(R.id.tv_content).performClick();
        assertTrue(pattern.isFinishing());
        // Results travel back from the innermost screen outward: pattern to confirm, confirm to
        // series, series to the form. Each screen hands its pick to the screen that started it, so
        // this order cannot change.
        result(pattern, ensure);
        assertEquals("2023款 45 TFSI 臻选动感型", text(ensure, R.id.tv_car_type));
        click(ensure, R.id.tv_sumit);
        result(ensure, series);
        result(series, add);
        assertEquals("奥迪 奥迪A4L", text(add, R.id.tv_car_series));

        click(add, R.id.tv_sumit);
        waitFor(add::isFinishing);
        assertEquals("绑定成功", toast());
        result(add, cars);
        waitFor(() -> text(cars, R.id.tv_car_number).contains("粤A12345"));
        // With a single car the tab strip is hidden.
        assertEquals(View.GONE, cars.findViewById(R.id.tl_title).getVisibility());

        // The count is taken before the second form opens, so the wait below sees only that form's
        // loads.
        int dicts = server.count("api/dict/list");
        click(cars, R.id.tv_add_car);
        AddCarsActivity second = next(AddCarsActivity.class);
        // a submit sends the plate and car types the form loads as it opens
        waitFor(() -> server.count("api/dict/list") >= dicts + 2);
        settle();
        ((CheckBox) second.findViewById(R.id.cb_user_agreement)).setChecked(true);
        type(second, R.id.et_car_num, "B54321");
        type(second, R.id.et_car_engine_num, "E1");
        type(second, R.id.et_car_frame_num, "F1");
        type(second, R.id.carren, "李四");
        click(second, R.id.tv_select_car_request_date);
        // The date dialog is confirmed without moving the picker. The plate takes the default
        // province 京, as the tab text shows.
        dialog("确定");
        waitFor(() -> true);
        click(second, R.id.tv_sumit);
        waitFor(second::isFinishing);
        result(second, cars);
        TabLayout tabs = cars.findViewById(R.id.tl_title);
        // A second car brings the tab strip back, with one tab per car.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals("京B54321", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        waitFor(() -> text(cars, R.id.tv_car_number).contains("京B54321"));
        tabs.getTabAt(0).select();
        waitFor(() -> text(cars, R.id.tv_car_number).contains("粤A12345"));
    }

    @Test
    public void scanTheVehicleLicenceToFillTheForm() throws Exception {
        login("13800000011");
        home().getView().findViewById(R.id.chat_ll).performClick();
        CarsManagerActivity cars = next(CarsManagerActivity.class);
        waitFor(() -> cars.findViewById(R.id.btn_add_car) != null && cars.findViewById(R.id.btn_add_car).isShown());
        click(cars, R.id.btn_add_car);
        AddCarsActivity add = next(AddCarsActivity.class);
        click(add, R.id.iv_back);
        // Cancelling the dialog raised by back keeps the form open.
        dialog("取消");
        assertFalse(add.isFinishing());
        click(add, R.id.tv_scan);
        ScanthingDriversLicenseActivity scan = next(ScanthingDriversLicenseActivity.class);
        // A 64 by 40 PNG in the cache is returned as the picked photo through
        // EasyPhotos.setTestResult. The hook is cleared once the scan screen finishes so that
        // later picks are not affected.
        File photo = new File(app().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EasyPhotos.setTestResult(Collections.singletonList(photo.getPath()));
        click(scan, R.id.tv_load_image);
        waitFor(scan::isFinishing);
        EasyPhotos.setTestResult(null);
        result(scan, add);
        // Province, plate, engine number, frame number and registration date all come from the
        // scan result.
        assertEquals("晋", text(add, R.id.tv_select_car_num));
        assertEquals("A12345", text(add, R.id.et_car_num));
        assertEquals("C12345", text(add, R.id.et_car_engine_num));
        assertEquals("LSVAM4187C2184847", text(add, R.id.et_car_frame_num));
        assertEquals("2019-05-20", text(add, R.id.tv_select_car_request_date));

        ((CheckBox) add.findViewById(R.id.cb_user_agreement)).setChecked(true);
        type(add, R.id.carren, "张三");
        click(add, R.id.tv_sumit);
        waitFor(add::isFinishing);
        result(add, cars);
        waitFor(() -> text(cars, R.id.tv_car_number).contains("晋A12345"));
        // The stored issue date, which the form never shows, is expected to be 20211027000000, so
        // the scan fills more than the visible fields.
        assertEquals("20211027000000", service(CarManagerService.class)
                .getCarList(IsLogin.getToken(), null, null).blockingFirst().getCarList().get(0).getIssueDate());
    }
}
