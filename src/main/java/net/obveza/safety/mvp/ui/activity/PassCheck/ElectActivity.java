/*
 * Shows a pass screen: it binds its views, draws a stored Base64 QR code image and passes a score
 * from the launching intent to a score view. Back closes the screen, while the two layouts and the
 * score view each open another activity through one shared click handler.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.CreditScoreActivity;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.StatusBarUtil;

public class ElectActivity extends AppCompatActivity {

    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.qref)
    ImageView qref;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.sendlayout)
    LinearLayout sendlayout;
    @BindView(R.id.mychecklayout)
    LinearLayout mychecklayout;
    @BindView(R.id.ScoreView)
    CreditScoreView ScoreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the bound views are looked up in
        // the layout that call inflates.
        setContentView(R.layout.activity_elect);
        ButterKnife.bind(this);
        StatusBarUtil.setTransparentForWindow(this);
        //把二维码显示在图片组件上
        if (!IsLogin.getQrcode().isEmpty()) {
            byte[] decodedString = Base64.decode(IsLogin.getQrcode(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Glide.with(this).load(decodedByte).into(qrcode);
        }
        // A missing extra yields 0.
        float score= getIntent().getFloatExtra("score",0);
        ScoreView.setScore(score);
        // The score is split into five equal parts; a score of 80 gives five entries of 16.
        ScoreView.setScoreArray(new float[]{score/5, score/5, score/5, score/5, score/5});
    }

    @OnClick({R.id.back, R.id.sendlayout, R.id.mychecklayout,R.id.ScoreView})
    public void onViewClicked(View view) {
        // Each handled id except back sets a target class; back and unknown ids return early, so
        // the start call below always receives a non-null class.
        Class<? extends Activity> TargetActivity = null;
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.sendlayout://设置发送通行证
                TargetActivity = PassCityActivity.class;
                break;
            case R.id.mychecklayout://我的通行证
                TargetActivity = PassCheckListActivity.class;
                break;
            case R.id.ScoreView:
                TargetActivity = CreditScoreActivity.class;
                break;
            default:
                return;
        }
        ArmsUtils.startActivity(TargetActivity);

    }
}
