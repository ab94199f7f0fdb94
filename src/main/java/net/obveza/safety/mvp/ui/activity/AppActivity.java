/*
 * Shows a grid of feature entries and routes each tap to the right screen. onCreate inflates the
 * layout, binds the views, styles the status bar and reads the "type" intent extra into mType.
 * onViewClicked switches on the tapped view's id. Most entries only show a short "under
 * development" toast. A few open the study, credit, car-manager, accident, web-education or
 * one-yuan activities. The driving-licence entry uses mType to choose between three destinations.
 */
package net.obveza.safety.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.module.carmanagermodule.view.AccidentInfoActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;

public class AppActivity extends AppCompatActivity {

  @BindView(R.id.daijia)
  LinearLayout daijia;
  @BindView(R.id.xuexijiaoyu)
  LinearLayout xuexijiaoyu;
  @BindView(R.id.xuexirenwu)
  LinearLayout xuexirenwu;
  @BindView(R.id.yj)
  LinearLayout yj;
  @BindView(R.id.study2)
  LinearLayout study2;
  @BindView(R.id.zhengce)
  LinearLayout zhengce;
  @BindView(R.id.zanting)
  LinearLayout zanting;
  @BindView(R.id.diandongche)
  LinearLayout diandongche;
  @BindView(R.id.manfenwlxx)
  LinearLayout manfenwlxx;
  @BindView(R.id.cheguansuo)
  LinearLayout cheguansuo;
  @BindView(R.id.ershou)
  LinearLayout ershou;

