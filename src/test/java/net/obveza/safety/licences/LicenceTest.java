/*
 * Tests the pages that show a bound driving licence. It covers entry from home and from the
 * services menu, masked and full numbers, status and score colours, the help and renewal routes,
 * the QR and detail pages, and an update to long term. bind and direct service calls set the
 * server state first. Screens owned by other areas are only checked as started intents through
 * started, while the licence's own pages are opened with next.
 */
package net.obveza.safety.licences;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obveza.safety.AppTest;
import net.obveza.safety.R;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.api.service.CommonService;
import net.obveza.safety.mvp.model.api.service.DriveService;
import net.obveza.safety.mvp.module.licensemodule.view.LicenseQRActivity;
import net.obveza.safety.mvp.module.transactmodule.view.TransactProcessActivity;
import net.obveza.safety.mvp.module.transactmodule.view.TransactWaysActivity;
import net.obveza.safety.mvp.ui.activity.AppActivity;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.LicenseDetailActivity;
import net.obveza.safety.mvp.ui.activity.MyDriveLicenseActivity;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.utils.IsLogin;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static net.obveza.safety.licences.DriveTest.click;
import static net.obveza.safety.licences.DriveTest.home;
import static net.obveza.safety.licences.DriveTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LicenceTest extends AppTest {

    /**
     * Formats today plus the given days as yyyyMMdd followed by six zeros, the 14-digit form the
     * server takes. Negative days give a past date, as in inDays(-1) below.
     */
    static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime()) + "000000";
    }

    static void bind(String name, String validDate, String claimDate) {
        // Binds the same licence and record numbers for the logged-in user, varying only the name
        // and dates, and requires code 0 from the server.
        assertEquals(0, service(DriveService.class).bindDriver(IsLogin.getToken(), "140000", "140100", "140105199001011234",
                "140100123456", name, "C1", "0", validDate, claimDate).blockingFirst().getCode());
    }

    /** The next screen the app asks for (permission requests skipped), checked but not started: it belongs to another area. */
    static Intent started(Class<?> type) {
        // A one-element array lets the lambda keep its result between polls.
        Intent[] got = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            // Intents without a component, such as permission requests, are skipped, and an intent
            // already found is kept when later polls return null.
            got[0] = i != null && i.getComponent() != null ? i : got[0];
            return got[0] != null;
        });
        assertEquals(type.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    /**
     * Searches depth-first for a TextView whose text matches exactly and clicks it. It returns
     * performClick's result, so a match with no click listener counts as not found and the search
     * goes on.
     */
    static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Clicks a button in the latest dialog by its label, and fails if the dialog is hidden or no
     * such label exists.
     */
    static void dialog(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(clickText(d.getWindow().getDecorView(), button));
    }

    @Test
    public void myLicenceFromHomeWithDetailQrAndUpdate() {
        login("13800000021");
        // A validity 30 days ahead makes home show the days-left state.
        bind("李四", inDays(30), "20150601000000");
        View start = home("驾驶证状态：\n30天后过期");
        click(start.findViewById(R.id.jiashizheng));
        MyDriveLicenseActivity my = next(MyDriveLicenseActivity.class);
        waitFor(() -> "李四".equals(text(my, R.id.tv_name)));
        // The number is masked to its first four and last three digits (4 + 11 stars + 3 = 18
        // characters), and tv_look reveals all 18.
        assertEquals("1401***********234", text(my, R.id.tv_id_num));
        assertEquals("C1", text(my, R.id.tv_license_car_type));
        assertEquals("12", text(my, R.id.tv_score));
        assertEquals(inDays(30).substring(0, 4) + "-" + inDays(30).substring(4, 6) + "-" + inDays(30).substring(6, 8), text(my, R.id.tv_valid_Date));
        assertEquals("30天后过期", text(my, R.id.tv_license_state));
        // The days-left state uses the state_time_overdue colour, and a score of 12 hides the
        // score help.
        assertEquals(ContextCompat.getColor(my, R.color.state_time_overdue), ((TextView) my.findViewById(R.id.tv_license_state)).getCurrentTextColor());
        assertEquals(View.GONE, my.findViewById(R.id.iv_score_ask).getVisibility());
        click(my.findViewById(R.id.tv_look));
        assertEquals("140105199001011234", text(my, R.id.tv_id_num));

        // a state counting days left opens the renewal ways
        assertEquals(View.VISIBLE, my.findViewById(R.id.iv_license_state_ask).getVisibility());
        click(my.findViewById(R.id.iv_license_state_ask));
        assertEquals(1, started(TransactWaysActivity.class).getIntExtra("Source_type", 0));

        // an article below the licence opens in the web page
        RecyclerView articles = my.findViewById(R.id.rv_article);
        waitFor(() -> articles.getAdapter().getItemCount() > 1);
        // The list is measured and laid out by hand so that a view holder exists for position 1.
        articles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        articles.layout(0, 0, 1080, 4000);
        click(articles.findViewHolderForAdapterPosition(1).itemView);
        assertNotNull(started(WebActivity.class).getSerializableExtra("newsInfo"));

        click(my.findViewById(R.id.iv_or_code));
        LicenseQRActivity qr = next(LicenseQRActivity.class);
        assertEquals(my.getString(R.string.license_type_formal), text(qr, R.id.tv_license_show));

        click(my.findViewById(R.id.tv_license_detail));
        LicenseDetailActivity detail = next(LicenseDetailActivity.class);
        assertEquals("太原市", text(detail, R.id.tv_license_city));
        assertEquals("李四", text(detail, R.id.tv_license_name));
        // The detail page masks differently: the ID keeps the first 12 and last 2 digits, and the
        // record number keeps 6 and 2.
        assertEquals("140105199001****34", text(detail, R.id.tv_license_id_card));
        assertEquals("140100****56", text(detail, R.id.tv_license_record));
        assertEquals("2015-06-01", text(detail, R.id.tv_license_first_time));

        // update to long-term from the detail page; both pages pass the result back and the licence reloads
        click(detail.findViewById(R.id.tv_update));
        DriveActivity drive = next(DriveActivity.class);
        assertEquals("李四", text(drive, R.id.et_record_name));
        // Switching to long term hides the validity row.
        click(drive.findViewById(R.id.sw_illegal));
        assertEquals(View.GONE, drive.findViewById(R.id.userful_ll).getVisibility());
        click(drive.findViewById(R.id.cb_user_agreement));
        click(drive.findViewById(R.id.tv_sumit));
        waitFor(drive::isFinishing);
        // Results are passed on by hand. DriveActivity's result goes to the detail page, which
        // finishes, and its own result goes to MyDriveLicenseActivity, which reloads and shows 长期.
        shadowOf(detail).receiveResult(drive.getIntent(), shadowOf(drive).getResultCode(), shadowOf(drive).getResultIntent());
        assertTrue(detail.isFinishing());
        shadowOf(my).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        waitFor(() -> "长期".equals(text(my, R.id.tv_valid_Date)));
        assertEquals("长期", text(my, R.id.tv_license_state));
    }

    @Test
    public void expiredLicenceAsksForRenewalAndZeroScoreShowsHelp() {
        login("13800000022");
        // A validity in the past makes the licence expired.
        bind("王五", "20200101000000", "20100101000000");
        String token = IsLogin.getToken();
        int carId = service(CarManagerService.class).addOrUpdateCars(token, "02", "A54321", "王五", "小型轿车", "非营运", "E1",
                "V1", "太原", null, null, null, null, "晋", null, "20190520000000", 1).blockingFirst().getCar().getCarId();
        // This violation is what brings the score shown below to 0.
        assertEquals(0, service(CommonService.class).addViolation(token, carId + "", "晋A54321", "1234",
                inDays(-1), "12", "200").blockingFirst().getCode());

        // through the services menu, which opens my licence once one is bound (type "1")
        click(home("驾驶证状态：\n已过期").findViewById(R.id.gengduo));
        AppActivity menu = next(AppActivity.class);
        assertEquals("1", menu.getIntent().getStringExtra("type"));
        click(menu.findViewById(R.id.jiashizheng));
        MyDriveLicenseActivity my = next(MyDriveLicenseActivity.class);
        waitFor(() -> "已过期".equals(text(my, R.id.tv_license_state)));
        assertEquals("0", text(my, R.id.tv_score));
        assertEquals(ContextCompat.getColor(my, R.color.under_six), ((TextView) my.findViewById(R.id.tv_score)).getCurrentTextColor());
        // The expired licence opens a dialog without any click. 还未换证 leads to the process screen
        // with infoType 4.
        dialog("还未换证");
        Intent process = started(TransactProcessActivity.class);
        assertEquals(1, process.getIntExtra("source_type", 0));
        assertEquals(4, process.getIntExtra("infoType", 0));

        assertEquals(View.VISIBLE, my.findViewById(R.id.iv_score_ask).getVisibility());
        // A zero score shows the score help, which leads to infoType 5.
        click(my.findViewById(R.id.iv_score_ask));
        assertEquals(5, started(TransactProcessActivity.class).getIntExtra("infoType", 0));

        assertEquals(View.VISIBLE, my.findViewById(R.id.iv_license_state_ask).getVisibility());
        click(my.findViewById(R.id.iv_license_state_ask));
        // On an expired licence the state help asks again. 我已换证 opens DriveActivity with the
        // current licence, containing its name, under UPDATE_LICENSE.
        dialog("我已换证");
        Intent update = started(DriveActivity.class);
        assertTrue(update.getStringExtra(DriveActivity.UPDATE_LICENSE).contains("王五"));
    }
}
