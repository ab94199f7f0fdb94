/*
 * Connects ViolationMoreActivity's eight @BindView fields, including the back icon, to views found
 * by id under a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content must already be set when it runs.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class ViolationMoreActivity_ViewBinding implements Unbinder {
  private ViolationMoreActivity target;

  @UiThread
  public ViolationMoreActivity_ViewBinding(ViolationMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationMoreActivity_ViewBinding(ViolationMoreActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing from the
    // layout or the view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationMoreActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again;
    // nulling the fields afterwards stops the activity from holding on to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.statusBar = null;
    target.tvTime = null;
    target.tvReason = null;
    target.tvScore = null;
    target.tvMoney = null;
    target.rvMain = null;
  }
}
