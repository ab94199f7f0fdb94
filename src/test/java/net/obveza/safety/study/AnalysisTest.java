/*
 * Answers the weekly quiz so that two questions are wrong, then walks the wrong-answer review
 * twice: once from the result screen and once from the hub's row. For each reviewed question, the
 * test finds the seed record by the text shown and checks the marked right option, the analysis
 * text and the wrong pick. The review steps through questions by restarting itself, which
 * relaunched() delivers through onNewIntent.
 */
package net.obveza.safety.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.AnalysisActivity;
import net.obveza.safety.mvp.ui.activity.CreditActivity;
import net.obveza.safety.mvp.ui.activity.WeeklySubjectActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import standin.server.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static net.obveza.safety.study.WeeklyQuizTest.text;

public class AnalysisTest extends StudyTestBase {

    @Test
    public void wrongAnswersReviewedFromTheResultAndFromTheRow() {
        login("13800000031");
        // The notice tile on the home tab opens the study hub, CreditActivity.
        home().getView().findViewById(R.id.notice_ll).performClick();
        CreditActivity hub = next(CreditActivity.class);
        row(hub.findViewById(R.id.rec_study), 0).findViewById(R.id.go_bt).performClick();
        ActivityController<WeeklySubjectActivity> quiz = started(WeeklySubjectActivity.class);
        // The quiz is answered so that the review afterwards counts two wrong questions (the title
        // ends in /2).
        WeeklyQuizTest.answerAll(quiz, 2);
        WeeklySubjectActivity w = quiz.get();
        waitFor(() -> w.findViewById(R.id.oser).getVisibility() == View.VISIBLE);
        assertEquals("错题解析", text(w, R.id.bt_blue));
        click(w, R.id.bt_blue);

        ActivityController<AnalysisActivity> c = started(AnalysisActivity.class);
        AnalysisActivity a = c.get();
        // n is a final copy of i so the lambda can use it.
        for (int i = 1; i <= 2; i++) {
            int n = i;
            waitFor(() -> text(a, R.id.title).equals("错题数 " + n + "/2"));
            Rec q = question("weekly", text(a, R.id.subject_title));
            String right = q.str("correctAnswer");
            int type = q.num("questionType");
            // the right option's text; the pick marked wrong
            if (type == 1) {
                // For single choice, the right option's mark is visible, and the analysis text is
                // that option's text.
                int r = right.equals("A") ? R.id.radio_a_img : right.equals("B") ? R.id.radio_b_img : R.id.radio_c_img;
                assertEquals(View.VISIBLE, a.findViewById(r).getVisibility());
                assertEquals(q.str("answerOption" + right), text(a, R.id.jiexi_text));
                // The wrong pick was B when A is right and A otherwise, and that option must carry
                // the choice_error background.
                int mine = right.equals("A") ? R.id.radio_b : R.id.radio_a;
                assertEquals(R.drawable.choice_error,
                        shadowOf(a.findViewById(mine).getBackground()).getCreatedFromResId());
            } else {
                // Judge questions (type 3) show the words for right (Y) or wrong; multiple choice
                // shows options A and B joined by ";".
                assertEquals(type == 3 ? (right.equals("Y") ? "正确" : "错误")
                        : q.str("answerOptionA") + ";" + q.str("answerOptionB"), text(a, R.id.jiexi_text));
            }
            assertEquals(i == 2 ? "去学习" : "下一题", text(a, R.id.bt));
            click(a, R.id.bt);
            // Moving to the second question restarts the singleTop review, so the new intent has
            // to be handed to the same instance.
            if (i == 1) relaunched(c);
        }
        // The last press opens a dialog; retrying closes the review and restarts the weekly quiz
        // with id 1 and recommendId 11.
        clickInDialog("重新答题");
        assertTrue(a.isFinishing());
        WeeklySubjectActivity again = next(WeeklySubjectActivity.class);
        assertEquals("1", again.getIntent().getStringExtra("id"));
        assertEquals("11", again.getIntent().getStringExtra("recommendId"));

        // the hub's row for a subject done below full marks opens the same review
        CreditActivity hub2 = org.robolectric.Robolectric.buildActivity(CreditActivity.class).setup().get();
        // A fresh hub now shows this subject as done below full marks, with both a relearn button
        // and a review button in its row.
        View row = row(hub2.findViewById(R.id.rec_study), 0);
        assertEquals("重新学习", ((TextView) row.findViewById(R.id.go_bt)).getText().toString());
        assertEquals("错题解析", ((TextView) row.findViewById(R.id.no)).getText().toString());
        row.findViewById(R.id.no).performClick();
        AnalysisActivity fromRow = next(AnalysisActivity.class);
        // Opened from the row, the review starts again at the first of the two wrong questions.
        waitFor(() -> text(fromRow, R.id.title).equals("错题数 1/2"));
    }
}
