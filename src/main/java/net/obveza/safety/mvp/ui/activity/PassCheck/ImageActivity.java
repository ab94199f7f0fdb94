/*
 * Full-screen viewer that loads the image at the "path" intent extra into a zoomable PhotoView,
 * with a back button that closes it.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.GlideUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;

public class ImageActivity extends AppCompatActivity {
    @BindView(R.id.photo)
    PhotoView photo;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        // Views must be bound before the load, since photo stays null until ButterKnife.bind runs.
        GlideUtils.loadImage(this, getIntent().getStringExtra("path"), photo);
        StatusBarUtil.setGradientColor(this, photo);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
