/*
 * Runs the daily check-in quiz from the study home. The quiz grades each answer on the device and
 * keeps it in the local DaoAnswer store. After the last question it submits the answers, records
 * the check-in on the server and offers a share card. The second test covers leaving mid-quiz,
 * which asks first and clears the store, and a dead token, which sends the user to login. Answers
 * are chosen by looking up the shown question in the server's seed list, so the right or wrong
 * pick is known for each type.
 */
package net.obveza.safety.study;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.DaoAnswer;
import net.obveza.safety.mvp.ui.activity.StudyActivity;
import net.obveza.safety.mvp.ui.activity.SubjectActivity;
import net.obveza.safety.mvp.utils.DaoAnswerUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import standin.server.Rec;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DailyQuizTest extends StudyTestBase {

    /** Ticks the given answer ("A", "A,B", "Y", ...) for the question of this type. */
    private static void pick(SubjectActivity s, int type, String answer) {
        // Answers are split on commas, so "A,B" ticks two boxes; multiple choice (type 2) uses the
        // list checkboxes, and judge (type 3) maps Y to radio_a and anything else to radio_b.
        for (String a : answer.split(",")) {
            int id;
            if (type == 2) {
                id = a.equals("A") ? R.id.list_a : a.equals("B") ? R.id.list_b : R.id.list_c;
            } else if (type == 3) {
                id = a.equals("Y") ? R.id.radio_a : R.id.radio_b;
            } else {
                id = a.equals("A") ? R.id.radio_a : a.equals("B") ? R.id.radio_b : R.id.radio_c;
            }
            ((CompoundButton) s.findViewById(id)).setChecked(true);
        }
    }

    /**
     * Returns a wrong answer for the type: judge flips Y and N, multiple choice answers C alone,
     * and single choice gives B when A is right and A otherwise.
     */
    private static String wrong(int type, String right) {
        if (type == 3) return right.equals("Y") ? "N" : "Y";
        if (type == 2) return "C";
        return right.equals("A") ? "B" : "A";
    }

    private static String text(SubjectActivity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyQuizGradedOnDeviceThenSubmittedAndCheckedIn() {
        String phone = "13800000011";
        login(phone);
        home().getView().findViewById(R.id.study_ll).performClick();
        ActivityController<StudyActivity> home = started(StudyActivity.class);
        StudyActivity study = home.get();
        waitFor(() -> ((TextView) study.findViewById(R.id.t1)).getText().length() > 0);
        click(study, R.id.qian_bt);
        ActivityController<SubjectActivity> c = started(SubjectActivity.class);
        SubjectActivity s = c.get();
        waitFor(() -> text(s, R.id.title).startsWith("答题数"));
        String firstId = null;
        String firstWrong = null;
        // The total is read from the title by dropping everything up to the last slash, e.g. "答题数
        // 1/5" gives 5.
        int total = Integer.parseInt(text(s, R.id.title).replaceAll(".*/", ""));
        assertTrue(total > 1);

        // nothing ticked: asked to choose
        click(s, R.id.bt);
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= total; i++) {
            assertEquals("答题数 " + i + "/" + total, text(s, R.id.title));
            // The seed record is found by the question text, which gives its type, right answer
            // and id.
            Rec q = question("questions", text(s, R.id.subject_title));
            int type = q.num("questionType");
            String right = q.str("correctAnswer");
            if (i == 1) {
                // a wrong answer: options locked, the right one shown; the next press moves on
                firstId = q.str("questionId");
                firstWrong = wrong(type, right);
                pick(s, type, firstWrong);
                click(s, R.id.bt);
                assertEquals(View.VISIBLE, s.findViewById(R.id.jiexi).getVisibility());
                // The analysis shows the word for right or wrong for judge questions, options A
                // and B joined by a full-width semicolon for multiple choice, and the right
                // option's text for single choice.
                assertEquals(type == 3 ? (right.equals("Y") ? "正确" : "错误") : type == 2
                        ? q.str("answerOptionA") + "；" + q.str("answerOptionB") : q.str("answerOption" + right),
                        text(s, R.id.jiexi_text));
                // After grading, the options are disabled, so the pick can't be changed.
                assertFalse(s.findViewById(type == 2 ? R.id.list_a : R.id.radio_a).isEnabled());
                // The grading press leaves the question number unchanged; the press below moves
                // on.
                assertEquals(i + "/" + total, text(s, R.id.title).replaceAll("答题数 ", ""));
            } else {
                pick(s, type, right);
            }
            if (i == total) {
                assertEquals("提交", text(s, R.id.bt));
            }
            // On the last question this press submits instead of moving on.
            click(s, R.id.bt);
            if (i < total) {
                // Each move to the next question restarts the singleTop SubjectActivity, which
                // must be delivered as a new intent before the next round reads the screen.
                relaunched(c);
            }
        }
        User u = user(phone);
        // The server records exactly one check-in, and its study day is today in yyyyMMdd.
        waitFor(() -> u.checkins.size() == 1);
        assertEquals(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), u.studyDay);
        // every graded answer is in the local store, the wrong first one included
        List<DaoAnswer> kept = DaoAnswerUtils.getInstance().check();
        assertEquals(total, kept.size());
        assertEquals(firstId, kept.get(0).getItemId());
        assertEquals(firstWrong, kept.get(0).getSelAnswer());

        // the share card after the check-in
        waitFor(() -> dialogWith(R.id.pop_item_tv) != null);
        // The share card shows the check-in reward.
        assertEquals("50积分", ((TextView) dialogWith(R.id.pop_item_tv).findViewById(R.id.pop_item_tv)).getText().toString());
        // A share user is set so the share completes, and it is cleared in finally so that later
        // tests don't inherit it.
        UMShareAPI.setTestUser(Collections.singletonMap("uid", "wx1"));
        try {
            clickInDialog("分享到朋友圈");
            // The server's share day becomes today's study day, and the quiz screen is then
            // finishing.
            waitFor(() -> u.shareDay.equals(u.studyDay));
        } finally {
            UMShareAPI.setTestUser(null);
        }
        assertTrue(s.isFinishing());

        // back on the check-in home: today is done
        home.pause().resume();
        waitFor(() -> study.findViewById(R.id.rel).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, study.findViewById(R.id.qian_bt).getVisibility());
        click(study, R.id.rel);
        assertEquals("今天已经学习过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAsksFirstAndClearsTheStoreAndDeadTokenGoesToLogin() {
        login("13800000012");
        home().getView().findViewById(R.id.study_ll).performClick();
        StudyActivity study = next(StudyActivity.class);
        click(study, R.id.qian_bt);
        SubjectActivity s = next(SubjectActivity.class);
        waitFor(() -> text(s, R.id.title).startsWith("答题数"));
        Rec q = question("questions", text(s, R.id.subject_title));
        pick(s, q.num("questionType"), wrong(q.num("questionType"), q.str("correctAnswer")));
        click(s, R.id.bt);
        // One graded answer is in the store before leaving.
        assertEquals(1, DaoAnswerUtils.getInstance().check().size());
        s.onBackPressed();
        // Cancelling the leave dialog keeps both the screen and the stored answer.
        clickInDialog("取消");
        assertFalse(s.isFinishing());
        assertEquals(1, DaoAnswerUtils.getInstance().check().size());
        click(s, R.id.back);
        // Confirming exit finishes the quiz and empties the store.
        clickInDialog("退出");
        assertTrue(s.isFinishing());
        assertEquals(0, DaoAnswerUtils.getInstance().check().size());

        // a token the server no longer knows: code 100 clears it and opens the login
        app().getSharedPreferences("ycx", 0).edit().putString("Token", "dead").commit();
        click(study, R.id.qian_bt);
        SubjectActivity dead = next(SubjectActivity.class);
        waitFor(dead::isFinishing);
        assertEquals("", app().getSharedPreferences("ycx", 0).getString("Token", null));
        next(net.obveza.safety.mvp.ui.activity.LoginActivity.class);
    }
}
