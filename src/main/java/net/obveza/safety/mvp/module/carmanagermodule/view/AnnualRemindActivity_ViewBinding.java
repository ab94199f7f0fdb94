/*
 * Connects AnnualRemindActivity's six @BindView fields to views looked up by id, and clears them
 * on unbind. Each instance serves one target: unbind forgets the target first, so a second unbind
 * throws instead of clearing twice.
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

public class AnnualRemindActivity_ViewBinding implements Unbinder {
  private AnnualRemindActivity target;

  @UiThread
  public AnnualRemindActivity_ViewBinding(AnnualRemindActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualRemindActivity_ViewBinding(AnnualRemindActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name only labels the
    // exception thrown when the view is absent.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualRemindActivity target = this.target;
    // Guards against a second unbind, because the target reference is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.statusBar = null;
    target.tvDays = null;
    target.tvTimes = null;
    target.rvArticle = null;
  }
}
