/*
 * Connects the login screen's views to LoginActivity fields and routes four of them to its click
 * handler, then undoes both on unbind. The constructor looks up each view by id and fails if a
 * view is missing or has the wrong type, naming the quoted field in the error. It keeps the four
 * clickable views in its own fields so unbind can remove their listeners after the activity's
 * references are cleared. unbind may run only once; a second call throws because target is already
 * null.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are held here as well as on the target because unbind nulls the target's
   * fields before it detaches the listeners.
   */
  private View findTvWjmmClickedView;

  private View fftkClickedView;

  private View ystkClickedView;

  private View qiyeClickedView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginIvPwdExit = Utils.findRequiredViewAsType(source, R.id.login_iv_pwd_exit, "field 'loginIvPwdExit'", ImageView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.etLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'", ClearEditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", ClearEditText.class);
    // Lookup and cast are split so that the untyped view can take a listener. The description
    // names both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.find_tv_wjmm, "field 'findTvWjmm' and method 'onViewClicked'");
    target.findTvWjmm = Utils.castView(view, R.id.find_tv_wjmm, "field 'findTvWjmm'", TextView.class);
    findTvWjmmClickedView = view;
    // A DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled. It then passes the view to onViewClicked so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linePwd = Utils.findRequiredViewAsType(source, R.id.line_pwd, "field 'linePwd'", LinearLayout.class);
    target.etLoginYzm = Utils.findRequiredViewAsType(source, R.id.et_login_Yzm, "field 'etLoginYzm'", ClearEditText.class);
    target.findTvVerificationTime = Utils.findRequiredViewAsType(source, R.id.find_tv_verification_time, "field 'findTvVerificationTime'", Button.class);
    target.lineYzm = Utils.findRequiredViewAsType(source, R.id.line_yzm, "field 'lineYzm'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.fftk, "field 'fftk' and method 'onViewClicked'");
    target.fftk = Utils.castView(view, R.id.fftk, "field 'fftk'", TextView.class);
    fftkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ystk, "field 'ystk' and method 'onViewClicked'");
    target.ystk = Utils.castView(view, R.id.ystk, "field 'ystk'", TextView.class);
    ystkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three listeners, this one calls the no-argument onViewClicked, so the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvChatLogin = Utils.findRequiredViewAsType(source, R.id.tv_chat_login, "field 'tvChatLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiye, "field 'qiye' and method 'onViewClicked'");
    target.qiye = Utils.castView(view, R.id.qiye, "field 'qiye'", ImageView.class);
    qiyeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginIvPwdExit = null;
    target.tvForgetPassword = null;
    target.etLoginPhoneNumber = null;
    target.etLoginPwd = null;
    target.findTvWjmm = null;
    target.linePwd = null;
    target.etLoginYzm = null;
    target.findTvVerificationTime = null;
    target.lineYzm = null;
    target.cb = null;
    target.fftk = null;
    target.ystk = null;
    target.tvLogin = null;
    target.tvChatLogin = null;
    target.qiye = null;

    // Listeners are removed after the target is detached. Otherwise these views would still hold
    // listeners that reference the activity.
    findTvWjmmClickedView.setOnClickListener(null);
    findTvWjmmClickedView = null;
    fftkClickedView.setOnClickListener(null);
    fftkClickedView = null;
    ystkClickedView.setOnClickListener(null);
    ystkClickedView = null;
    qiyeClickedView.setOnClickListener(null);
    qiyeClickedView = null;
  }
}
