package net.obveza.safety.passes;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckNextActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckCarTypeActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCityActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassportDescriptionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ApplyPassTest extends PassTest {

    @Test
    public void applyForPassFromHome() {
        login("13900000001");
        addCar("晋", "A12345");
        addCar("晋", "B23456");
        Main2Activity main = home();
        click(main, R.id.passcheck_ll);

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
        click(description, R.id.tv_next);
        waitFor(description::isFinishing);

        PassCheckCarTypeActivity type = next(PassCheckCarTypeActivity.class);
        click(type, R.id.cartype_1);
        PassCheckActivity cars = next(PassCheckActivity.class);
        RecyclerView carList = cars.findViewById(R.id.rec);
        waitFor(() -> carList.getAdapter() != null && carList.getAdapter().getItemCount() == 2);
    
        row(carList, 0).performClick();

        // the truck's weights and photos; the form checks them in order
        PassCheckNextActivity truck = next(PassCheckNextActivity.class);
        click(truck, R.id.bind);
        assertEquals("请输入车辆自身重量", ShadowToast.getTextOfLatestToast());
        ((EditText) truck.findViewById(R.id.hwed)).setText("8000");
        ((EditText) truck.findViewById(R.id.hzed)).setText("12000");
        click(truck, R.id.bind);
        assertEquals("请上传行驶证正本照片", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.xszzm, R.id.xszfm, R.id.ct, R.id.cz, R.id.cw}) {
            pick(truck, id);
        }
        click(truck, R.id.bind);
        waitFor(truck::isFinishing);
        DriveActivity drive = next(DriveActivity.class);
    }
}
