/*
 * Launches the launcher activity against the server the base class starts, lets the splash delay
 * pass, then follows each screen the app starts, printing its class name and visible texts and
 * saving a 480×800 PNG of it under target/screens/. The run ends when no further activity has been
 * started.
 */
package net.obveza.safety;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obveza.safety.mvp.ui.activity.LunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as its host does it (README: the start command): launches the manifest's launcher
 * activity against the stand-in server, lets the splash finish, and follows each screen the app
 * opens, printing its name and visible texts and writing a PNG of it under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRun extends AppTest {

    @Test
    public void start() throws Exception {
        // Storage permissions are granted up front so a permission request does not hold up the
        // launch.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(LunchActivity.class).setup().get();
        show(activity);
        // Advances the main looper's clock by four seconds so delayed posts such as the splash
        // timer run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            // Intents without a component, such as permission requests, cannot be built as
            // activities and are only printed.
            if (intent.getComponent() == null) {
                System.out.println("INTENT " + intent);
                continue;
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            show(activity);
            View start = activity.findViewById(R.id.guide_start);
            // Clicking the guide's start button makes that screen start the next one, which keeps
            // the loop going.
            if (start != null) start.performClick();
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + ":" + texts);
        // The decor view is measured and laid out at exactly 480×800 before drawing because it has
        // no real window size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are named by class, so a screen shown twice overwrites its earlier picture.
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
