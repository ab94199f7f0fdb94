/*
 * Inflates the activity_idea layout and does nothing else; the screen has no logic of its own.
 */
package net.obveza.safety.mvp.ui.activity.feekback;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.obveza.safety.R;

public class IdeaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idea);
    }
}
