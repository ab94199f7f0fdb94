package net.obveza.safety.core;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;


import net.obveza.safety.AppTest;
import net.obveza.safety.mvp.ui.activity.Main2Activity;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the core tests: log in as the app does, open the main screen's tabs. */
public abstract class CoreTest extends AppTest {

    protected static Main2Activity main() {
        app().getSharedPreferences("ycx", 0).edit().putString("oneStart", "yes").commit();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        return main;
    }

    /** The user leaves the screen and comes back to it. */
    protected static void leaveAndReturn(android.app.Activity activity) {
        android.app.Instrumentation instrumentation = new android.app.Instrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
    }

    /** Waits for the app to start the given screen (skipping permission requests), then starts it. */
    protected static <T extends android.app.Activity> T open(Class<T> type) {
        waitFor(() -> {
            android.content.Intent i = shadowOf(app()).peekNextStartedActivity();
            while (i != null && i.getComponent() == null) {
                shadowOf(app()).getNextStartedActivity();
                i = shadowOf(app()).peekNextStartedActivity();
            }
            return i != null;
        });
        return next(type);
    }

    /** The class name of the screen the app last asked to start, skipping permission requests. */
    protected static String started() {
        android.content.Intent i = startedIntent();
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The stand-in server's state, to check what it now holds. */
    protected static standin.server.Store store() {
        try {
            java.lang.reflect.Field f = standin.server.StandInServer.class.getDeclaredField("store");
            f.setAccessible(true);
            return (standin.server.Store) f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    protected static standin.server.User user(String phone) {
        return store().byPhone(phone);
    }

    /** The user's pull gesture on a SmartRefreshLayout: refresh (down) or load more (up). */
    protected static void pull(android.view.View smart, boolean loadMore) {
        try {
            java.lang.reflect.Method m = smart.getClass().getDeclaredMethod(loadMore ? "startLoadMore" : "startRefresh");
            m.setAccessible(true);
            m.invoke(smart);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** A tap; the looper then runs so that ButterKnife takes the next tap too. */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the item at this position of a list. */
    protected static void clickItem(RecyclerView rec, int position) {
        rec.measure(0, 0);
        rec.layout(0, 0, 1080, 20000);
        rec.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks a view of the item at this position of a list. */
    protected static void clickItem(RecyclerView rec, int position, int id) {
        rec.measure(0, 0);
        rec.layout(0, 0, 1080, 20000);
        rec.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T tab(Main2Activity main, int i) {
        return (T) main.getSupportFragmentManager().getFragments().get(i);
    }

    protected static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
