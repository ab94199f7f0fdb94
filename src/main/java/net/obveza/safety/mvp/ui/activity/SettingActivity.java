/*
 * A settings screen bound with Butter Knife in onCreate. It shows the size of the app's cache
 * directory and hides the bind label for users who are not logged in. Tapping the cache row asks
 * for confirmation and, when confirmed, deletes the cache directory and shows "0B"; another row
 * opens BankrActivity, and a separate click binding finishes the screen.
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

import com.jess.arms.utils.DataHelper;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.CacheUtlis;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.widget.AlertDialog;

public class SettingActivity
  extends AppCompatActivity
{
  private AlertDialog myDialog;
  @BindView(R.id.b)
  ImageView b;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.bank_tv)
  TextView bankTv;
  @BindView(R.id.banklist)
  RelativeLayout banklist;
  @BindView(R.id.bankr)
  RelativeLayout bankr;
  @BindView(R.id.bind)
  TextView bind;
  
  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_setting);
    ButterKnife.bind(this);
    StatusBarUtils.statusBarDarkModel(this, 3);
    StatusBarUtils.setStatusBarColor(this, R.color.white);
    this.myDialog = new AlertDialog(this).builder();
    String formatSize;
    try
    {
      // Measures the cache folder and formats its size for the label; any exception is printed and
      // the label is given null, which leaves it blank.
      formatSize = CacheUtlis.getFormatSize(CacheUtlis.getFolderSize(DataHelper.getCacheFile(this)));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      formatSize = null;
    }
    this.bankTv.setText(formatSize);
    // The bind label stays visible only when IsLogin reports a logged-in user.
    if (!IsLogin.isLogin()) {
      this.bind.setVisibility(View.GONE);
    }
  }
  
  @OnClick({2131230801})
  public void onViewClicked()
  {
    finish();
  }
  
  @OnClick({2131230809, 2131230810, 2131230821})
  public void onViewClicked(View view)
  {
    // Ids without a matching case return without doing anything.
    switch (view.getId())
    {
    default: 
      return;
    case R.id.banklist: 
      new AlertDialog(this).builder().setGone().setMsg("确认清除缓存吗？").setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener()
      {
        @Override
        public void onClick(View clicked)
        {
          // The label is set to "0B" before the directory is deleted, and the result of deleteDir
          // is not checked.
          SettingActivity.this.bankTv.setText("0B");
          DataHelper.deleteDir(DataHelper.getCacheFile(SettingActivity.this));
        }
      }).show();
      return;
    case R.id.bankr: 
      startActivity(new Intent(this, BankrActivity.class));
      return;
    }
  }
}
