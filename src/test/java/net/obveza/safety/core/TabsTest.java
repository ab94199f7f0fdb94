/*
 * Checks the study and message tabs of the main screen. The study tests wait for four channel tabs
 * and open an article from the visible channel. They also check recovery after a failed load, made
 * by pointing the safety.server system property at an address with no server and then back. The
 * message test follows three messages to their screens while the server marks each one read. It
 * then adds five keyed messages through store() and watches the tab's hint dot, read by
 * reflection, until every message is read and the dot hides.
 */
package net.obveza.safety.core;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.ui.fragment.MessageFragment;
import net.obveza.safety.mvp.ui.fragment.MsgFragment;
import net.obveza.safety.mvp.ui.fragment.NetdoScheduleFragment;
import net.obveza.safety.mvp.ui.fragment.StudyFragment;
import net.obveza.safety.mvp.ui.fragment.StudyFragments;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import standin.server.Rec;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TabsTest extends CoreTest {

    @Test
    public void studyChannelsAndArticles() {
        Main2Activity main = main();
        StudyFragment study = tab(main, 1);
        TabLayout tabs = study.getView().findViewById(R.id.tb);
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("安全驾驶", tabs.getTabAt(0).getText().toString());
        // Channel fragments are created asynchronously, so the test waits until the visible one
        // has a view.
        waitFor(() -> channel(main) != null && channel(main).getView() != null);
        RecyclerView list = channel(main).getView().findViewById(R.id.rec);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        clickItem(list, 0);
        open(WebActivity.class);
    }

    @Test
    public void studyRetryAfterServerFailure() {
        // The configured address is saved so that it can be restored once the failure has shown.
        String up = System.getProperty("safety.server");
        // With no server at this address the first load fails, so the tab shows its retry view.
        System.setProperty("safety.server", "http://127.0.0.1:9");
        Main2Activity main = main();
        StudyFragment study = tab(main, 1);
        View retry = study.getView().findViewById(R.id.no_order);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        // The property is restored before retry is clicked, so the second load reaches the server
        // and the retry view goes away.
        System.setProperty("safety.server", up);
        click(retry);
        TabLayout tabs = study.getView().findViewById(R.id.tb);
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals(View.GONE, retry.getVisibility());
    }

    /**
     * Returns the channel shown to the user, found through getUserVisibleHint among the study
     * tab's child fragments. It returns null while none is visible yet, which is why callers wait
     * on it.
     */
    private static StudyFragments channel(Main2Activity main) {
        StudyFragment study = tab(main, 1);
        for (Fragment f : study.getChildFragmentManager().getFragments()) {
            if (f instanceof StudyFragments && f.getUserVisibleHint()) {
                return (StudyFragments) f;
            }
        }
        return null;
    }

    @Test
    public void messagesDotReadAndRouting() throws Exception {
        login("13800000011");
        User u = user("13800000011");
        Main2Activity main = main();
        MsgFragment msg = tab(main, 2);
        // The message tab ends up with two child fragments: the list at index 0 and the schedule
        // at index 1.
        waitFor(() -> msg.getChildFragmentManager().getFragments().size() == 2);
        assertTrue(msg.getChildFragmentManager().getFragments().get(1) instanceof NetdoScheduleFragment);
        MessageFragment list = (MessageFragment) msg.getChildFragmentManager().getFragments().get(0);
        RecyclerView rec = list.getView().findViewById(R.id.meessage_rec);
        waitFor(() -> rec.getAdapter() != null && rec.getAdapter().getItemCount() == 3);
        waitFor(() -> dot(main).getVisibility() == View.VISIBLE);

        String[] screens = {"CreditActivity", "StudyActivity", "WebActivity"};
        for (int i = 0; i < 3; i++) {
            // at copies i because the lambda needs an effectively final value.
            int at = i;
            clickItem(rec, i);
            waitFor(() -> u.messages.get(at).num("isRead") == 1);
            // The third message opens WebActivity, checked with open. The first two are checked by
            // the name of the started screen.
            if (i == 2) {
                open(WebActivity.class);
            } else {
                assertEquals(screens[i], started());
            }
        }
        String[] keys = {"my_oil", "accident", "judgement", "checking", "cityPass1:45"};
        String[] targets = {"TankActivity", "HandleActivity", "JudgeActivity", "OneYuanActivity", "PassCheckInfoActivity"};
        for (String key : keys) {
            // Each key is added as a type-2 message. After onResume reloads the list it holds 3 +
            // 5 = 8 items.
            store().addMessage(u, 2, key, key, "", null, null);
        }
        list.onResume();
        waitFor(() -> rec.getAdapter().getItemCount() == 8);
        waitFor(() -> dot(main).getVisibility() == View.VISIBLE);
        for (int i = 0; i < keys.length; i++) {
            // Newer messages come first, so position keys.length - 1 - i holds keys[i]. For
            // example, i = 0 clicks position 4, which is my_oil and must open TankActivity.
            clickItem(rec, keys.length - 1 - i);
            android.content.Intent next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
            assertEquals(targets[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            if (i == 4) {
                assertEquals("45", next.getStringExtra("passId"));
            }
        }
        // The dot hides only after every message is read and the list is reloaded by onResume.
        waitFor(() -> u.messages.stream().allMatch(m -> m.num("isRead") == 1));
        list.onResume();
        waitFor(() -> dot(main).getVisibility() == View.GONE);
    }

    @SuppressWarnings("unchecked")
    private static View dot(Main2Activity main) throws RuntimeException {
        try {
            Field f = main.getNavigationBar().getClass().getDeclaredField("mHintPoints");
            f.setAccessible(true);
            return ((List<View>) f.get(main.getNavigationBar())).get(2);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
