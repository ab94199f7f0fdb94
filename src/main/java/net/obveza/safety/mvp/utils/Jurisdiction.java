/*
 * Checks and requests the camera and external-storage write permissions for an activity passed in
 * as a context, and shows a toast when a request is denied. Each check does nothing if the
 * permission is held and shows a toast if the user denied it before. Otherwise it starts the
 * system request, with code 10004 for the camera or 10003 for storage. onRequestPermissionsResult
 * matches those two codes.
 */
package net.obveza.safety.mvp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class Jurisdiction extends AppCompatActivity {
    Context context;

    /**
     * The context must be an Activity, because both checks cast it to one for the rationale and
     * request calls.
     */
    public Jurisdiction(Context context) {
        this.context = context;
    }

    /**
     * 创建（获取）相机权限
     */
    public void checkpremissionCAMERA(){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {


        } else if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA)) {


            /**
             * 第一次 拒绝了 之后在申请。添加逻辑，如去设置里面开启权限什么的
             *
             */
            Toast.makeText(context, "您曾经拒绝过", Toast.LENGTH_LONG).show();

        } else {
            //申请权限的入口
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 10004);
        }
    }

    /**
     * 创建（获取）SD卡写入权限
     */
    public void checkpremissionWRITE(){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


        } else if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
             /*shouldShowRequestPermissionRationale-- 如果应用之前请求过此权限但用户拒绝了请求，
            此方法将返回 true。权限请求 如果用户在过去拒绝了权限请求，
            并在权限请求系统对话框中选择了 Don't ask again 选项，此方法将返回 false。
            如果设备规范禁止应用具有该权限，此方法也会返回 false。*/

            /**
             * 第一次 拒绝了 之后在申请。添加逻辑，如去设置里面开启权限什么的
             *
             */
            Toast.makeText(context, "你已经拒绝过", Toast.LENGTH_LONG).show();

        } else {
            //申请权限的入口
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10003);
        }
    }

    /**
     * 在接收（获取）权限回调里(public void onRequestPermissionsResult(){})调用监听权限申请
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 10003: {
                // Only the first result is checked, since each request asks for one permission; an
                // empty result array, as from a cancelled request, shows nothing.
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "申请失败", Toast.LENGTH_LONG).show();
                }
                return;
            }

            case 10004: {
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "申请失败", Toast.LENGTH_LONG).show();
                }
                return;
            }


        }
    }
}
