/*
 * Drives the accident records of one car through the app's screens: a car is added for a fresh
 * login, the empty accident form is submitted to check each rule in turn, then two accidents are
 * added, one is edited and the other deleted, and the counts on the list and on my cars are
 * checked. Each picker step clicks its field first, because the date and wheel helpers commit
 * whichever dialog or popup was shown last.
 */
package net.obveza.safety.cars;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.obveza.safety.R;
import net.obveza.safety.mvp.module.carmanagermodule.view.AccidentInfoActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddAccidentActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccidentTest extends CarsBase {

    /**
     * Fills and submits a valid accident form, then waits for the form to close. Duty and
     * situation are wheel positions: 0 and 1 show as full responsibility and driving against
     * traffic in the list row. The date is set one year back from the year the picker opens on.
     */
    private static void fill(AddAccidentActivity add, String code, String address, int duty, int situation) {
        type(add, R.id.tv_accident_number, code);
        click(add, R.id.tv_addiction_date);
        date(-1);
        type(add, R.id.tv_addiction_address, address);
        click(add, R.id.tv_accident_duty);
        wheel(duty);
        click(add, R.id.tv_accident_status);
        wheel(situation);
        click(add, R.id.tv_sumit);
        waitFor(add::isFinishing);
    }

    @Test
    public void addEditAndDeleteAccidents() {
        login("13800000004");
        addCar("京", "D44444", "吴九", "01");
        CarsManagerActivity cars = myCars();
        waitFor(() -> cars.findViewById(R.id.ll_no_accident).isShown());
        click(cars, R.id.iv_accident_add);
        AddAccidentActivity add = next(AddAccidentActivity.class);
        // The plate shown joins territory and number, so 京 and D44444 give 京D44444.
        assertEquals("京D44444", text(add, R.id.tv_car_num));
        click(add, R.id.tv_sumit);
        // The submits below stop at the first unmet rule, in this order: accident number, a date
        // not after today, address, then duty.
        assertEquals("事故编号不能为空", toast());
        type(add, R.id.tv_accident_number, "SG001");
        click(add, R.id.tv_addiction_date);
        date(1);
        assertEquals("事故日期不能大于今天", toast());
        click(add, R.id.tv_addiction_date);
        date(-1);
        click(add, R.id.tv_sumit);
        assertEquals("请输入事故地点", toast());
        type(add, R.id.tv_addiction_address, "长安街");
        click(add, R.id.tv_sumit);
        assertEquals("请选择事故责任", toast());
        fill(add, "SG001", "长安街", 0, 1);

        // The list is kept as a controller so that pause().resume() can replay coming back to it
        // after each child screen closes, which is when its count is expected to reload.
        ActivityController<AccidentInfoActivity> info = nextController(AccidentInfoActivity.class);
        AccidentInfoActivity list = info.get();
        RecyclerView rows = list.findViewById(R.id.rec);
        waitFor(() -> "1".equals(text(list, R.id.count)));
        View row = item(rows, 0);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // Expected to be exactly one year before today, so the date dialog opened by fill starts
        // at this year.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(lastYear.getTime()), text(row, R.id.time));
        assertEquals("全部责任", text(row, R.id.zeren));
        assertEquals("逆行", text(row, R.id.shigu));
        assertEquals("长安街", text(row, R.id.position));
        assertEquals("SG001", text(row, R.id.accident_number));

        click(list, R.id.search);
        fill(next(AddAccidentActivity.class), "SG002", "西单", 1, 8);
        info.pause().resume();
        waitFor(() -> "2".equals(text(list, R.id.count)));

        // Row 0 still holds SG001, whose address is changed here; row 1 holds SG002, which is
        // deleted below.
        item(rows, 0).findViewById(R.id.edit).performClick();
        ActivityController<AddAccidentActivity> editing = nextController(AddAccidentActivity.class);
        AddAccidentActivity edit = editing.get();
        assertEquals("长安街", text(edit, R.id.tv_addiction_address));
        assertEquals("逆行", text(edit, R.id.tv_accident_status));
        type(edit, R.id.tv_addiction_address, "复兴门");
        click(edit, R.id.tv_sumit);
        waitFor(edit::isFinishing);
        info.pause().resume();
        waitFor(() -> "复兴门".equals(text(item(rows, 0), R.id.position)));

        item(rows, 1).findViewById(R.id.edit).performClick();
        AddAccidentActivity del = next(AddAccidentActivity.class);
        assertTrue(clickText(del.getWindow().getDecorView(), "删除"));
        dialog("确定");
        waitFor(del::isFinishing);
        assertEquals("删除成功", toast());
        info.pause().resume();
        waitFor(() -> "1".equals(text(list, R.id.count)));

        // A freshly opened my-cars screen also counts the one accident left.
        CarsManagerActivity again = myCars();
        waitFor(() -> "1".equals(text(again, R.id.tv_accident_count)));
    }
}
