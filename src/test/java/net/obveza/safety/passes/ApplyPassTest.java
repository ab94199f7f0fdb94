package net.obveza.safety.passes;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckCarTypeActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCityActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassportDescriptionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ApplyPassTest extends PassTest {

    @Test
    public void applyForPassFromHome() {
        login("13900000001");
        addCar("晋", "A12345");
        addCar("晋", "B23456");
        Main2Activity main = home();
        main.findViewById(R.id.passcheck_ll).performClick();

        // 太原市 has two districts: open the group, take 小店区 (deptId 140105, 3 days)
        PassCityActivity city = next(PassCityActivity.class);
        RecyclerView cities = city.findViewById(R.id.recycler_view);
        assertEquals(2, cities.getAdapter().getItemCount());
        row(cities, 0).performClick();
        waitFor(() -> cities.getAdapter().getItemCount() == 4);
        row(cities, 1).findViewById(R.id.list_item_artist_name).performClick();
        assertEquals(140105, app().getSharedPreferences("ycx", 0).getInt("DeptId", 0));

        PassportDescriptionActivity description = next(PassportDescriptionActivity.class);
        assertEquals("提交后将在3个工作日内完成审核", ((TextView) description.findViewById(R.id.tv_day)).getText().toString());
        description.findViewById(R.id.tv_next).performClick();
        waitFor(description::isFinishing);

        PassCheckCarTypeActivity type = next(PassCheckCarTypeActivity.class);
        type.findViewById(R.id.cartype_1).performClick();
        PassCheckActivity cars = next(PassCheckActivity.class);
        RecyclerView carList = cars.findViewById(R.id.rec);
        waitFor(() -> carList.getAdapter() != null && carList.getAdapter().getItemCount() == 2);
    }
}
