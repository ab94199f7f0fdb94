/*
 * Drives pass-area screens under Robolectric against the test server that PassTest sets up. The
 * tests open screens that nothing in the code starts and check that each one stays open. They show
 * an electronic pass for a bound licence and follow its two links. They also edit a trailer
 * through my cars and read the saved record back, and they check that unpacking a truncated
 * base-data zip throws. Each test first saves its data through the app's services, then opens the
 * screen that reads it, and polls with waitFor because the replies arrive asynchronously.
 */
package net.obveza.safety.passes;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.cars.CarsBase;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.UpdateCarActivity;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.ui.activity.PracticeTestActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ElectronicPassActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckListActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCityActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.UpPassCheckNextActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ZipFileUtil;
import net.obveza.safety.mvp.ui.activity.feekback.IdeaActivity;
import net.obveza.safety.mvp.ui.activity.feekback.IdeaInfoActivity;
import net.obveza.safety.mvp.ui.activity.feekback.IdeaListActivity;
import net.obveza.safety.mvp.ui.activity.fullmarks.FaceActivity;
import net.obveza.safety.mvp.ui.activity.fullmarks.FaceDetectionActivity;
import net.obveza.safety.mvp.ui.activity.fullmarks.FullMarksApplyForActivity;
import net.obveza.safety.mvp.ui.activity.fullmarks.FullMarksListActivity;
import net.obveza.safety.mvp.ui.activity.fullmarks.loale.LoaleActivity;
import net.obveza.safety.mvp.utils.IsLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Screens with no caller in the code, opened as Android would, the trailer edit that my cars opens, and the base data's unpacking. */
public class PassScreensTest extends PassTest {

