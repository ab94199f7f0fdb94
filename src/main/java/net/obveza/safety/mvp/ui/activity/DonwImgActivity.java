/*
 * Shows one image, loaded by Glide from the "imgPath" extra, under a title from the "title" extra,
 * and lets the user save it. A tap on the donw view first checks write access to external storage.
 * If that access is missing, the activity asks for it with request code 1, and
 * onRequestPermissionsResult resumes once every requested permission is granted. Both routes end
 * by handing iPath to ImgDonwloads.donwloadImg. saveImageToGallery separately writes a bitmap as a
 * JPEG under external storage and registers it with the media store.
 */
package net.obveza.safety.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.ImgDonwloads;
import net.obveza.safety.mvp.utils.StatusBarUtils;

public class DonwImgActivity extends AppCompatActivity{

    @BindView(R.id.donw)
    TextView donw;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.img)
    ImageView img;

    /**
     * Set from the intent in onCreate and read by both the click path and the permission-result
     * path, so it must be set before either runs; it is null if the extra was absent.
     */
    private String iPath;

    private Bitmap bitmap;
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 111){
                img.setImageBitmap(bitmap);
            }
        }
    };

    Thread downloadThread = new Thread(){
        @Override
        public void run() {
            try {
                URL url = new URL(iPath);
                InputStream inputStream = url.openStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                handler.sendEmptyMessage(111);
                inputStream.close();
                saveImageToGallery(DonwImgActivity.this,bitmap);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    private void download(){
        Thread thread = new Thread(downloadThread);
        thread.start();
    }

    /**
     * Creates the folder under the external storage root if needed, compresses the bitmap to a
     * JPEG at quality 100, adds a media-store entry from that file, then broadcasts a media scan
     * for it. The name is the current time in milliseconds, so a clock value of 1234 yields
     * 1234.jpg. A failure in either try block shows a toast, and the steps after it still run.
     */
    public static void saveImageToGallery(final Context context, final Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "desheng");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.bind, and bind must come before title.setText,
        // because the bound fields stay null until binding.
        setContentView(R.layout.activity_donw_img);
        //沉浸式
        //黑色model，字体是否显示灰色
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);
        iPath = getIntent().getStringExtra("imgPath");
        String title1 = getIntent().getStringExtra("title");
        title.setText(title1);
        // Glide ties the load to this activity, so the request stops when the activity is
        // destroyed.
        Glide.with(this).load(iPath).into(img);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 1, the one passed to requestPermissions in onViewClicked, is handled; any
        // other code is ignored.
        switch (requestCode) {
            case 1:
                // An empty result array means the request ended with no answer, and it is reported
                // as an unknown error rather than a denial.
                if (grantResults.length > 0) {
                    // A single non-granted entry stops with a denial toast, so results of
                    // {GRANTED} start the download, while {DENIED} ends at the toast.
                    for (int aGrantResult : grantResults) {
                        if (aGrantResult != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "拒绝了权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    ImgDonwloads.donwloadImg(this, iPath);
                } else {
                    Toast.makeText(this, "发生未知错误", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @OnClick({R.id.back, R.id.donw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.donw:
                // Holds only the permissions still missing, so the request array has zero entries
                // or one, WRITE_EXTERNAL_STORAGE.
                List<String> permissionList = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // With nothing missing the download starts at once; otherwise it waits for
                // onRequestPermissionsResult, which calls the same helper after a full grant.
                if (!permissionList.isEmpty()) {
                    String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                    ActivityCompat.requestPermissions(this, permissions, 1);
                } else {
                    ImgDonwloads.donwloadImg(this, iPath);
                }
                break;
        }
    }
}
