/*
 * Drives several secondary screens with Robolectric: the services menu, settings with its cache
 * row, the judgement and accident-handling lists, credit award claims and the image viewer. Each
 * test builds or reaches an activity, clicks views by id, and then checks one of three things:
 * which screen started, which toast or dialog appeared, or what changed in the server-side User
 * record. Results that arrive asynchronously are awaited with waitFor instead of being asserted at
 * once.
 */
package net.obveza.safety.core;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.AppActivity;
import net.obveza.safety.mvp.ui.activity.CreditScoreActivity;
import net.obveza.safety.mvp.ui.activity.DonwImgActivity;
import net.obveza.safety.mvp.ui.activity.HandleActivity;
import net.obveza.safety.mvp.ui.activity.JudgeActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.SettingActivity;
import net.obveza.safety.mvp.ui.fragment.CreditFragment;
import net.obveza.safety.mvp.ui.fragment.StartFragment;
import net.obveza.safety.mvp.ui.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends CoreTest {

    @Test
    public void servicesMenuRoutes() {
        Main2Activity main = main();
        click(((StartFragment) tab(main, 0)).getView().findViewById(R.id.gengduo));
        AppActivity menu = open(AppActivity.class);
        // This entry only shows a toast and starts nothing, so it is checked apart from the loop.
        click(menu.findViewById(R.id.daijia));
        assertEquals("开发中..", ShadowToast.getTextOfLatestToast());
        // ids and screens are parallel arrays: clicking ids[i] must start the activity whose short
        // name is screens[i]. Both arrays need the same length and order, and two entries lead to
        // CreditActivity.
        int[] ids = {R.id.jiashizheng, R.id.study, R.id.dati, R.id.week, R.id.card, R.id.wz, R.id.manfenwlxx,
                R.id.wdyy, R.id.one};
        String[] screens = {"LoginActivity", "StudyActivity", "CreditActivity", "CreditActivity",
                "CarsManagerActivity", "AccidentActivity", "WebucationActivity", "AccidentInfoActivity", "OneYuanActivity"};
        for (int i = 0; i < ids.length; i++) {
            click(menu.findViewById(ids[i]));
            assertEquals(screens[i], started());
        }
        click(menu.findViewById(R.id.back));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void settingsCacheAndRows() throws Exception {
        File cache = DataHelper.getCacheFile(app());
        // Writing 2048 zero bytes into the cache directory gives the size row a known value, since
        // 2048 / 1024 shows as 2.00KB below.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "c.bin"))) {
            out.write(new byte[2048]);
        }
        Main2Activity main = main();
        click(((UserFragment) tab(main, 3)).getView().findViewById(R.id.setting));
        SettingActivity setting = open(SettingActivity.class);
        assertEquals("2.00KB", text(setting.getWindow().getDecorView(), R.id.bank_tv));
        assertEquals(android.view.View.GONE, setting.findViewById(R.id.bind).getVisibility());
        click(setting.findViewById(R.id.banklist));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming the dialog must empty the cache: the row drops to 0B and the written file no
        // longer exists.
        click(HomeTest.findText(confirm.getWindow().getDecorView(), "确定"));
        assertEquals("0B", text(setting.getWindow().getDecorView(), R.id.bank_tv));
        assertFalse(new File(cache, "c.bin").exists());
        click(setting.findViewById(R.id.bankr));
        assertEquals("BankrActivity", started());
        click(setting.findViewById(R.id.b));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void judgementAndAccidentHandling() {
        JudgeActivity judge = Robolectric.buildActivity(JudgeActivity.class).setup().get();
        RecyclerView rec = judge.findViewById(R.id.judge_rec);
        // The list loads asynchronously, so the test waits until the adapter holds both rows
        // before clicking.
        waitFor(() -> rec.getAdapter() != null && rec.getAdapter().getItemCount() == 2);
        clickItem(rec, 0);
        // Each judgement row holds a nested list. Clicking its second entry opens a dialog whose
        // title must not be empty.
        RecyclerView items = rec.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.judge_item_rec);
        clickItem(items, 1);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        assertFalse(((TextView) pop.findViewById(R.id.pop_item_title)).getText().toString().isEmpty());

        HandleActivity handle = Robolectric.buildActivity(HandleActivity.class).setup().get();
        TabLayout tabs = handle.findViewById(R.id.tab);
        waitFor(() -> tabs.getTabCount() == 1);
        assertEquals("快处快赔流程", tabs.getTabAt(0).getText().toString());
        // The single tab's fragment is the first one in the manager, and its step list must reach
        // two rows.
        RecyclerView steps = handle.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rec);
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2);
    }

    @Test
    public void creditAwardsClaim() {
        login("13800000031");
        User u = user("13800000031");
        Main2Activity main = main();
        click(((StartFragment) tab(main, 0)).getView().findViewById(R.id.xinyong));
        CreditScoreActivity credit = open(CreditScoreActivity.class);
        CreditFragment band = null;
        // Only the first CreditFragment found is kept, because the band == null check ignores
        // later ones.
        for (Fragment f : credit.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreditFragment && band == null) {
                band = (CreditFragment) f;
            }
        }
        RecyclerView rec = band.getView().findViewById(R.id.rec);
        waitFor(() -> rec.getAdapter().getItemCount() == 2);
        clickItem(rec, 0);
        assertEquals("立即领取", text(rec.findViewHolderForAdapterPosition(0).itemView, R.id.bt));
        // Pressing the row's button sends the claim, after which the server-side record must list
        // award 201.
        clickItem(rec, 0, R.id.bt);
        waitFor(() -> u.creditClaimed.contains(201));
        // The row is clicked again inside the wait so that it refreshes until its button shows the
        // claimed label.
        waitFor(() -> { clickItem(rec, 0); return text(rec.findViewHolderForAdapterPosition(0).itemView, R.id.bt).equals("已领取"); });
        assertEquals(2, rec.getAdapter().getItemCount());
        // claimed meanwhile elsewhere: the server refuses and the screen shows why
        u.creditClaimed.add(202);
        clickItem(rec, 1, R.id.bt);
        waitFor(() -> "您已领取此奖励".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void imageShownAndSaved() {
        // Write permission is granted up front so that saving does not stop at a permission
        // request.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app(), DonwImgActivity.class).putExtra("imgPath", "http://203.0.113.10:81/upload/goods/g1.png")
                .putExtra("title", "行驶证");
        DonwImgActivity img = Robolectric.buildActivity(DonwImgActivity.class, intent).setup().get();
        assertEquals("行驶证", text(img.getWindow().getDecorView(), R.id.title));
        click(img.findViewById(R.id.donw));
        // The success toast is awaited rather than asserted, since it may come after the click
        // returns.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
