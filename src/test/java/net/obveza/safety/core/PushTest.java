/*
 * Checks how opened push notifications are routed to screens. A payload whose value pairs a known
 * key with an id starts the matching screen and passes the id as an extra. Other keys or types
 * start nothing. Payloads go in through the JPush interface, and the results are read from the
 * shadow application's queue of started activities.
 */
package net.obveza.safety.core;

import android.content.Intent;

import net.obveza.safety.mvp.ui.activity.Main2Activity;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends CoreTest {

    @Test
    public void openedNotificationRoutesByKey() {
        JPushInterface.deliverNotificationOpened(app(), "{\"type\":2,\"val\":\"annuallnspectionReminder:12\"}");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The first payload starts two activities, the main screen and the reminder screen, and
        // the test does not rely on their order. The swap below leaves the reminder in target and
        // the main screen in under.
        Intent target = shadowOf(app()).getNextStartedActivity();
        Intent under = shadowOf(app()).getNextStartedActivity();
        if (target.getComponent().getClassName().equals(Main2Activity.class.getName())) {
            Intent t = under;
            under = target;
            target = t;
        }
        assertEquals(Main2Activity.class.getName(), under.getComponent().getClassName());
        assertEquals("AnnualRemindActivity", target.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("12", target.getStringExtra("car_id"));

        JPushInterface.deliverNotificationOpened(app(), "{\"type\":2,\"val\":\"cityPass1:45\"}");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent pass = shadowOf(app()).getNextStartedActivity();
        assertEquals("PassCheckInfoActivity", pass.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("45", pass.getStringExtra("passId"));

        // Both deliveries are made before the looper is idled. An empty queue afterwards shows
        // that neither this key nor type 1 opens a screen.
        JPushInterface.deliverNotificationOpened(app(), "{\"type\":2,\"val\":\"illegal:3\"}");
        JPushInterface.deliverNotificationOpened(app(), "{\"type\":1,\"val\":\"study:1\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
