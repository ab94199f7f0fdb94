/*
 * Edits and then deletes one of five cars added through the service, reaching my cars from the
 * fourth fragment of the main screen. With five cars, the add button only shows the five-car
 * limit. The last tab holds the last car added. After its owner, type and registration date
 * change, the next edit form is expected to show the new values. Deleting the car leaves four tabs
 * with the first car shown.
 */
package net.obveza.safety.cars;

import android.support.design.widget.TabLayout;
import android.view.View;

import net.obveza.safety.R;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.UpdateCarActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

public class EditCarTest extends CarsBase {

    @Test
    public void editThenDeleteACarFromMyCars() {
        login("13800000002");
        addCar("京", "A11111", "王五", "01");
        for (int i = 1; i <= 3; i++) {
            // Adds plates C10001 to C10003, which with the cars added before and after makes five.
            addCar("津", "C1000" + i, "王五", "01");
        }
        addCar("京", "B22222", "孙七", "01");
        Main2Activity main = main();
        main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.ll_my_car).performClick();
        CarsManagerActivity cars = next(CarsManagerActivity.class);
        TabLayout tabs = cars.findViewById(R.id.tl_title);
        waitFor(() -> tabs.getTabCount() == 5 && text(cars, R.id.tv_car_number).contains("京A11111"));
        // Car type code 01 is shown as a small sedan.
        waitFor(() -> text(cars, R.id.tv_car_brand).equals("小型轿车"));
        click(cars, R.id.tv_add_car);
        assertEquals("最多只能添加五辆车", toast());
        tabs.getTabAt(4).select();
        waitFor(() -> text(cars, R.id.tv_car_number).contains("京B22222"));

        click(cars, R.id.iv_update_car);
        UpdateCarActivity update = next(UpdateCarActivity.class);
        waitFor(() -> text(update, R.id.tv_select_car_type).equals("小型轿车"));
        assertEquals("孙七", text(update, R.id.carren));
        // The stored 20200101000000 is shown as 2020-01-01.
        assertEquals("2020-01-01", text(update, R.id.tv_select_car_request_date));
        type(update, R.id.carren, "");
        click(update, R.id.tv_sumit);
        assertEquals("请填写车辆所有人", toast());
        type(update, R.id.carren, "赵六");
        click(update, R.id.tv_select_car_type);
        wheel(1);
        click(update, R.id.tv_select_car_request_date);
        // The check further down expects today's date one year back, so the picker opens on today
        // rather than on the stored date.
        date(-1);
        click(update, R.id.tv_sumit);
        waitFor(update::isFinishing);
        // result hands the edit form's result back to my cars, which is then expected to show the
        // new type on the same tab.
        result(update, cars);
        waitFor(() -> text(cars, R.id.tv_car_brand).equals("小型越野客车"));
        assertEquals("京B22222", tabs.getTabAt(4).getText().toString());

        click(cars, R.id.iv_update_car);
        UpdateCarActivity again = next(UpdateCarActivity.class);
        assertEquals("赵六", text(again, R.id.carren));
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(lastYear.getTime()),
                text(again, R.id.tv_select_car_request_date));
        click(again, R.id.tv_clear);
        dialog("确认");
        waitFor(again::isFinishing);
        assertEquals("删除成功", toast());
        result(again, cars);
        waitFor(() -> tabs.getTabCount() == 4 && text(cars, R.id.tv_car_number).contains("京A11111"));
        // The tab strip stays visible because four cars remain.
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }
}
