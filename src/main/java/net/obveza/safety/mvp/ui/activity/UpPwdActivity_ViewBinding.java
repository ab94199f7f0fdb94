/*
 * ButterKnife binding for UpPwdActivity: the constructor looks up each annotated view under a root
 * view, assigns it to the activity's fields and attaches click listeners for the submit and back
 * views. unbind clears those fields and listeners again.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.ClearEditText;

public class UpPwdActivity_ViewBinding implements Unbinder {
  private UpPwdActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131231871;

  private View view2131230802;

  @UiThread
  public UpPwdActivity_ViewBinding(UpPwdActivity target) {
    // Without an explicit root, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpPwdActivity_ViewBinding(final UpPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // another type.
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwd'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", ClearEditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", ClearEditText.class);
    target.isPwd = Utils.findRequiredViewAsType(source, R.id.is_pwd, "field 'isPwd'", TextView.class);
    target.edIspwd = Utils.findRequiredViewAsType(source, R.id.ed_ispwd, "field 'edIspwd'", ClearEditText.class);
    // up_pwd is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.up_pwd, "field 'upPwd' and method 'onViewClicked'");
    target.upPwd = Utils.castView(view, R.id.up_pwd, "field 'upPwd'", TextView.class);
    view2131231871 = view;
    // Submit clicks go to the View-argument overload, which switches on the view id. The
    // debouncing listener filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newL = Utils.findRequiredViewAsType(source, R.id.new_l, "field 'newL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230802 = view;
    // Back clicks go to the no-argument overload, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpPwdActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.etOldPwd = null;
    target.newPwd = null;
    target.isPwd = null;
    target.edIspwd = null;
    target.upPwd = null;
    target.newL = null;
    target.back = null;
    target.title = null;

    // Listeners are detached from the stored views so they no longer reference the activity.
    view2131231871.setOnClickListener(null);
    view2131231871 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
