/*
 * Checks that Retrofit services obtained from the app's component reach the test server and that
 * its answers land in the app's beans.
 */
package net.obveza.safety;

import net.obveza.safety.mvp.model.api.service.HomeService;
import net.obveza.safety.mvp.model.api.service.UserService;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's own Retrofit services, obtained as its models obtain them, reach the stand-in server. */
public class ServerTest extends AppTest {

    @Test
    public void newsListComesBackParsedIntoTheBean() {
        // blockingFirst waits for the first emitted answer, so the test runs synchronously.
        News news = service(HomeService.class).getNews("0", "", "10", "").blockingFirst();
        assertEquals(0, news.getCode());
        assertTrue(news.getTotalCount() > 1);
        assertFalse(news.getList().get(0).getTitle().isEmpty());
    }

    @Test
    public void unknownTokenGetsCode100() {
        // An unknown token is answered with code 100 in the bean, not with a failed call.
        UserFragmentBean user = service(UserService.class).getUserInfo("no-such-token").blockingFirst();
        assertEquals(100, user.getCode());
    }
}
