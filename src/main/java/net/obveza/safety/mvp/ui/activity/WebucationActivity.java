package net.obveza.safety.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.StatusBarUtils;

/**
 * 满分学习 page from AppActivity's manfenwlxx entry. The code names no content for it, so it
 * only shows its title.
 */
public class WebucationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webucation);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
