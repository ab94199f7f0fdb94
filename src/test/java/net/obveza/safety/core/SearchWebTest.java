/*
 * Exercises search and article reading. One test covers the hot words, searches with and without
 * results, deleting and rebuilding the history, and a history that survives into a new
 * SearchActivity. The other test opens an article from the home news list and checks its tags,
 * share dialog and related list, a search by tag, and that the server-side User records one read.
 */
package net.obveza.safety.core;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.ResultActivity;
import net.obveza.safety.mvp.ui.activity.SearchActivity;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.ui.fragment.StartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchWebTest extends CoreTest {

    @Test
    public void hotWordsSearchHistoryAndArticle() {
        Main2Activity main = main();
        click(((StartFragment) tab(main, 0)).getView().findViewById(R.id.search));
        SearchActivity search = open(SearchActivity.class);
        View v = search.getWindow().getDecorView();
        // Hot words arrive asynchronously, so the test waits for the first slot and then checks
        // the fourth directly.
        waitFor(() -> text(v, R.id.keyword_1).equals("驾驶证"));
        assertEquals("违法", text(v, R.id.keyword_4));

        ((EditText) search.findViewById(R.id.search_edit)).setText("年检");
        click(search.findViewById(R.id.search));
        RecyclerView results = search.findViewById(R.id.rec_search);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        RecyclerView history = search.findViewById(R.id.search_rec);
        // A search with results adds one entry to the history list.
        assertEquals(1, history.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.search_edit)).setText("无此词");
        click(search.findViewById(R.id.search));
        // A keyword with no results shows the empty view but still adds a second history entry.
        waitFor(() -> search.findViewById(R.id.tv).getVisibility() == View.VISIBLE);
        assertEquals(2, history.getAdapter().getItemCount());
        click(search.findViewById(R.id.del));
        assertEquals(0, history.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.search_edit)).setText("");
        // Searching with an empty box still shows the results list, and the history goes from 0 to
        // 1 entry after the delete above.
        click(search.findViewById(R.id.search));
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        assertEquals(1, history.getAdapter().getItemCount());

        // Tapping a hot word searches with it, and the opened article is confirmed by open.
        click(search.findViewById(R.id.keyword_2));
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        clickItem(results, 0);
        open(WebActivity.class);

        // A fresh SearchActivity reads the stored history, so two entries are still there.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView kept = again.findViewById(R.id.search_rec);
        assertEquals(2, kept.getAdapter().getItemCount());
        // Clicking the second history entry searches with it and fills the edit box. The history
        // stays at two, so reusing a keyword does not add a duplicate.
        clickItem(kept, 1);
        RecyclerView found = again.findViewById(R.id.rec_search);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertEquals("驾驶证", ((EditText) again.findViewById(R.id.search_edit)).getText().toString());
        assertEquals(2, kept.getAdapter().getItemCount());
    }

    @Test
    public void articleTagsRelatedAndMarkRead() {
        login("13800000021");
        User u = user("13800000021");
        Main2Activity main = main();
        RecyclerView news = ((StartFragment) tab(main, 0)).getView().findViewById(R.id.news_rec);
        waitFor(() -> news.getAdapter().getItemCount() > 0);
        clickItem(news, 0);
        WebActivity web = open(WebActivity.class);
        // The WebView's last loaded URL must be an article page on the test server.
        String page = org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(page.startsWith(server.url()) && page.contains("article/"));
        ViewGroup tags = web.findViewById(R.id.fbl_history);
        assertTrue(tags.getChildCount() >= 2);
        String tag = ((android.widget.TextView) tags.getChildAt(0)).getText().toString();
        // Advancing the main looper by 17 seconds of simulated time must lead to exactly one
        // article being recorded as read for this user.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        waitFor(() -> u.readArticles.size() == 1);

        click(web.findViewById(R.id.dian));
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The two share buttons produce different toasts, and the dialog must be closed
        // afterwards.
        click(share.findViewById(R.id.wx_share));
        assertEquals("请安装微信客户端", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(share.findViewById(R.id.wb_share));
        assertEquals("分享失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!share.isShowing());

        RecyclerView related = web.findViewById(R.id.relevant_rec);
        assertTrue(related.getAdapter().getItemCount() > 0);
        clickItem(related, 0);
        open(WebActivity.class);

        // A tag opens ResultActivity, whose title must equal the tag text saved earlier.
        click(tags.getChildAt(0));
        ResultActivity result = open(ResultActivity.class);
        RecyclerView list = result.findViewById(R.id.result_rec);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(tag, text(result.getWindow().getDecorView(), R.id.title));
    }
}