  @BindView(R.id.peilian)
  LinearLayout peilian;
  @BindView(R.id.chejian)
  LinearLayout chejian;
  @BindView(R.id.dati)
  LinearLayout dati;
  @BindView(R.id.guangchang)
  LinearLayout guangchang;
  @BindView(R.id.chongdian)
  LinearLayout chongdian;
  @BindView(R.id.jiashizheng)
  LinearLayout jiashizheng;
  @BindView(R.id.juebao)
  LinearLayout juebao;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.bt)
  Button bt;
  /**
   * Holds the "type" extra, which is read once in onCreate. It is only consulted when the
   * driving-licence entry is tapped.
   */
  private String mType;
  @BindView(R.id.jf)
  LinearLayout jf;
  @BindView(R.id.one)
  LinearLayout one;
  @BindView(R.id.study)
  LinearLayout study;
  @BindView(R.id.video)
  LinearLayout video;
  @BindView(R.id.w1)
  ImageView w1;
  @BindView(R.id.jiaoqiang)
  LinearLayout jiaoqiang;
  @BindView(R.id.w2)
  ImageView w2;
  @BindView(R.id.study1)
  LinearLayout study1;
  @BindView(R.id.jiashi)
  LinearLayout jiashi;
  @BindView(R.id.two)
  LinearLayout two;
  @BindView(R.id.nuoche)
  LinearLayout nuoche;
  @BindView(R.id.card)
  LinearLayout card;
  @BindView(R.id.week)
  ImageView week;
  @BindView(R.id.tl)
  LinearLayout tl;
  @BindView(R.id.wz)
  ImageView wz;
  @BindView(R.id.weizhang)
  LinearLayout weizhang;
  @BindView(R.id.jiaoula)
  LinearLayout jiaoula;
  @BindView(R.id.shequ)
  LinearLayout shequ;
  @BindView(R.id.r1)
  LinearLayout r1;
  @BindView(R.id.r2)
  LinearLayout r2;
  @BindView(R.id.zhuanti)
  LinearLayout zhuanti;
  @BindView(R.id.etc)
  LinearLayout etc;
  @BindView(R.id.t1)
  LinearLayout t1;
  @BindView(R.id.x1)
  LinearLayout x1;
  @BindView(R.id.x2)
  LinearLayout x2;
  @BindView(R.id.tjfw)
  TextView tjfw;
  @BindView(R.id.wdyy)
  TextView wdyy;
  @BindView(R.id.line)
  View line;
  @BindView(R.id.ts)
  LinearLayout ts;
  @BindView(R.id.j1)
  LinearLayout j1;
  @BindView(R.id.l1)
  LinearLayout l1;
  @BindView(R.id.jidong)
  LinearLayout jidong;
  @BindView(R.id.jinjing)
  LinearLayout jinjing;
  @BindView(R.id.shenjian)
  LinearLayout shenjian;
  @BindView(R.id.jianfen)
  LinearLayout jianfen;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_app);
    // Binding must follow setContentView, because the @BindView fields are looked up in the
    // inflated content.
    ButterKnife.bind(this);
    StatusBarUtils.statusBarDarkModel(AppActivity.this, 3);
    StatusBarUtils.setStatusBarColor(this, R.color.white);
    mType = getIntent().getStringExtra("type");
  }

  /**
   * The handler is attached only to views whose ids appear in this list of raw resource ids. The
   * switch below then picks the action by comparing against R.id constants, and an id that matches
   * no case does nothing.
   */
  @OnClick({2131231953, 2131231300, 2131231178, 2131231913, 2131231914, 2131230802, 2131231215, 2131231917,
      2131231941, 2131231921, 2131230836, 2131231962, 2131231697, 2131231713, 2131231172, 2131231651, 2131231635,
      2131231362, 2131231853, 2131230859, 2131231636, 2131231637, 2131231173, 2131230946, 2131231973, 2131231971,
      2131231967, 2131231586, 2131231177, 2131231180, 2131230883, 2131231922, 2131231954, 2131231397, 2131231587,
      2131231059, 2131231897, 2131231190, 2131231184, 2131231175, 2131230960, 2131230882, 2131231007, 2131230942,
      2131230886, 2131230988, 2131231359, 2131231176})
  public void onViewClicked(View view) {
    // Cases that share an action fall through to one shared body, so adding an entry to a group
    // only needs another case label.
    switch (view.getId()) {
      case R.id.daijia:
      case R.id.xuexijiaoyu:
      case R.id.diandongche:
      case R.id.weizhang:
      case R.id.jiaoula:
      case R.id.zanting:
      case R.id.zhengce:
      case R.id.yj:
      case R.id.two:
      case R.id.jiashi:
      case R.id.nuoche:
      case R.id.chongdian:
      case R.id.shequ:
      case R.id.jiaoqiang:
      case R.id.t1:
      case R.id.ershou:
      case R.id.cheguansuo:
      case R.id.guangchang:
      case R.id.etc:
      case R.id.jf:
      case R.id.juebao:
      case R.id.peilian:
      case R.id.bt:
      case R.id.jinjing:
      case R.id.shenjian:
      case R.id.jianfen:
      case R.id.jidong:
      case R.id.study2:
      case R.id.tl:
      case R.id.ts:
      case R.id.video:
      // Every case in this group ends here and shows only a short toast saying the feature is
      // still being built.
      case R.id.zhuanti:ToastUtils.showShort(this,"开发中..");
        break;
      case R.id.study:
      case R.id.study1:
      case R.id.w1:
        // This call passes no Context, unlike the xuexirenwu/dati case below, which passes this.
        ArmsUtils.startActivity(StudyActivity.class);
        break;
      case R.id.jiashizheng:
        // The three checks are separate ifs, not else-ifs, but the values are distinct, so at most
        // one activity starts. For example, "2" opens DriveActivity, and any value other than "1",
        // "2" or "3" opens nothing.
        if (mType.equals("1")) {
          ArmsUtils.startActivity(MyDriveLicenseActivity.class);
        }
        if (mType.equals("2")) {
          ArmsUtils.startActivity(DriveActivity.class);
        }
        if (mType.equals("3")) {
          ArmsUtils.startActivity(LoginActivity.class);
        }
        break;
      case R.id.xuexirenwu:
      case R.id.dati:
        ArmsUtils.startActivity(this, CreditActivity.class);
        break;
      case R.id.back:
        finish();
        break;
      case R.id.w2:
      case R.id.card:
      case R.id.chejian:
        // All three entries open the car-manager screen with a plain Intent and no extras.
        Intent intent1=new Intent(this, CarsManagerActivity.class);
        startActivity(intent1);
        break;
      case R.id.wz:
        Intent intent2=new Intent(this, AccidentActivity.class);
        startActivity(intent2);
        break;
      case R.id.week:
        ArmsUtils.startActivity(CreditActivity.class);
        break;

      case R.id.manfenwlxx:
        ArmsUtils.startActivity(WebucationActivity.class);
        break;
      case R.id.wdyy:
        // The accident-info screen is opened with a fixed car number and car id as extras, not
        // values taken from this screen.
        Intent intentPro = new Intent(this, AccidentInfoActivity.class);
            intentPro.putExtra("carNumber", "京123456");
            intentPro.putExtra("carId","195");
            startActivity(intentPro);
        break;
      case R.id.one:

        ArmsUtils.startActivity(OneYuanActivity.class);
        break;
    }
  }
}
