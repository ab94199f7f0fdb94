/*
 * Wraps a Renewal dialog so callers can set its size, corner rounding and gravity, and it forwards
 * the dialog's dismiss event to a PopupLayout.DismissListener. getInstance lazily creates one
 * shared object with double-checked locking. init then builds and returns a separate object
 * holding a new Renewal for the given content view, so size and show calls belong on that returned
 * object. show without arguments places the dialog at the bottom.
 */
package net.obveza.safety.mvp.widget.popuplayout;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

public class RenewalDialog {
    private static final String TAG = "PopupLayout";
    private Renewal mPopupDialog;
    private PopupLayout.DismissListener mDismissListener;
    public static int POSITION_BOTTOM = Gravity.BOTTOM;

    private static RenewalDialog renewalDialog;

    /**
     * Converts dp to pixels by screen density, with the fraction cut off: 48 dp at density 2.0
     * gives 96, and 15 dp at 1.5 gives 22. A null context yields 0.
     */
    private static int dp2Px(Context context, int dp) {
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    public static RenewalDialog getInstance() {
        if (renewalDialog == null) {
            synchronized (RenewalDialog.class) {
                if (renewalDialog == null) {
                    renewalDialog = new RenewalDialog();
                }
            }
        }
        return renewalDialog;


    }

    private void initListener() {
        mPopupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The listener is read when the dismiss happens, so it may be set after init.
                if (null != mDismissListener) {
                    mDismissListener.onDismiss();
                }

            }
        });

    }


    /**
     * 关闭弹窗
     */
    public void dismiss() {
        if (null != mPopupDialog) {
            mPopupDialog.dismiss();
        }
    }

    public RenewalDialog init(Context context, View contentView) {
        // The receiver's own fields are left untouched; only the new object gets the dialog.
        RenewalDialog dialog = new RenewalDialog();
        dialog.mPopupDialog = new Renewal(context);
        dialog.mPopupDialog.setContentLayout(contentView);
        dialog.initListener();
        return dialog;
    }


    public void setDismissListener(PopupLayout.DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
    }



    public void setHeight(int height,boolean isDp) {
        // With isDp true, the value is converted using the dialog context's density; otherwise it
        // is taken as pixels.
        mPopupDialog.setWindowHeight(isDp?dp2Px(mPopupDialog.getContext(),height):height);
    }

    /**
     * 设置是否使用圆角
     *
     * @param useRadius true 使用圆角
     */
    public void setUseRadius(boolean useRadius) {
        if (null != mPopupDialog) {
            mPopupDialog.setUseRadius(useRadius);
        }
    }

    public void setWidth(int width,boolean isDp) {
        mPopupDialog.setWindowWidth(isDp?dp2Px(mPopupDialog.getContext(),width):width);
    }



    /**
     * 弹窗,默认显示在底部
     */
    public void show() {
        show(POSITION_BOTTOM);

    }

    /**
     * @param gravity 弹窗显示的位置
     */
    public void show(int gravity) {
        // Without a dialog, it logs the problem and returns instead of showing anything.
        if (null == mPopupDialog) {
            Log.e(TAG, "Dialog init error,it's null");
            return;
        }
        // Gravity is applied before every show, so each call can place the dialog differently.
        mPopupDialog.setWindowGravity(gravity);
        mPopupDialog.show();
    }




    public interface DismissListener {
        void onDismiss();
    }

}
