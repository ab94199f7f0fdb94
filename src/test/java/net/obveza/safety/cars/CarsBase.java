package net.obveza.safety.cars;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import net.obveza.safety.AppTest;
import net.obveza.safety.R;
import net.obveza.safety.mvp.model.api.service.CarManagerService;
import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.model.api.service.UserService;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.fragment.StartFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logs in through the app's UserService (SMS code) and opens the home tab, as the app does. */
public abstract class CarsBase extends AppTest {

    /** Adds a car for the logged-in user through the app's CarManagerService; returns its id. */
    protected static int addCar(String territory, String plate, String owner, String carType) {
        return addCar(territory, plate, owner, carType, "20200101000000");
    }

    protected static int addCar(String territory, String plate, String owner, String carType, String regTime) {
        CarLicenseBean bean = service(CarManagerService.class).addOrUpdateCars(IsLogin.getToken(), "02", plate, owner,
                        carType, null, "E1", "VIN1", null, null, null, null, null, territory, null, regTime, 1)
                .blockingFirst();
        assertEquals(0, bean.getCode());
        return bean.getCar().getCarId();
    }

    protected static Main2Activity main() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        app().getSharedPreferences("ycx", 0).edit().putString("oneStart", "yes").commit();
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        return main;
    }

    /** Opens my cars from the home tile, as the app does. */
    protected CarsManagerActivity myCars() {
        home().getView().findViewById(R.id.chat_ll).performClick();
        CarsManagerActivity cars = next(CarsManagerActivity.class);
        waitFor(() -> text(cars, R.id.tv_car_number).length() > 0);
        return cars;
    }

    protected static StartFragment home() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        app().getSharedPreferences("ycx", 0).edit().putString("oneStart", "yes").commit();
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        return (StartFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the child's result back to the activity that started it, as Android does. */
    protected static void result(Activity child, Activity parent) {
        parent.getClass();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Clicks the first view under root whose text is the given text. */
    protected static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            idle();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Commits the shown wheel popup at the given position. */
    protected static void wheel(int position) {
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        View root = pop.getContentView();
        ((NumberPicker) ((ViewGroup) root).getChildAt(1)).setValue(position);
        assertTrue(clickText(root, "确定"));
    }

    /** Confirms the latest dialog's button with the given text. */
    protected static void dialog(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(clickText(d.getWindow().getDecorView(), button));
    }

    /** The item view at a position of a list, laid out as on screen. */
    protected static View item(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Picks a date the given number of years from this year in the latest date dialog and confirms it. */
    public static void date(int years) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = first(root);
        year.setValue(year.getValue() + years);
        dialog("确定");
    }

    private static NumberPicker first(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = first(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Starts the activity the app last asked to start and keeps its controller (to pause/resume it). */
    protected static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Forgets the activities started so far (e.g. permission requests). */
    protected static void drain() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            idle();
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
