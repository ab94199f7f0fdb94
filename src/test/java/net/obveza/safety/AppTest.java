package net.obveza.safety;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import com.jess.arms.utils.ArmsUtils;

import net.obveza.safety.mvp.model.api.service.UserService;
import net.obveza.safety.mvp.model.bean.LoginBean;
import net.obveza.safety.mvp.utils.IsLogin;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs in-process and the "safety.server" setting
 * points the app's hosts at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(0);
        System.setProperty("safety.server", server.url().replaceAll("/$", ""));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** ButterKnife's click debouncer re-arms through a posted task that a new test's looper never runs. */
    @Before
    public void armClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Lets answers still on their way land in this test, not in the start of the next one. */
    @After
    public void quiet() {
        settle();
    }

    /** Lets an answer the server has just sent reach the screen. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    /** One of the app's Retrofit services, obtained as its models obtain them. */
    protected static <T> T service(Class<T> type) {
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(type);
    }

    /** SMS login through the app's own UserService; keeps the token as LoginActivity does. */
    protected static String login(String phone) {
        UserService users = service(UserService.class);
        assertEquals(0, users.postPhoneLogin(phone, "1").blockingFirst().getCode());
        LoginBean bean = users.postUsers(server.lastSmsCode(phone), phone, "", "2", IsLogin.getRegId(),
                IsLogin.getPhoneModel()).blockingFirst();
        assertEquals(0, bean.getCode());
        app().getSharedPreferences("ycx", 0).edit().putString("Token", bean.getToken())
                .putString("userid", bean.getUserId() + "").putString("userPhone", phone).commit();
        return bean.getToken();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (answers arrive from the server's thread). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not reached");
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the activity that the app last asked to start (permission requests skipped), as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = startedIntent();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app started, skipping permission requests. */
    protected static Intent startedIntent() {
        Intent i;
        do {
            i = shadowOf(app()).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }
}
