/*
 * Walks one user who has two cars and a driving licence through a full pass application started
 * from the home tile. The steps are choosing a district, reading its review period, picking a car,
 * completing the truck's weights and photos, agreeing on DriveActivity, completing the contact and
 * certificate photos, filling the goods form with roads, and uploading contract and goods photos.
 * Along the way it checks each form's validation toasts in order, and that photos picked at the
 * same time land in their own slots. It also checks that the car and pass saved on the server
 * carry the chosen values. The private helpers pick roads from the road popups and add a photo
 * through the add button in a photo list's last row.
 */
package net.obveza.safety.passes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckNextActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ApplyActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ApplyNextActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ElectActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ImageActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassSuccessActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PerfectInformationActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckCarTypeActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCityActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassportDescriptionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, car and licence setup, the photo-picking and upload helpers and the request counter are
 * inherited from PassTest.
 */
public class ApplyPassTest extends PassTest {

    /**
     * The suppression covers the unchecked casts of the photo lists read by reflection near the
     * end.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void applyForPassFromHome() throws Exception {
        login("13900000001");
        addCar("晋", "A12345");
        addCar("晋", "B23456");
        addLicence();
        Main2Activity main = home();
        click(main, R.id.passcheck_ll);
        // with a licence the home tile opens the pass QR home first
        ElectActivity elect = next(ElectActivity.class);
        click(elect, R.id.sendlayout);

        // 太原市 has two districts: open the group, take 小店区 (deptId 140105, 3 days)
        PassCityActivity city = next(PassCityActivity.class);
        RecyclerView cities = city.findViewById(R.id.recycler_view);
        // Two rows at first; expanding the first city inserts its districts below it, giving four
        // rows, and row 1 is then the first district.
        assertEquals(2, cities.getAdapter().getItemCount());
        row(cities, 0).performClick();
        waitFor(() -> cities.getAdapter().getItemCount() == 4);
        row(cities, 1).findViewById(R.id.list_item_artist_name).performClick();
        // The chosen district is saved as DeptId in the ycx shared preferences before the
        // description page opens.
        assertEquals(140105, app().getSharedPreferences("ycx", 0).getInt("DeptId", 0));

        PassportDescriptionActivity description = next(PassportDescriptionActivity.class);
        // The review period in this text follows the district; the city without districts in
        // PassListsTest shows 5 days instead.
        assertEquals("提交后将在3个工作日内完成审核", ((TextView) description.findViewById(R.id.tv_day)).getText().toString());
        click(description, R.id.tv_next);
        // The description page finishes before the car-type page is taken.
        waitFor(description::isFinishing);

        PassCheckCarTypeActivity type = next(PassCheckCarTypeActivity.class);
        click(type, R.id.cartype_1);
        PassCheckActivity cars = next(PassCheckActivity.class);
        RecyclerView carList = cars.findViewById(R.id.rec);
        // The car list loads asynchronously, and both cars added above must be listed.
        waitFor(() -> carList.getAdapter() != null && carList.getAdapter().getItemCount() == 2);
    
        // The first row has to match the car the server lists first, which the photo comparison
        // below relies on.
        row(carList, 0).performClick();

        // the truck's weights and photos; the form checks them in order
        PassCheckNextActivity truck = next(PassCheckNextActivity.class);
        click(truck, R.id.bind);
        // The weights come before the photos, so with both weights blank the self-weight message
        // shows.
        assertEquals("请输入车辆自身重量", ShadowToast.getTextOfLatestToast());
        ((EditText) truck.findViewById(R.id.hwed)).setText("8000");
        ((EditText) truck.findViewById(R.id.hzed)).setText("12000");
        click(truck, R.id.bind);
        assertEquals("请上传行驶证正本照片", ShadowToast.getTextOfLatestToast());
        // two slots picked before either upload is answered each keep their own photo
        pickAtOnce(() -> truck.findViewById(R.id.xszzm).performClick(), () -> truck.findViewById(R.id.xszfm).performClick());
        // Both private URL fields are read by reflection in the same front-then-back order in
        // which their slots were clicked.
        twoUploads(field(truck, "xszzmUrl"), field(truck, "xszfmUrl"));
        // The remaining three photo slots are filled one at a time.
        for (int id : new int[]{R.id.ct, R.id.cz, R.id.cw}) {
            pick(truck, id);
        }
        // a photo added to the car strip afterwards leaves the licence front photo as picked
        Object front = field(truck, "xszzmUrl");
        addPhoto(truck, R.id.rec_car);
        click(truck, R.id.bind);
        waitFor(truck::isFinishing);
        // The saved car is read back through the app's own service interface, so this checks what
        // was sent rather than what the screen shows.
        assertEquals(front, service(CarManagerService.class).getCarList(IsLogin.getToken(), "", "").blockingFirst()
                .getCarList().get(0).getDrivingOphoto());
        // The agreement box must be ticked before tv_next moves on.
        DriveActivity drive = next(DriveActivity.class);
        ((CheckBox) drive.findViewById(R.id.cb_user_agreement)).setChecked(true);
        click(drive, R.id.tv_next);

        // contact phone and certificate photos, then the licence is updated
        PerfectInformationActivity info = next(PerfectInformationActivity.class);
        ((EditText) info.findViewById(R.id.et_driver_card)).setText("");
        // With the phone field blanked, this submit can only fail on the phone-format check.
        click(info, R.id.bind);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_driver_card)).setText("13900000001");
        pickAtOnce(() -> info.findViewById(R.id.sfzzm).performClick(), () -> info.findViewById(R.id.sfzfm).performClick());
        twoUploads(field(info, "sfzzmUrl"), field(info, "sfzfmUrl"));
        for (int id : new int[]{R.id.jszzm, R.id.jszfm}) {
            pick(info, id);
        }
        click(info, R.id.bind);
        waitFor(info::isFinishing);

        // goods, long-term, roads of 小店区
        ApplyActivity apply = next(ApplyActivity.class);
        // The goods-type options come from api/dict/list; the test waits for that request and
        // settles so the response is in place before the empty submit.
        waitFor(() -> server.count("api/dict/list") > 0);
        settle();
        click(apply, R.id.bind);
        assertEquals("请选择货物类型", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.tv_select_car_type);
        // Confirming the picker without changing its selection fills in 普通货物.
        withText(shadowOf(app()).getLatestPopupWindow().getContentView(), "确定").performClick();
        assertEquals("普通货物", ((TextView) apply.findViewById(R.id.tv_select_car_type)).getText().toString());
        ((EditText) apply.findViewById(R.id.hwed)).setText("5000");
        ((CompoundButton) apply.findViewById(R.id.sw_illegal)).setChecked(true);
        // Entry and exit roads are picked from the same fixed road list that pickRoad indexes.
        pickRoad(apply, R.id.city_in, "长治路");
        pickRoad(apply, R.id.city_out, "许坦东街");
        click(apply, R.id.city_tj);
        // Rows 1 and 3 of the via-road dialog are 平阳路 and 南中环街, in the same order as pickRoad's
        // list.
        Dialog roads = ShadowDialog.getLatestDialog();
        RecyclerView roadList = roads.findViewById(R.id.rec);
        row(roadList, 1).performClick();
        row(roadList, 3).performClick();
        roads.findViewById(R.id.bind).performClick();
        // With more than one via road, the field shows the first name followed by three dots.
        assertEquals("平阳路...", ((TextView) apply.findViewById(R.id.city_tj)).getText().toString());
        click(apply, R.id.bind);

        // photos of the goods and the contract, then the application is sent
        ApplyNextActivity applyNext = next(ApplyNextActivity.class);
        // back on the form, a second 下一步 still carries the chosen via roads
        click(apply, R.id.bind);
        // The intent of the second start is compared with the one applyNext was started with,
        // extra by extra.
        Intent again = startedIntent();
        assertEquals(applyNext.getIntent().getStringExtra("citytj"), again.getStringExtra("citytj"));
        assertEquals(applyNext.getIntent().getStringExtra("tjid"), again.getStringExtra("tjid"));
        click(applyNext, R.id.bind);
        // The contract photos are checked before the goods photos.
        assertEquals("请先上传合同图片", ShadowToast.getTextOfLatestToast());
        // Both add buttons are fetched before either is clicked, because each is the last row of
        // its list and a picked photo adds a row.
        View addContract = addButton(applyNext, R.id.rec_ht);
        View addGoods = addButton(applyNext, R.id.rec_hw);
        pickAtOnce(addContract::performClick, addGoods::performClick);
        // Each photo list is joined with commas so that it compares as a single string.
        twoUploads(String.join(",", (List<String>) field(applyNext, "mHtFilesUrl")),
                String.join(",", (List<String>) field(applyNext, "mHwFilesUrl")));
        addPhoto(applyNext, R.id.rec_hw);
        // Tapping a goods photo that is already filled opens ImageActivity instead of a picker.
        row(applyNext.findViewById(R.id.rec_hw), 0).findViewById(R.id.iv_photo).performClick();
        next(ImageActivity.class);
        click(applyNext, R.id.bind);
        // The send is asynchronous, so the test waits until some activity start is queued before
        // taking PassSuccessActivity.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        next(PassSuccessActivity.class);

        // the application is held and listed with the progress
        PassListBean passes = service(CarManagerService.class).getPassList(IsLogin.getToken(), "", "", "").blockingFirst();
        assertEquals(1, passes.getPage().getList().size());
        // The two via roads are stored as their names joined by a comma.
        assertEquals("平阳路,南中环街", passes.getPage().getList().get(0).getPassRoadNames());
    }

    /**
     * Opens the road popup behind viewId, clicks item 0 of the list that is the fourth child of
     * its content, then clicks the road's index in the fixed list; for example 许坦东街 gives 2. The
     * field must then show that road.
     */
    private static void pickRoad(Activity activity, int viewId, String road) {
        click(activity, viewId);
        ListView list = (ListView) ((ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView()).getChildAt(3);
        list.performItemClick(null, 0, 0);
        int at = Arrays.asList("长治路", "平阳路", "许坦东街", "南中环街").indexOf(road);
        list.performItemClick(null, at, at);
        assertEquals(road, ((TextView) activity.findViewById(viewId)).getText().toString());
    }

    /**
     * The add button is the photo view in the last row, so it moves down one row after each added
     * photo.
     */
    private static View addButton(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.iv_photo);
    }

    /**
     * The upload request count is taken before picking, so uploaded can wait for uploads beyond
     * that count.
     */
    private static void addPhoto(Activity activity, int listId) {
        View add = addButton(activity, listId);
        int uploads = server.count("api/oss/upload");
        pickWith(() -> add.performClick());
        uploaded(uploads);
    }
}
