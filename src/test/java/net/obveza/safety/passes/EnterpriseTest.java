/*
 * Covers linking a car to a company. From the home page's company entry it opens the car list,
 * searches companies as text is typed, picks one and confirms. The car rows then show the request
 * as pending and, after a pause, as linked. A pass list for car type 2 then offers only that car,
 * and cancelling the link returns its row to the unlinked state. state reduces a row to its code
 * and button texts for comparison, and openCars reopens the list and waits for a given row count.
 */
package net.obveza.safety.passes;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckNextActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.EnterpriseActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.SearchEnterpriseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EnterpriseTest extends PassTest {

    /**
     * Joins the row's enterprise_code and Relation texts with a bar: a pending row gives
     * "申请中|取消申请", and an unlinked row with an empty code gives "|关联企业".
     */
    private static String state(RecyclerView cars, int position) {
        View row = row(cars, position);
        return ((TextView) row.findViewById(R.id.enterprise_code)).getText() + "|"
                + ((TextView) row.findViewById(R.id.Relation)).getText();
    }

    /**
     * Each call starts a new EnterpriseActivity, so the rows show the server's state at that
     * moment rather than an earlier list.
     */
    private static RecyclerView openCars(Main2Activity main, int count) {
        click(main, R.id.enterprise);
        EnterpriseActivity enterprise = next(EnterpriseActivity.class);
        RecyclerView cars = enterprise.findViewById(R.id.rec);
        waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == count);
        return cars;
    }

    @Test
    public void searchBindAndUnbindCompany() throws Exception {
        login("13900000003");
        addCar("晋", "D45678");
        addCar("晋", "E56789");
        Main2Activity main = home();
        RecyclerView cars = openCars(main, 2);
        View second = row(cars, 1);
        assertEquals("还未关联企业信息", ((TextView) second.findViewById(R.id.enterprise_Clerk)).getText().toString());
        second.findViewById(R.id.Relation).performClick();

        // search: every change asks the server; no match shows the hint, an empty field clears the list
        SearchEnterpriseActivity search = next(SearchEnterpriseActivity.class);
        RecyclerView companies = search.findViewById(R.id.rec);
        EditText field = search.findViewById(R.id.edittext);
        field.setText("太原");
        // 太原 must match two companies.
        waitFor(() -> companies.getAdapter().getItemCount() == 2);
        field.setText("无此企业");
        waitFor(() -> search.findViewById(R.id.tv).getVisibility() == View.VISIBLE);
        field.setText("");
        // Clearing the field empties the list at once, so this is asserted without waiting.
        assertEquals(0, companies.getAdapter().getItemCount());
        field.setText("顺达");
        waitFor(() -> companies.getAdapter().getItemCount() == 1);
        row(companies, 0).performClick();
        // The company is bound only after 确定 in the confirmation dialog, and the search page
        // finishes after that.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(search::isFinishing);

        cars = openCars(main, 2);
        assertEquals("|关联企业", state(cars, 0));
        // The first car stays unlinked while the second shows its pending request.
        assertEquals("申请中|取消申请", state(cars, 1));
        // The pause of just over two seconds comes before the list is reopened, and afterwards the
        // second row must show the link as made.
        Thread.sleep(2100);
        cars = openCars(main, 2);
        assertEquals("已关联|取消关联", state(cars, 1));

        // an engineering-truck pass lists only the bound car, and its row opens that car
        Intent intent = new Intent(app(), PassCheckActivity.class).putExtra("cartype", "2");
        PassCheckActivity passCars = Robolectric.buildActivity(PassCheckActivity.class, intent).setup().get();
        RecyclerView bound = passCars.findViewById(R.id.rec);
        waitFor(() -> bound.getAdapter() != null && bound.getAdapter().getItemCount() == 1);
        row(bound, 0).performClick();
        // The car travels to the truck form in the cardata extra, so its plate appears there.
        assertTrue(next(PassCheckNextActivity.class).getIntent().getStringExtra("cardata").contains("E56789"));

        row(cars, 1).findViewById(R.id.Relation).performClick();
        // On a linked row the Relation button cancels the link, and 确认 in its dialog confirms it.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // cars was reassigned above, so the lambda needs this effectively final copy.
        RecyclerView reloaded = cars;
        // Only the button part is compared; the wait ends once the row offers 关联企业 again.
        waitFor(() -> state(reloaded, 1).endsWith("|关联企业"));
    }
}
