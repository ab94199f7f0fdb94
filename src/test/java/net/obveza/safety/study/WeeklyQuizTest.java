/*
 * These tests drive the weekly-study screens end to end under Robolectric, from the home notice
 * through the credit hub to a lesson or quiz and its result page. text reads a view's text, and
 * pick ticks the views for an answer string by question type. answerAll walks one quiz attempt,
 * reading the question count from the title, asking question(...) for the right answer of the
 * shown subject, and answering the first ones wrong. After each question except the last it calls
 * relaunched(c), so the code reads views again through c.get() and waits with waitFor before
 * reading screen text.
 */
package net.obveza.safety.study;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.VideoView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.WeeklyAnswer;
import net.obveza.safety.mvp.ui.activity.AnalysisActivity;
import net.obveza.safety.mvp.ui.activity.CreditActivity;
import net.obveza.safety.mvp.ui.activity.WeeklyStudyActivity;
import net.obveza.safety.mvp.ui.activity.WeeklySubjectActivity;
import net.obveza.safety.mvp.utils.WeeklyAnswerUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;

import standin.server.Rec;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeeklyQuizTest extends StudyTestBase {

    /**
     * The cast throws ClassCastException when the id is not a TextView.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Ticks an answer ("A", "A,B", "Y", ...) for a question of this type. */
    static void pick(android.app.Activity a, int type, String answer) {
        // Each comma-separated letter checks one view. For example, pick(a, 2, "A,C") checks
        // list_a and list_c. Any letter other than A or B (or other than Y for type 3) falls
        // through to the last view of its type.
        for (String x : answer.split(",")) {
            int id;
            if (type == 2) {
                id = x.equals("A") ? R.id.list_a : x.equals("B") ? R.id.list_b : R.id.list_c;
            } else if (type == 3) {
                id = x.equals("Y") ? R.id.radio_a : R.id.radio_b;
            } else {
                id = x.equals("A") ? R.id.radio_a : x.equals("B") ? R.id.radio_b : R.id.radio_c;
            }
            ((CompoundButton) a.findViewById(id)).setChecked(true);
        }
    }

    /** Answers every question of the weekly quiz, the first ones wrong; returns the count. */
    static int answerAll(ActivityController<WeeklySubjectActivity> c, int wrong) {
        WeeklySubjectActivity w = c.get();
        int total = 0;
        // total is 0 until the first title is read, so the first pass always runs; after that the
        // loop stops past the last question.
        for (int i = 1; total == 0 || i <= total; i++) {
            int n = i;
            waitFor(() -> text(w, R.id.title).startsWith("答题数 " + n + "/"));
            // The regex strips everything up to the last slash, so "答题数 2/5" gives 5.
            total = Integer.parseInt(text(w, R.id.title).replaceAll(".*/", ""));
            Rec q = question("weekly", text(w, R.id.subject_title));
            String right = q.str("correctAnswer");
            // The wrong answer flips Y and N for type 3. For other types it gives "A", or "B" when
            // "A" is right.
            String given = i <= wrong ? (q.num("questionType") == 3 ? (right.equals("Y") ? "N" : "Y")
                    : right.equals("A") ? "B" : "A") : right;
            pick(w, q.num("questionType"), given);
            assertEquals(i == total ? "提交" : "下一题", text(w, R.id.bt));
            if (i == total) {
                // Before the last submit, WeeklyAnswerUtils holds one answer fewer than the
                // question count.
                assertEquals(total, WeeklyAnswerUtils.getInstance().check().size() + 1);
                // Advancing the main looper three seconds before submitting is what the later
                // "00:00:03" time assertions depend on.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            }
            click(w, R.id.bt);
            if (i < total) relaunched(c);
        }
        return total;
    }

    @Test
    public void weeklyQuizScoredByServerWithResultRetryAndAward() {
        String phone = "13800000021";
        login(phone);
        User u = user(phone);
        home().getView().findViewById(R.id.notice_ll).performClick();
        ActivityController<CreditActivity> hub = started(CreditActivity.class);
        View first = row(hub.get().findViewById(R.id.rec_study), 0);
        assertEquals("安全驾驶基础", ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.findViewById(R.id.go_bt).performClick();
        ActivityController<WeeklySubjectActivity> c = started(WeeklySubjectActivity.class);
        WeeklySubjectActivity w = c.get();

        // nothing ticked
        waitFor(() -> text(w, R.id.title).startsWith("答题数 1/"));
        click(w, R.id.bt);
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());

        // One wrong answer out of total is expected to cost 10 points below.
        int total = answerAll(c, 1);
        waitFor(() -> w.findViewById(R.id.oser).getVisibility() == View.VISIBLE);
        // With total = 5 this expects "40", and the next line asks for 50 before any award.
        assertEquals(String.valueOf((total - 1) * 10), text(w, R.id.branch));
        assertEquals("1", text(w, R.id.count));
        assertEquals("00:00:03", text(w, R.id.date));
        assertEquals("达到" + total * 10 + "分才可以获得奖励", text(w, R.id.title_no));
        // Submitting empties the local answer store, and the user's weekly record on the server
        // side holds the same score.
        assertEquals(0, WeeklyAnswerUtils.getInstance().check().size());
        assertEquals((total - 1) * 10, u.weekly.get(1).num("myScore"));

        // retry: back to question 1; leaving now asks first
        assertEquals("重新答题", text(w, R.id.bt_gray));
        // The gray button restarts the quiz at question 1 and hides the result panel (oser).
        click(w, R.id.bt_gray);
        relaunched(c);
        assertEquals(View.GONE, w.findViewById(R.id.oser).getVisibility());
        // Leaving mid-quiz shows a dialog, and cancelling it keeps the activity open.
        w.onBackPressed();
        clickInDialog("取消");
        assertFalse(w.isFinishing());
        // The credit balance is taken before the second attempt, so only this attempt's award is
        // measured.
        int fuel = u.fuel;
        c.pause().stop().restart().start().resume(); // to the background and back: one clock
        answerAll(c, 0);
        waitFor(() -> w.findViewById(R.id.title_yes).getVisibility() == View.VISIBLE);
        // The time is again three seconds, so the background trip above added none.
        assertEquals("00:00:03", text(w, R.id.date));
        assertEquals(String.valueOf(total * 10), text(w, R.id.branch));
        assertEquals("获得100积分", text(w, R.id.ml));
        // A full score of total * 10 awards 100 credits on the server user record.
        assertEquals(fuel + 100, u.fuel);
        assertEquals("继续学习", text(w, R.id.bt_blue));
        click(w, R.id.bt_blue);
        // "继续学习" returns to the hub, where the first row now reads "已完成".
        CreditActivity again = next(CreditActivity.class);
        View done = row(again.findViewById(R.id.rec_study), 0);
        assertEquals("已完成", ((TextView) done.findViewById(R.id.no)).getText().toString());
    }

    @Test
    public void videoLessonRowOpensTheLessonThenItsQuiz() throws Exception {
        login("13800000022");
        home().getView().findViewById(R.id.notice_ll).performClick();
        CreditActivity hub = next(CreditActivity.class);
        View second = row(hub.findViewById(R.id.rec_study), 1);
        assertEquals("交通法规学习", ((TextView) second.findViewById(R.id.title)).getText().toString());
        second.findViewById(R.id.go_bt).performClick();
        WeeklyStudyActivity lesson = next(WeeklyStudyActivity.class);
        assertTrue(text(lesson, R.id.sub).startsWith("本周视频"));
        click(lesson, R.id.img);
        assertEquals(View.GONE, lesson.findViewById(R.id.img).getVisibility());
        assertTrue(((VideoView) lesson.findViewById(R.id.video)).isPlaying());
        String video = shadowOf((VideoView) lesson.findViewById(R.id.video)).getVideoURIString();
        // This opens a real URLConnection to the video URI, so the test needs that address
        // reachable and serving an MP4.
        assertEquals("video/mp4", new URL(video).openConnection().getContentType());
        click(lesson, R.id.bt);
        assertTrue(lesson.isFinishing());
        WeeklySubjectActivity quiz = next(WeeklySubjectActivity.class);
        waitFor(() -> text(quiz, R.id.title).equals("答题数 1/3"));
        assertEquals("饮酒后驾驶机动车的，处暂扣几个月驾驶证？", text(quiz, R.id.subject_title));
        // The quiz reached from the lesson carries recommendId "12" in its intent.
        assertEquals("12", quiz.getIntent().getStringExtra("recommendId"));
    }
}
