/*
 * Shows a screen with a back button and two tappable rows, pz and pd, which open HandleActivity
 * and JudgeActivity or close the screen. onCreate inflates the layout before binding, then styles
 * the status bar. Taps on all three views reach onViewClicked, which routes them by view id.
 */
package net.obveza.safety.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.StatusBarUtils;

public class AccidentActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pz)
    RelativeLayout handleLayout;
    @BindView(R.id.pd)
    RelativeLayout judgeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident);
        // Must come after setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
    }

    @OnClick({R.id.back, R.id.pz, R.id.pd})
    public void onViewClicked(View view) {
        Intent intent;
        // pd and pz start a new activity on top and keep this one on the back stack, while back
        // finishes it.
        switch (view.getId()) {
            case R.id.pd:
                intent = new Intent(this, JudgeActivity.class);
                startActivity(intent);
                break;
            case R.id.pz:
                intent = new Intent(this, HandleActivity.class);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
