/*
 * Drives the launch flow and the main screen's storage-permission handling through Robolectric.
 * The first test runs a fresh start through splash, guide and four tabs, then a second launch that
 * goes straight to the tabs once oneStart is set. The other two tests deny the permissions and
 * check the dialog's choices. next() consumes started intents in order, so each step follows the
 * screen the previous one opened.
 */
package net.obveza.safety;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import net.obveza.safety.mvp.ui.activity.GuideActivity;
import net.obveza.safety.mvp.ui.activity.LunchActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.fragment.MsgFragment;
import net.obveza.safety.mvp.ui.fragment.StartFragment;
import net.obveza.safety.mvp.ui.fragment.StudyFragment;
import net.obveza.safety.mvp.ui.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsGuideThenNextLaunchShowsFourTabs() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        // Four seconds of looper time let the splash delay run and finish the launch activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(lunch.isFinishing());
        GuideActivity guide = next(GuideActivity.class);
        // A fresh launch must have stored a non-empty privateKey preference by the time the guide
        // opens.
        assertFalse(app().getSharedPreferences("ycx", 0).getString("privateKey", "").isEmpty());

        guide.findViewById(R.id.guide_start).performClick();
        Main2Activity main = next(Main2Activity.class);
        // Tabs may be added after setup, so the main looper runs until four fragments exist, for
        // up to 15 seconds.
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertTrue(tabs.get(0) instanceof StartFragment && tabs.get(1) instanceof StudyFragment
                && tabs.get(2) instanceof MsgFragment && tabs.get(3) instanceof UserFragment);

        // With oneStart marked, the second launch skips the guide; next() fails unless
        // Main2Activity follows.
        app().getSharedPreferences("ycx", 0).edit().putString("oneStart", "yes").commit();
        Robolectric.buildActivity(LunchActivity.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        next(Main2Activity.class);
    }

    @Test
    public void deniedStoragePermissionAsksToOpenSettingsOrLeave() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The request code comes from the activity's own permission request, so the result reaches
        // its handler.
        int requestCode = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // With both permissions denied no tabs are added, leaving at most one fragment.
        assertTrue(main.getSupportFragmentManager().getFragments().size() <= 1);
        assertEquals(1, textViews(dialog, "设置").size());
        textViews(dialog, "取消").get(0).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void storagePermissionGrantedInSettingsShowsTheTabsOnReturn() {
        ActivityController<Main2Activity> ctl = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity main = ctl.get();
        int requestCode = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        textViews(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置").get(0).performClick();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Pause and resume stand for returning from settings, where the grant is checked again and
        // the tabs appear.
        ctl.pause().resume();
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
    }

    private static List<View> textViews(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches part of the text without regard to case, so only views whose
        // whole text equals the wanted one are kept.
        found.removeIf(v -> !text.contentEquals(((TextView) v).getText()));
        return found;
    }
}
