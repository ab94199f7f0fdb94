package net.obveza.safety.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.utils.ArmsUtils;

import net.obveza.safety.R;

/**
 * First-run guide, opened by LunchActivity on the first launch; its button goes on to Main2Activity.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.guide_start).setOnClickListener(v -> {
            ArmsUtils.startActivity(Main2Activity.class);
            finish();
        });
    }
}
