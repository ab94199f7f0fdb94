/*
 * Logs a user in, adds a car and checks the inspection and insurance countdowns on the car card
 * against the detail screens they open, then opens the insurance screen from a simulated push
 * notification. Each detail screen's day count is matched with the card's own text, so the test
 * fixes no number of days, only the year read off the card.
 */
package net.obveza.safety.cars;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.module.carmanagermodule.view.AnnualRemindActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.InsuranceDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RemindTest extends CarsBase {

    @Test
    public void inspectionAndInsuranceRemindersFromTheCardAndFromAPush() {
        login("13800000005");
        int carId = addCar("京", "E55555", "郑十", "01");
        CarsManagerActivity cars = myCars();
        waitFor(() -> text(cars, R.id.tv_inspect_days).matches("\\d+"));
        String days = text(cars, R.id.tv_inspect_days);
        String next = text(cars, R.id.tv_inspect_next);
        assertTrue(next.matches("下次领标日期: \\d{4}-01-01"));
        // The prefix '下次领标日期: ' is eight characters (six, a colon and a space), so indices 8 to 12
        // are the four-digit year the detail screens must repeat.
        String year = next.substring(8, 12);

        click(cars, R.id.ll_inspect);
        AnnualRemindActivity annual = next(AnnualRemindActivity.class);
        waitFor(() -> text(annual, R.id.tv_days).equals(days));
        assertEquals("请在" + year + "年01月01日前至检验机构完成安全技术检验", text(annual, R.id.tv_times));
        RecyclerView articles = annual.findViewById(R.id.rv_article);
        drain();
        item(articles, 0).performClick();
        // The article tap starts another screen, so the test reads the NewsBean extra from the
        // started intent instead of a view.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        NewsBean news = (NewsBean) shadowOf(app()).getNextStartedActivity().getSerializableExtra("newsInfo");
        assertEquals(0, news.getCode());

        click(cars, R.id.ll_insurance);
        InsuranceDetailActivity insurance = next(InsuranceDetailActivity.class);
        waitFor(() -> text(insurance, R.id.tv_days).equals(text(cars, R.id.tv_insurance_days)));
        assertTrue(text(insurance, R.id.tv_times).startsWith("请在" + year + "年01月01日"));

        drain();
        // Simulates the user opening a push whose type-2 payload names this car's insurance
        // reminder by its carId.
        JPushInterface.deliverNotificationOpened(app(), "{\"type\":2,\"val\":\"carInsuranceReminder:" + carId + "\"}");
        idle();
        Intent pushed = shadowOf(app()).getNextStartedActivity();
        // Other screens may have been started first; each is discarded until the insurance detail
        // intent comes up.
        while (!pushed.getComponent().getClassName().equals(InsuranceDetailActivity.class.getName())) {
            pushed = shadowOf(app()).getNextStartedActivity();
        }
        // Builds the screen from the pushed intent, so its day count, loaded for that carId, can
        // be matched with the card's.
        InsuranceDetailActivity fromPush = Robolectric.buildActivity(InsuranceDetailActivity.class, pushed).setup().get();
        waitFor(() -> text(fromPush, R.id.tv_days).equals(text(cars, R.id.tv_insurance_days)));
    }
}