    @Test
    public void fullMarksAndFeedbackScreensOpen() {
        // FaceActivity loads a web view at once, and the loaded URL must be the server root plus
        // this build path.
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class).setup().get();
        String url = shadowOf((WebView) face.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals(server.url() + "run_car/build/web-mobile/", url);
        // Each screen is built through create, start and resume with no intent extras; isFinishing
        // being false shows that none of them closed itself for lack of input.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(FaceDetectionActivity.class,
                FullMarksApplyForActivity.class, FullMarksListActivity.class, LoaleActivity.class, IdeaActivity.class,
                IdeaInfoActivity.class, IdeaListActivity.class, PracticeTestActivity.class)) {
            assertFalse(Robolectric.buildActivity(screen).setup().get().isFinishing());
        }
    }

    @Test
    public void electronicPassShowsLicence() {
        // The user is logged in and a licence is bound through DriveService before any screen
        // opens, so the pass screen's request finds a driver record to show.
        login("13900000004");
        addLicence();
        home();
        // The score goes in as a float extra, in the same way the app passes it to this screen.
        Intent intent = new Intent(app(), ElectronicPassActivity.class).putExtra("score", 85f);
        ElectronicPassActivity pass = Robolectric.buildActivity(ElectronicPassActivity.class, intent).setup().get();
        TextView name = pass.findViewById(R.id.tv_name);
        // The holder's name is filled from a server reply, so the text view is polled rather than
        // read once.
        waitFor(() -> "张三".equals(name.getText().toString()));
        // next() asserts that the started activity is the expected one, so each click here must
        // open exactly that screen.
        click(pass, R.id.pass_list_tv);
        next(PassCheckListActivity.class);
        click(pass, R.id.send_pass);
        next(PassCityActivity.class);
    }

    @Test
    public void editTrailerInformation() throws Exception {
        login("13900000005");
        // Saves a trailer directly through the service with trailer territory, trailer plate
        // G1234, weights 9000 and 15000 and five photo paths, so the edit screens have values to
        // prefill.
        CarLicenseBean saved = service(CarManagerService.class).addOrUptrailerCars(IsLogin.getToken(), "01", "F67890", "张三", "06", "F", "123456",
                "LVIN0002", "太原", "20200101", "东风", "天龙", "KL", "晋", "", "20200101", 1, "蒙", "G1234", "9000", "15000",
                "/upload/oss/o.jpg", "/upload/oss/c.jpg", "/upload/oss/f.jpg", "/upload/oss/m.jpg", "/upload/oss/b.jpg").blockingFirst();
        // Code 0 means the save succeeded; the server's message is shown if it did not.
        assertEquals(saved.getMsg(), 0, saved.getCode());

        // my cars (home tile) → edit → next: weights and photos come prefilled
        home().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.chat_ll).performClick();
        CarsManagerActivity cars = next(CarsManagerActivity.class);
        // The car list loads asynchronously, so the test waits until the first row shows the saved
        // plate.
        waitFor(() -> ((TextView) cars.findViewById(R.id.tv_car_number)).getText().toString().contains("F67890"));
        click(cars, R.id.iv_update_car);
        UpdateCarActivity update = next(UpdateCarActivity.class);
        click(update, R.id.tv_select_car_request_date);
        // Answers the date dialog that the previous click opened; the text it leaves, with its
        // dashes removed, is compared later with the first eight characters of the saved regTime.
        CarsBase.date(-1);
        String regDate = ((TextView) update.findViewById(R.id.tv_select_car_request_date)).getText().toString().replace("-", "");
        click(update, R.id.tv_next);
        UpPassCheckNextActivity edit = next(UpPassCheckNextActivity.class);
        // The trailer plate is prefilled from the saved record.
        assertEquals("G1234", ((EditText) edit.findViewById(R.id.et_car_num)).getText().toString());
        // two licence photos picked before either upload is answered both replace their own slot
        Object front = field(edit, "xszzmUrl"), back = field(edit, "xszfmUrl");
        // Both picks run before either upload is answered, so each reply has to land in its own
        // slot and not in whichever slot was picked last.
        pickAtOnce(() -> edit.findViewById(R.id.xszzm).performClick(), () -> edit.findViewById(R.id.xszfm).performClick());
        twoUploads(field(edit, "xszzmUrl"), field(edit, "xszfmUrl"));
        // Each slot must differ from its value before the picks; a change in only one slot fails
        // the test.
        assertFalse(front.equals(field(edit, "xszzmUrl")) || back.equals(field(edit, "xszfmUrl")));
        EditText load = edit.findViewById(R.id.hzed);
        assertEquals("15000", load.getText().toString());
        // With the load weight emptied, the bind press must stop at the toast and save nothing.
        load.setText("");
        click(edit, R.id.bind);
        assertEquals("请输入车辆荷载重量", ShadowToast.getTextOfLatestToast());
        load.setText("16000");
        click(edit, R.id.bind);
        waitFor(edit::isFinishing);
        // After the save is answered, the screen finishes with result code 99.
        assertEquals(99, shadowOf(edit).getResultCode());
        // The car list is read back from the server; this user's only car is the trailer, so it is
        // item 0.
        CarBean.CarListBean edited = service(CarManagerService.class).getCarList(IsLogin.getToken(), "", "").blockingFirst().getCarList().get(0);
        assertEquals(16000, edited.getLoadWeight());
        assertEquals("蒙", edited.getAddTerritory());
        // The saved registration date starts with the date picked in the dialog, in its
        // eight-digit form.
        assertEquals(regDate, edited.getRegTime().substring(0, 8));
    }

    @Test
    public void baseDataZipCutShortIsAnError() throws Exception {
        // Builds a zip in memory with one 4096-byte entry of zeros.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("city.json"));
            zip.write(new byte[4096]);
        }
        File cut = File.createTempFile("basedata", ".zip", app().getCacheDir());
        // Only the first half of the bytes is written, so part of the archive, including its end
        // records, is missing from the file.
        Files.write(cut.toPath(), Arrays.copyOf(bytes.toByteArray(), bytes.size() / 2));
        try {
            // Unpacking must throw IOException; a normal return reaches fail().
            ZipFileUtil.upZipFile(cut, app().getCacheDir() + File.separator);
            fail("a zip cut short was reported unpacked");
        } catch (IOException expected) {
        }
    }
}
