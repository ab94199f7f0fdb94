package net.obveza.safety.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.StatusBarUtils;

/**
 * Contact page from UserFragment's collmy row (联系我们). The code names no contact details,
 * so it only shows its title.
 */
public class ContactActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
