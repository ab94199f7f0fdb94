package net.obveza.safety.passes;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;

import net.obveza.safety.AppTest;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.model.bean.BindDriverBean;
import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.PassCheck.Constants;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;

import standin.server.Png;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pass area's tests: log in as the app does and open the home screen. */
public abstract class PassTest extends AppTest {

    /** Logs in as the app does, past the first-run guide. */
    protected static String login(String phone) {
        app().getSharedPreferences("ycx", 0).edit().putString("oneStart", "yes").commit();
        return AppTest.login(phone);
    }

    /** Opens the home screen and waits for its data and its base-data zip (unpacked). */
    protected static Main2Activity home() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        int homeData = server.count("api/idx/data");
        int baseData = server.count("upload/basedata/basedata-v3.zip");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        waitFor(() -> server.count("api/idx/data") > homeData && server.count("upload/basedata/basedata-v3.zip") > baseData
                && new File(Constants.BLACKTECH_HOT_UPDATE_FILE_PATH, "cityroad.json").exists());
        settle();
        return main;
    }

    /** A truck of the user's, saved through the app's CarManagerService (carType "05" = 重型货车). */
    protected static void addCar(String territory, String plate) {
        CarLicenseBean bean = service(CarManagerService.class)
                .addOrUpdateCars(IsLogin.getToken(), "01", plate, "张三", "05", "F", "123456", "LVIN0001", "太原",
                        "20200101", "东风", "天龙", "KL", territory, "", "20200101", 1).blockingFirst();
        assertEquals(bean.getMsg(), 0, bean.getCode());
    }

    /** The row view at the position, once the list is laid out. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks one image file through the EasyPhotos stand-in by clicking the view, and waits for its upload. */
    protected static void pick(Activity activity, int viewId) {
        int uploads = server.count("api/oss/upload");
        pickWith(() -> click(activity, viewId));
        uploaded(uploads);
    }

    /** Waits until the upload after the given count is answered, its loading dialog is gone and the answer has reached the screen. */
    protected static void uploaded(int uploads) {
        waitFor(() -> server.count("api/oss/upload") > uploads
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        settle();
    }

    /** Has the EasyPhotos stand-in hand back a new image file to the picker the action opens. */
    protected static void pickWith(Runnable action) {
        try {
            File image = File.createTempFile("photo", ".png", app().getCacheDir());
            Files.write(image.toPath(), Png.pattern(image.getName()));
            EasyPhotos.setTestResult(Collections.singletonList(image.getPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        action.run();
    }

    /** Picks a photo through each action before any of their uploads is answered, then waits for them all. */
    protected void pickAtOnce(Runnable... actions) throws Exception {
        int uploads = server.count("api/oss/upload");
        for (Runnable action : actions) {
            armClicks();
            pickWith(action);
        }
        uploaded(uploads + actions.length - 1);
    }

    /** Each of the two places holds one uploaded file of its own. */
    protected static void twoUploads(Object first, Object second) {
        assertTrue(first + " / " + second, String.valueOf(first).matches("/upload/[^,]+")
                && String.valueOf(second).matches("/upload/[^,]+") && !first.equals(second));
    }

    protected static Object field(Object screen, String name) throws Exception {
        Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(screen);
    }

    /** Clicks the view once ButterKnife's click debouncer has re-armed. */
    protected static void click(Activity activity, int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(viewId).performClick();
    }

    /** A long-term C1 licence of the user's, bound through the app's DriveService. */
    protected static void addLicence() {
        BindDriverBean bean = service(DriveService.class)
                .bindDriver(IsLogin.getToken(), "140000", "140100", "140105199001011238", "140100123456", "张三", "C1",
                        "1", "", "20100101000000").blockingFirst();
        assertEquals(bean.getMsg(), 0, bean.getCode());
    }

    /** The first view under the root showing the text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
