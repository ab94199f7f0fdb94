/*
 * Sets the video learning layout as the content when created and adds no other behaviour.
 */
package net.obveza.safety.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.obveza.safety.R;

public class VideoLearningActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_learning);
    }
}
