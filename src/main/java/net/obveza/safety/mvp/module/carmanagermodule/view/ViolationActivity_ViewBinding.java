/*
 * Connects ViolationActivity's four @BindView fields to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

public class ViolationActivity_ViewBinding implements Unbinder {
  private ViolationActivity target;

  @UiThread
  public ViolationActivity_ViewBinding(ViolationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationActivity_ViewBinding(ViolationActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // has a different type.
    target.statusBarMain = Utils.findRequiredViewAsType(source, R.id.status_bar_main, "field 'statusBarMain'", StatusBarView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llNoViolation = Utils.findRequiredViewAsType(source, R.id.ll_no_violation, "field 'llNoViolation'", LinearLayout.class);
    target.rvHasViolation = Utils.findRequiredViewAsType(source, R.id.rv_has_violation, "field 'rvHasViolation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarMain = null;
    target.tvAdd = null;
    target.llNoViolation = null;
    target.rvHasViolation = null;
  }
}
