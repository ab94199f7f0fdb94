/*
 * Shows a fixed success screen whose back and main buttons both just finish it. The result code 2
 * is set once in onCreate rather than in the click handler, so leaving by the system back key also
 * hands 2 to the caller.
 */
package net.obveza.safety.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.StatusBarUtils;

/**
 * 提现成功. CashActivity passes nothing; result 2 on any way out closes CashActivity and makes
 * MoneyActivity reload the balance.
 */
public class CashSuccessActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_success);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        setResult(2);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.bt).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
