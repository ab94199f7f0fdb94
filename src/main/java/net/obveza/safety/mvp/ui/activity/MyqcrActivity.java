/*
 * Builds the whole screen in onCreate with no presenter. It styles the status bar, makes back
 * close the screen, then fills the name and image views from two optional parts of the "bit" bean.
 * Each part is skipped when absent, which leaves that view as the layout defines it.
 */
package net.obveza.safety.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.HomeUserInfoBean;
import net.obveza.safety.mvp.utils.StatusBarUtils;

/**
 * The user's QR code from the home card (extra "bit"): the qrcode field is a Base64 image, shown
 * under the licence holder's name.
 */
public class MyqcrActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myqcr);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        HomeUserInfoBean bit = (HomeUserInfoBean) getIntent().getSerializableExtra("bit");
        if (bit.getDrivlic() != null) {
            ((TextView) findViewById(R.id.name)).setText(bit.getDrivlic().getRealName());
        }
        // Null and empty strings are both skipped, so Base64.decode is never given nothing.
        // decodeByteArray returns null for bytes that are not an image, and setting that leaves
        // the view blank.
        if (bit.getQrcode() != null && !bit.getQrcode().isEmpty()) {
            byte[] decoded = Base64.decode(bit.getQrcode(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            ((ImageView) findViewById(R.id.qrcode)).setImageBitmap(bitmap);
        }
    }
}
