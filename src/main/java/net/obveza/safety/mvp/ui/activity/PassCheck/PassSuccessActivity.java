/*
 * Confirmation screen for a pass application. onCreate picks the title, state and message texts
 * from the "type" extra. The back icon, the bt button and the system back key all go through
 * done(). type is kept in a field so done can tell the two entries apart.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.StatusBarUtils;

/**
 * Pass application submitted. Opened by ApplyNextActivity after api/citypass/save, and with type
 * "1" from the progress list for an application still 申请中.
 */
public class PassSuccessActivity extends AppCompatActivity {

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_success);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        type = getIntent().getStringExtra("type");
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvState = findViewById(R.id.tv_state);
        TextView tvDay = findViewById(R.id.tv_day);
        // Only "1" gives the in-review texts; a missing or different type is treated as a fresh
        // submission.
        if ("1".equals(type)) {
            tvTitle.setText("申报进度");
            tvState.setText("申请中");
            tvDay.setText("您的申请正在审核中，请耐心等待");
        } else {
            tvTitle.setText("提交成功");
            tvState.setText("申请已提交");
            tvDay.setText("将在" + IsLogin.getday() + "个工作日内完成审核，可在办理进度中查看");
        }
        View.OnClickListener done = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(done);
        findViewById(R.id.bt).setOnClickListener(done);
    }

    @Override
    public void onBackPressed() {
        done();
    }

    /**
     * After a submission the apply screens above the home screen are closed; from the progress
     * list this screen just closes.
     */
    private void done() {
        if (!"1".equals(type)) {
            Intent intent = new Intent(this, Main2Activity.class);
            // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing Main2Activity
            // and delivers the intent to it through onNewIntent instead of creating a second copy;
            // if none exists, a new one starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
