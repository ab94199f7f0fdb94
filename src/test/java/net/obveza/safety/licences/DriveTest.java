/*
 * Tests binding a driving licence and scanning licences, and provides helpers that LicenceTest
 * imports statically. home builds the main screen and waits until its licence status starts with
 * the given state. The view helpers click, idle the main looper and drive the two-step wheel
 * popup, and held reads the bound licence back from the server. The scan tests feed the photo
 * picker through EasyPhotos.setTestResult, using either an empty file or the one png writes, and
 * that result is reset after each test.
 */
package net.obveza.safety.licences;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;

import net.obveza.safety.AppTest;
import net.obveza.safety.R;
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PerfectInformationActivity;
import net.obveza.safety.mvp.ui.activity.ScanthingDriversLicenseActivity;
import net.obveza.safety.mvp.utils.IsLogin;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DriveTest extends AppTest {

    /**
     * Fetches the current user's licence with the stored token and blocks on the first emission.
     * The asserts therefore see what the server holds, not what a screen shows.
     */
    static DriverBean.DrivlicBean held() {
        return service(DriveService.class).getDriver(IsLogin.getToken()).blockingFirst().getDrivlic();
    }

    /** The home tab once its data arrived. */
    static View home(String state) {
        // Storage permissions are granted first so that building the main screen does not stop at
        // a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The status text is in the first fragment, so the test waits for at least four fragments
        // before taking index 0.
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        View start = main.getSupportFragmentManager().getFragments().get(0).getView();
        // startsWith lets the expected state match even when more text follows it.
        waitFor(() -> ((TextView) start.findViewById(R.id.zhuangtai)).getText().toString().startsWith(state));
        return start;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(View v) {
        // Idling the main looper runs work posted by the click, so asserts made right after see
        // its effects.
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the index-th entry of the wheel popup now showing and commits it. */
    static void pick(int index) {
        // The popup content must hold a header row at child 0, whose third child commits the
        // choice, and the NumberPicker at child 1. Any other layout breaks this helper.
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ViewGroup root = (ViewGroup) pop.getContentView();
        ((NumberPicker) root.getChildAt(1)).setValue(index);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    static void waitPopupAfter(PopupWindow before) {
        // Waits until a popup other than before is showing. Passing null accepts any popup, while
        // passing the province popup waits for the city one that replaces it.
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != before && shadowOf(app()).getLatestPopupWindow().isShowing());
    }

    static File png() throws Exception {
        // Writes a fixed 12-byte array to a temp file. Recognition accepts it, while it rejects an
        // empty file.
        File f = File.createTempFile("lic", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        }
        return f;
    }

    @After
    public void clear() {
        // Clears the picker result so that a list set in one test does not feed the next.
        EasyPhotos.setTestResult(null);
    }

    @Test
    public void bindFromHomeWithScanThenHomeShowsLicence() throws Exception {
        login("13800000011");
        View start = home("请绑定驾驶证");
        // With no licence bound, the home entry opens DriveActivity in bind mode, with the bind
        // title and no next button.
        click(start.findViewById(R.id.jiashizheng));
        DriveActivity drive = next(DriveActivity.class);
        assertEquals("绑定驾驶证", text(drive, R.id.tv_title));
        assertEquals(View.GONE, drive.findViewById(R.id.tv_next).getVisibility());

        // Submit checks the fields in order: agreement, city, licence number, then record number.
        // Each missing field gives its own toast, and the test fills them in that same order.
        click(drive.findViewById(R.id.tv_sumit));
        assertEquals("请勾选隐私协议", ShadowToast.getTextOfLatestToast());
        click(drive.findViewById(R.id.cb_user_agreement));
        click(drive.findViewById(R.id.tv_sumit));
        assertEquals("请选择发证城市", ShadowToast.getTextOfLatestToast());

        click(drive.findViewById(R.id.tv_city));
        waitPopupAfter(null);
        PopupWindow provinces = shadowOf(app()).getLatestPopupWindow();
        // Picks index 1 among the provinces, then index 0 among the cities loaded after it. The
        // chosen city name is kept to compare with the server copy.
        pick(1);
        waitPopupAfter(provinces);
        pick(0);
        String city = text(drive, R.id.tv_city);
        assertFalse(city.isEmpty());
        click(drive.findViewById(R.id.tv_sumit));
        assertEquals("请输入驾驶证号", ShadowToast.getTextOfLatestToast());

        // no camera here: the licence comes from a picked image
        click(drive.findViewById(R.id.tv_scan));
        ScanthingDriversLicenseActivity scan = next(ScanthingDriversLicenseActivity.class);
        assertEquals("扫描驾驶证", text(scan, R.id.status_bar_title));
        // setTestResult makes the next load-image click return this path.
        EasyPhotos.setTestResult(Collections.singletonList(png().getAbsolutePath()));
        click(scan.findViewById(R.id.tv_load_image));
        waitFor(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The scanner's result is handed to DriveActivity by hand. The recognised fields then fill
        // the form: name, number, type, first date and validity.
        shadowOf(drive).receiveResult(scan.getIntent(), Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("张三", text(drive, R.id.et_record_name));
        assertEquals("140105199001011234", text(drive, R.id.et_driver_card));
        assertEquals("C1", text(drive, R.id.tv_card_type));
        assertEquals("2015-06-01", text(drive, R.id.tv_first_get_time));
        assertEquals("2027-06-01", text(drive, R.id.tv_use_time));

        click(drive.findViewById(R.id.tv_sumit));
        assertEquals("请输入档案编号", ShadowToast.getTextOfLatestToast());
        ((TextView) drive.findViewById(R.id.et_record)).setText("140100123456");
        click(drive.findViewById(R.id.tv_sumit));
        // A successful bind finishes with RESULT_OK and a toast. held() then confirms that the
        // server stored the number, the record number and the picked city.
        waitFor(drive::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(drive).getResultCode());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        DriverBean.DrivlicBean lic = held();
        assertEquals("140105199001011234", lic.getDrivlicNum());
        assertEquals("140100123456", lic.getProfileNum());
        assertEquals(city, lic.getIssueCityName());

        // Reloading home shows the new state and a score of 12 for the new licence.
        start = home("驾驶证状态：\n正常");
        assertEquals("12", ((TextView) start.findViewById(R.id.jifen)).getText().toString());
    }

    @Test
    public void scanFailsOnEmptyPictureAndCameraTakesOne() throws Exception {
        login("13800000013");
        // STATE_CAN_CAR_LICENSE selects the vehicle licence title. With no camera info registered,
        // the take-picture button is hidden.
        Intent i = new Intent(app(), ScanthingDriversLicenseActivity.class)
                .putExtra(ScanthingDriversLicenseActivity.SCAN_STATE, ScanthingDriversLicenseActivity.STATE_CAN_CAR_LICENSE);
        ScanthingDriversLicenseActivity scan = Robolectric.buildActivity(ScanthingDriversLicenseActivity.class, i).setup().get();
        assertEquals("扫描行驶证", text(scan, R.id.status_bar_title));
        assertEquals(View.GONE, scan.findViewById(R.id.takepicture).getVisibility());
        // An empty file fails recognition: a toast asks for another picture and the screen stays
        // open.
        EasyPhotos.setTestResult(Collections.singletonList(File.createTempFile("empty", ".jpg").getAbsolutePath()));
        click(scan.findViewById(R.id.tv_load_image));
        waitFor(() -> "识别失败，请重新拍摄或选择照片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scan.isFinishing());
        EasyPhotos.setTestResult(Collections.singletonList(png().getAbsolutePath()));
        click(scan.findViewById(R.id.tv_load_image));
        waitFor(scan::isFinishing);
        // The second pick succeeds, and the JSON under LICENCE_DATA carries the plate-number
        // field.
        assertTrue(shadowOf(scan).getResultIntent().getStringExtra(ScanthingDriversLicenseActivity.LICENCE_DATA).contains("车牌号码"));

        // with a (shadow) camera: take, retake, confirm; its empty picture is not recognised
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registering a back camera and granting CAMERA makes the next scanner show the
        // take-picture button.
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ScanthingDriversLicenseActivity cam = Robolectric.buildActivity(ScanthingDriversLicenseActivity.class).setup().get();
        assertEquals(View.VISIBLE, cam.findViewById(R.id.takepicture).getVisibility());
        SurfaceView sv = cam.findViewById(R.id.surfaceView);
        // The callbacks of the shadow surface holder are invoked by hand with surfaceCreated.
        for (SurfaceHolder.Callback cb : shadowOf(sv).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(sv.getHolder());
        }
        // Taking a picture shows the confirm bar and replay returns to the take panel. Confirming
        // sends the picture to recognition, which fails and shows the take panel again.
        click(cam.findViewById(R.id.takepicture));
        assertEquals(View.VISIBLE, cam.findViewById(R.id.buttonLayout).getVisibility());
        click(cam.findViewById(R.id.activity_camera_replay));
        assertEquals(View.VISIBLE, cam.findViewById(R.id.panel_take_photo).getVisibility());
        click(cam.findViewById(R.id.takepicture));
        click(cam.findViewById(R.id.activity_camera_makesure));
        waitFor(() -> "识别失败，请重新拍摄或选择照片".equals(ShadowToast.getTextOfLatestToast())
                && cam.findViewById(R.id.panel_take_photo).getVisibility() == View.VISIBLE);
        // Camera info is static shadow state, so it is cleared for later tests.
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void passCheckCodeGoesToPerfectInformation() {
        login("13800000012");
        // Code 3 with car data and an existing licence in UPDATE_LICENSE opens the screen with
        // submit hidden. Next then passes the city, name, validity and car data on as extras.
        Intent i = new Intent(app(), DriveActivity.class).putExtra("code", "3").putExtra("cardata", "{\"carId\":1}").putExtra("cartype", "1")
                .putExtra(DriveActivity.UPDATE_LICENSE, "{\"issueProvince\":\"140000\",\"issueCity\":\"140100\",\"issueCityName\":\"太原市\","
                        + "\"drivlicNum\":\"140105199001011234\",\"profileNum\":\"140100123456\",\"realName\":\"张三\",\"quadrivType\":\"C1\","
                        + "\"isLongteam\":0,\"claimDate\":20150601000000,\"validDate\":20270601000000,\"driverPhone\":\"13800000012\"}");
        DriveActivity drive = Robolectric.buildActivity(DriveActivity.class, i).setup().get();
        assertEquals(View.GONE, drive.findViewById(R.id.tv_sumit).getVisibility());
        click(drive.findViewById(R.id.tv_next));
        assertEquals("请勾选隐私协议", ShadowToast.getTextOfLatestToast());
        click(drive.findViewById(R.id.cb_user_agreement));
        click(drive.findViewById(R.id.tv_next));
        Intent next = shadowOf(drive).getNextStartedActivity();
        assertEquals(PerfectInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("140100", next.getStringExtra("city"));
        assertEquals("张三", next.getStringExtra("recordName"));
        // validDate is passed through as the same 14-digit string it had in the JSON.
        assertEquals("20270601000000", next.getStringExtra("validDate"));
        assertEquals("{\"carId\":1}", next.getStringExtra("cardata"));
    }
}
