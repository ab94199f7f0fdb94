/*
 * Shows a static page with the app version and two rows that open web pages: the privacy policy
 * and the terms of service. Each row opens WebsActivity, passing a relative url and a title as
 * extras. Views are bound with ButterKnife directly in onCreate, and the screen uses no presenter.
 */
package net.obveza.safety.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;

public class BankrActivity extends AppCompatActivity {


  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.user_pay_pwd)
  RelativeLayout userPayPwd;
  @BindView(R.id.user_yhk)
  RelativeLayout userYhk;
  @BindView(R.id.appCode)
  TextView appCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bankr);
    ButterKnife.bind(this);
    StatusBarUtils.statusBarDarkModel(this, 1 | 1 << 1);
    StatusBarUtils.setStatusBarColor(this, R.color.white);
    // Set after ButterKnife.bind, because appCode is null until binding runs; the label ends with
    // AppUtils.versionName.
    appCode.setText("e通行v" + AppUtils.versionName());
  }

  /**
   * back has its own no-argument handler, separate from the handler for the two rows.
   */
  @OnClick(R.id.back)
  public void onViewClicked() {
    finish();
  }

  @OnClick({R.id.user_pay_pwd, R.id.user_yhk})
  public void onViewClicked(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.user_pay_pwd:
        // Only a path is passed; WebsActivity receives it unchanged under "url", with the page
        // title under "title".
        intent = new Intent(this, WebsActivity.class);
        intent.putExtra("url", "/portal/privacypolicy.html");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
        break;
      case R.id.user_yhk:
        intent = new Intent(this, WebsActivity.class);
        intent.putExtra("url", "/portal/termsofservice.html");
        intent.putExtra("title", "服务条款");
        startActivity(intent);
        break;
    }
  }
}
