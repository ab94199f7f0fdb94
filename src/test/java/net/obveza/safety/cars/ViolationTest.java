/*
 * Adds two violations to one car by their codes through the add form, then checks the list's
 * summary row, one violation's detail and linked article, and the totals on the car card. The
 * private helper drives a single add through the form's validation and hands the form's outcome
 * back to the list, so each call adds one violation row.
 */
package net.obveza.safety.cars;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddViolationActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.ViolationActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.ViolationMoreActivity;
import net.obveza.safety.mvp.ui.activity.WebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ViolationTest extends CarsBase {

    /**
     * Types the code and waits for the form to show its points, so score is the expected points
     * for that code, as in "1625" giving "6".
     */
    private static void addViolation(ViolationActivity list, String code, String score) {
        click(list, R.id.tv_add);
        AddViolationActivity add = next(AddViolationActivity.class);
        assertEquals("京C33333", text(add, R.id.tv_car_num));
        type(add, R.id.et_violation_code, code);
        waitFor(() -> text(add, R.id.tv_scope).equals(score));
        click(add, R.id.tv_sumit);
        // Submitting before a date is picked is refused with a toast and the form stays open.
        assertEquals("请填写违章时间", toast());
        click(add, R.id.tv_violation_date);
        // An offset of 1 is rejected as later than today, per the toast, and the field stays
        // empty; -1 is accepted next.
        date(1);
        assertEquals("违章日期不能大于当前日期", toast());
        assertEquals("", text(add, R.id.tv_violation_date));
        click(add, R.id.tv_violation_date);
        date(-1);
        click(add, R.id.tv_sumit);
        waitFor(add::isFinishing);
        result(add, list);
    }

    @Test
    public void addViolationsByCodeThenReadOne() {
        login("13800000003");
        addCar("京", "C33333", "周八", "01");
        CarsManagerActivity cars = myCars();
        waitFor(() -> cars.findViewById(R.id.tv_no_violation).isShown());
        click(cars, R.id.rv_violation);
        ViolationActivity list = next(ViolationActivity.class);
        waitFor(() -> list.findViewById(R.id.ll_no_violation).isShown());

        addViolation(list, "1625", "6");
        addViolation(list, "1039", "0");
        RecyclerView rows = list.findViewById(R.id.rv_has_violation);
        // Three items: the summary row plus the two added violations.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        View head = item(rows, 0);
        // Totals: two violations and 6 points, from 6 for code 1625 plus 0 for 1039.
        assertEquals("2", text(head, R.id.tv_violation_counts));
        assertEquals("6", text(head, R.id.tv_violation_score));
        assertEquals("350", text(head, R.id.tv_violation_money));
        assertFalse(list.findViewById(R.id.ll_no_violation).isShown());

        View row = item(rows, 1);
        String reason = text(row, R.id.tv_reason);
        // Either violation may come first, so the row's reason may carry either wording.
        assertTrue(reason.contains("信号灯") || reason.contains("停放"));
        row.findViewById(R.id.tv_more).performClick();
        ViolationMoreActivity more = next(ViolationMoreActivity.class);
        assertEquals(reason, text(more, R.id.tv_reason));
        drain();
        item(more.findViewById(R.id.rv_main), 0).findViewById(R.id.item_root).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        NewsBean news = (NewsBean) shadowOf(app()).getNextStartedActivity().getSerializableExtra("newsInfo");
        assertEquals(0, news.getCode());

        CarsManagerActivity again = myCars();
        // A freshly opened cars screen must show the same totals as the list's summary row.
        waitFor(() -> "2".equals(text(again, R.id.tv_violation_num)));
        assertEquals("350", text(again, R.id.tv_penalty));
        assertEquals("6", text(again, R.id.tv_point_num));
    }
}
