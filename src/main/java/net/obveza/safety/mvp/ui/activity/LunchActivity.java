/*
 * Shows a splash image that fades out over three seconds, then routes the user. On the app's first
 * start it opens the guide screen and stores a new RSA public and private key string pair in
 * shared preferences. On later starts it opens the main screen. In both cases the activity
 * finishes itself, so back does not return to the splash.
 */
package net.obveza.safety.mvp.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;

import java.security.KeyPair;

import net.obveza.safety.MyApplication;
import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.aes.RSAUtil;

public class LunchActivity extends AppCompatActivity {

    @BindView(R.id.img1)
    ImageView img1;

    private void init() {
        // The image fades from fully opaque to transparent over 3000 ms. fillAfter keeps it hidden
        // at the end instead of snapping back.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(3000);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (IsLogin.isOneStartApp()) {
                    ArmsUtils.startActivity(GuideActivity.class);
                    //生成公钥和私钥
                    String publicKey = null, privateKey = null;
                    // If key generation throws, both strings stay null, and those nulls are still
                    // written below.
                    try {
                        KeyPair keyPair = RSAUtil.getKeyPair();
                        publicKey = RSAUtil.getPublicKey(keyPair);
                        privateKey = RSAUtil.getPrivateKey(keyPair);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SharedPreferences.Editor edit = MyApplication.getApplication().getSharedPreferences("ycx", MODE_PRIVATE).edit();
                    edit.putString("public",publicKey);
                    edit.putString("privateKey",privateKey);
                    // commit writes synchronously, so the keys are saved before finish runs.
                    edit.commit();

                } else {
                    ArmsUtils.startActivity(Main2Activity.class);
                }
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img1.setAnimation(animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lunch);
        // Binding has to happen before init, which uses img1.
        ButterKnife.bind(this);
        init();
    }
}
