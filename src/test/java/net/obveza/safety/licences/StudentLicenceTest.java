/*
 * Drives one new user through binding a student licence under Robolectric. With nothing bound, the
 * detail page only shows a toast; the home page's licence entry then leads through DriveActivity
 * to the add form. That form is submitted again and again so each validation toast shows up in
 * field order, until a valid entry succeeds. The bound licence is then checked on the list page,
 * the QR page and the detail page. Last, the home card of a newly built Main2Activity is checked,
 * and tapping it opens the list page again.
 */
package net.obveza.safety.licences;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import net.obveza.safety.AppTest;
import net.obveza.safety.R;
import net.obveza.safety.mvp.module.licensemodule.view.AddStudentLicenseActivity;
import net.obveza.safety.mvp.module.licensemodule.view.LicenseQRActivity;
import net.obveza.safety.mvp.module.licensemodule.view.MyStudentLicenseActivity;
import net.obveza.safety.mvp.module.licensemodule.view.StudentLicenseDetailActivity;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static net.obveza.safety.licences.DriveTest.click;
import static net.obveza.safety.licences.DriveTest.home;
import static net.obveza.safety.licences.DriveTest.text;
import static net.obveza.safety.licences.LicenceTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StudentLicenceTest extends AppTest {

    @Test
    public void addStudentLicenceThenListDetailAndHomeCard() {
        login("13800000031");
        // nothing bound yet: the detail page tells the server's message
        Robolectric.buildActivity(StudentLicenseDetailActivity.class).setup();
        // The toast arrives only after the asynchronous load, so it is polled rather than asserted
        // right after setup.
        waitFor(() -> "尚未绑定学员证".equals(ShadowToast.getTextOfLatestToast()));
        View start = home("请绑定驾驶证");
        click(start.findViewById(R.id.jiashizheng));
        DriveActivity drive = next(DriveActivity.class);
        click(drive.findViewById(R.id.tv_student));
        AddStudentLicenseActivity add = next(AddStudentLicenseActivity.class);

        // Submitting with every field empty shows the school-name message, so the checks run in
        // the order school, real name, ID number.
        click(add.findViewById(R.id.tv_sumit));
        assertEquals("请输入驾校名称", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_drive_school)).setText("太原驾校");
        click(add.findViewById(R.id.tv_sumit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_real_name)).setText("赵六");
        click(add.findViewById(R.id.tv_sumit));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_id_num)).setText("14010519900101123Y");
        // This number has 18 characters but ends in Y and is still refused, so the check looks at
        // more than length.
        click(add.findViewById(R.id.tv_sumit));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_id_num)).setText("140105199001011235");
        click(add.findViewById(R.id.tv_sumit));
        // The form finishes only after the bind request returns, so waiting on isFinishing puts
        // the success-toast check after the response.
        waitFor(add::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        MyStudentLicenseActivity my = next(MyStudentLicenseActivity.class);
        waitFor(() -> "赵六".equals(text(my, R.id.tv_name)));
        // The number is masked at first: of its 18 digits the first four and last three stay, and
        // the middle eleven become asterisks.
        assertEquals("1401***********235", text(my, R.id.tv_id_num));
        // Car type and state are not typed on the form, yet must show once the bound licence
        // loads.
        assertEquals("C1", text(my, R.id.tv_license_car_type));
        assertEquals("太原驾校", text(my, R.id.tv_license_school));
        assertEquals("学习中", text(my, R.id.tv_license_state));
        // Only the shape of the validity range is checked, two yyyy-MM-dd dates joined by a tilde;
        // the dates themselves are left unchecked.
        assertTrue(text(my, R.id.tv_valid_Date).matches("\\d{4}-\\d\\d-\\d\\d~\\d{4}-\\d\\d-\\d\\d"));
        // Tapping tv_look shows the full number in the same field.
        click(my.findViewById(R.id.tv_look));
        assertEquals("140105199001011235", text(my, R.id.tv_id_num));

        click(my.findViewById(R.id.iv_or_code));
        LicenseQRActivity qr = next(LicenseQRActivity.class);
        // The label is compared with the string resource rather than a literal.
        assertEquals(my.getString(R.string.license_type_student), text(qr, R.id.tv_license_show));

        click(my.findViewById(R.id.tv_detail));
        StudentLicenseDetailActivity detail = next(StudentLicenseDetailActivity.class);
        waitFor(() -> "赵六".equals(text(detail, R.id.tv_license_name)));
        assertEquals("太原驾校", text(detail, R.id.tv_school));
        // Sex and birth date are never entered; they follow from the ID number, where digits 7 to
        // 14 give 1990-01-01 and the odd seventeenth digit 3 gives male.
        assertEquals("男", text(detail, R.id.tv_sex));
        assertEquals("1990-01-01", text(detail, R.id.tv_birth_date));
        // The detail page keeps the number masked, even though it was unmasked on the list page.
        assertEquals("1401***********235", text(detail, R.id.tv_license_id_card));

        // "我已拿本" leads to binding the driving licence
        assertTrue(clickText(my.getWindow().getDecorView(), "我已拿本"));
        // Only the class of the started activity is checked here.
        next(DriveActivity.class);

        // the home card now shows the student licence and opens it
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The home activity is built directly rather than reached through navigation, so its card
        // reflects the licence bound above.
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The card sits in the first fragment's view, so the lookup waits until at least four
        // fragments are attached.
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        View card = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.xueyuan);
        // The card turns visible only once the licence has loaded.
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("驾校：太原驾校", text(main, R.id.jiaxiao));
        click(card);
        next(MyStudentLicenseActivity.class);
    }
}
