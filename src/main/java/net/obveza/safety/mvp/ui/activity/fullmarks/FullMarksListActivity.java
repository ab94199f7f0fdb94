/*
 * Inflates the activity_full_marks_list layout and does nothing else; the screen has no logic of
 * its own.
 */
package net.obveza.safety.mvp.ui.activity.fullmarks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.obveza.safety.R;

public class FullMarksListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_marks_list);
    }
}
