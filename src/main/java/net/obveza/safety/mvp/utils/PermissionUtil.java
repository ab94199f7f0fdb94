/*
 * Requests runtime permissions through RxPermissions and reports a single outcome to an
 * IPermissionListener; a grant counts only when the app-ops check also allows at least one of the
 * permissions.
 */
package net.obveza.safety.mvp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;

@SuppressLint("RestrictedApi")     // 忽略Android Studio警告检查
public class PermissionUtil {

    /* 校验是否有对应权限的回调接口 */
    public interface IPermissionListener {
        void permissionGranted(); // 有权限
        void permissionDenied(); // 没有权限
    }

    // 校验权限集合中是否有任一权限的操作被允许
    public static boolean hasOpsPermission(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            // Returns true on the first permission whose app-ops mode is allowed, and false for an
            // empty array or when none is allowed.
            int mode = AppOpsManagerCompat.noteProxyOp(context, AppOpsManagerCompat.permissionToOp(permission), context.getPackageName());
            if (mode == AppOpsManagerCompat.MODE_ALLOWED) {
                return true;
            }
        }

        return false;
    }

    // 校验动态权限
    public static void requestPermission(@NonNull Context context, @NonNull IPermissionListener listener, @NonNull String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {   // 6.0以下版本不需要申请权限，在清单文件声明就可以了
            listener.permissionGranted();
        } else { // 6.0及以上版本
            // The context must be a FragmentActivity, or the cast throws ClassCastException.
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions.request(permissions)
                    .subscribe(integrate -> {
                        // The request emits true only when every requested permission was granted.
                        if (integrate && hasOpsPermission(context, permissions)) {// 申请全部通过且无感权限允许
                            listener.permissionGranted();
                        } else {
                            listener.permissionDenied();
                        }
                    });
        }
    }
}
