package net.obveza.safety.study;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;


import net.obveza.safety.AppTest;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.fragment.StartFragment;
import net.obveza.safety.mvp.utils.DaoAnswerUtils;
import net.obveza.safety.mvp.utils.WeeklyAnswerUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import standin.server.Rec;
import standin.server.Store;
import standin.server.User;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Logged-in start for the study screens: the home tab of Main2Activity, and the server's record of the user. */
public abstract class StudyTestBase extends AppTest {

    @Before
    public void freshStores() {
        // Each test has a new app, so the answer stores reopen their databases in it.
        DaoAnswerUtils.daoUtils = null;
        WeeklyAnswerUtils.daoUtils = null;
    }

    /** What the server holds. */
    protected static Store store() {
        try {
            Field f = server.getClass().getDeclaredField("store");
            f.setAccessible(true);
            return (Store) f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The server's record of the user with this phone. */
    protected static User user(String phone) {
        return store().byPhone(phone);
    }

    /** The question (from the server's seed list) with this text. */
    protected static Rec question(String list, String ask) {
        for (Rec q : list.equals("questions") ? store().seed.list(list) : allWeekly()) {
            if (q.str("ask").equals(ask)) return q;
        }
        throw new AssertionError("unknown question " + ask);
    }

    private static java.util.List<Rec> allWeekly() {
        java.util.List<Rec> out = new java.util.ArrayList<>();
        for (Rec sub : store().seed.list("weeklySubjects")) out.addAll(sub.list("questions"));
        return out;
    }

    /** The home tab, as the app shows it after the start. */
    protected static StartFragment home() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        StartFragment[] start = new StartFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof StartFragment && f.getView() != null) start[0] = (StartFragment) f;
            }
            return start[0] != null;
        });
        return start[0];
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the app last asked to start; gives its controller. */
    protected static <T extends Activity> ActivityController<T> started(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The dialog showing the view with this id (a PopupLayout, not the loading HUD), or null. */
    protected static android.app.Dialog dialogWith(int id) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** Clicks the button with this text in a dialog on show (AlertDialog, PopupLayout). */
    protected static void clickInDialog(String text) {
        View v = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (v == null && d.isShowing()) v = find(d.getWindow().getDecorView(), text);
        }
        if (v == null) fail("no \"" + text + "\" in a dialog");
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && v.getVisibility() == View.VISIBLE
                && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Row i of a list once it is filled and laid out. */
    protected static View row(android.support.v7.widget.RecyclerView list, int i) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getChildCount() > i;
        });
        return list.getChildAt(i);
    }

    /**
     * The activity restarted itself: with launchMode singleTop (manifest) Android hands the intent to the
     * running instance through onNewIntent.
     */
    protected static void relaunched(ActivityController<? extends Activity> c) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(c.get().getClass().getName())) {
            fail("expected a restart of " + c.get().getClass().getSimpleName() + ", got " + intent);
        }
        c.newIntent(intent);
    }
}
