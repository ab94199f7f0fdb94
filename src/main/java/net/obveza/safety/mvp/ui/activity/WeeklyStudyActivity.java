/*
 * Plays a lesson video and then moves the user on to the quiz. All data arrives as string extras
 * on the start intent, and the button handler keeps reading them after onCreate returns. Playback
 * starts only when the cover is tapped, and onPause pauses it.
 */
package net.obveza.safety.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import net.obveza.safety.MyApplication;
import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.StatusBarUtils;

/**
 * Weekly video lesson from a CreditActivity row: the video (extra url) behind its cover (img),
 * the lesson text (sub), then "开始答题" opens the weekly quiz with id, recommendId and award.
 */
public class WeeklyStudyActivity extends AppCompatActivity {

    private VideoView video;
    private ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_study);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // Declared final so the quiz button's listener can read the same extras later.
        final Intent intent = getIntent();
        video = findViewById(R.id.video);
        img = findViewById(R.id.img);
        TextView sub = findViewById(R.id.sub);
        sub.setText(intent.getStringExtra("sub"));
        Glide.with(this).load(intent.getStringExtra("img")).into(img);
        // The url is built from the fixed host, so it goes through MyApplication.url like Glide's.
        video.setVideoURI(Uri.parse(MyApplication.url(intent.getStringExtra("url"))));
        // The controller provides play, pause and seeking once the video is on screen.
        video.setMediaController(new MediaController(this));
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the cover shows the VideoView beneath it. Nothing makes the cover visible
                // again, so later playback control goes through the MediaController.
                img.setVisibility(View.GONE);
                video.start();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent subject = new Intent(WeeklyStudyActivity.this, WeeklySubjectActivity.class);
                subject.putExtra("id", intent.getStringExtra("id"));
                subject.putExtra("recommendId", intent.getStringExtra("recommendId"));
                subject.putExtra("award", intent.getStringExtra("award"));
                startActivity(subject);
                // finish() takes the lesson off the back stack, so pressing back in the quiz skips
                // it.
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground. Nothing calls start in onResume,
        // so the user resumes through the controller.
        if (video.isPlaying()) {
            video.pause();
        }
    }
}
