/*
 * Wraps a Renewal dialog so callers can set up and show a content view through one object. init
 * creates the dialog, sets the content and installs a dismiss hook. That hook forwards to
 * whichever DismissListener is set when the dialog closes, so the listener can be set at any time
 * after init. Size and rounding calls pass straight through, with dp converted to pixels, and show
 * sets the gravity just before showing.
 */
package net.obveza.safety.mvp.widget.popuplayout;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

/**
 * 弹窗: 在底部或中间的对话框里显示一个内容布局. init 后设置圆角、宽高、关闭监听, 再 show(位置).
 */
public class PopupLayout {
    public static int POSITION_BOTTOM = Gravity.BOTTOM;
    public static int POSITION_CENTER = Gravity.CENTER;
    private Renewal mPopupDialog;
    private DismissListener mDismissListener;

    private PopupLayout() {
    }

    /**
     * Truncates toward zero: 10 dp at density 2.75 gives 27 px.
     */
    private static int dp2Px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    /**
     * 用内容布局创建弹窗
     */
    public static PopupLayout init(Context context, View contentView) {
        PopupLayout popupLayout = new PopupLayout();
        popupLayout.mPopupDialog = new Renewal(context);
        popupLayout.mPopupDialog.setContentLayout(contentView);
        // Installed once here; mDismissListener is read only when the dialog closes.
        popupLayout.initListener();
        return popupLayout;
    }

    private void initListener() {
        mPopupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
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
        mPopupDialog.dismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
    }

    /**
     * With isDp false the value passes through as pixels; with true dp2Px converts it, so 300 dp
     * at density 2 becomes 600 px.
     */
    public void setHeight(int height, boolean isDp) {
        mPopupDialog.setWindowHeight(isDp ? dp2Px(mPopupDialog.getContext(), height) : height);
    }

    public void setWidth(int width, boolean isDp) {
        mPopupDialog.setWindowWidth(isDp ? dp2Px(mPopupDialog.getContext(), width) : width);
    }

    /**
     * 设置是否使用圆角
     *
     * @param useRadius true 使用圆角
     */
    public void setUseRadius(boolean useRadius) {
        mPopupDialog.setUseRadius(useRadius);
    }

    /**
     * @param gravity 弹窗显示的位置 POSITION_BOTTOM / POSITION_CENTER
     */
    public void show(int gravity) {
        // The gravity is set on each show, so one PopupLayout can be shown at the bottom once and
        // centered later.
        mPopupDialog.setWindowGravity(gravity);
        mPopupDialog.show();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
