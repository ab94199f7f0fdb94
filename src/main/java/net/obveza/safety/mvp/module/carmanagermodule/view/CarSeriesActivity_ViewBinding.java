/*
 * Looks up each view field of CarSeriesActivity by its resource id and assigns it, then clears
 * them all again on unbind. The one-argument constructor searches the window's decor view, so the
 * content layout must already be set. Each lookup is required and typed, so a missing id or a view
 * of another type fails while the binding is built.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.SideBar;

public class CarSeriesActivity_ViewBinding implements Unbinder {
  private CarSeriesActivity target;

  @UiThread
  public CarSeriesActivity_ViewBinding(CarSeriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSeriesActivity_ViewBinding(CarSeriesActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    target.contentRecyclerview = Utils.findRequiredViewAsType(source, R.id.content_recyclerview, "field 'contentRecyclerview'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.rightRecyclerview = Utils.findRequiredViewAsType(source, R.id.right_recyclerview, "field 'rightRecyclerview'", RecyclerView.class);
    // rightLine is a plain View, so its lookup needs no type check.
    target.rightLine = Utils.findRequiredView(source, R.id.right_line, "field 'rightLine'");
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.rightFrame = Utils.findRequiredViewAsType(source, R.id.right_frame, "field 'rightFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesActivity target = this.target;
    // unbind works only once: the target reference is dropped on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.statusBar = null;
    target.contentRecyclerview = null;
    target.sideBar = null;
    target.contentFrame = null;
    target.closeTv = null;
    target.rightRecyclerview = null;
    target.rightLine = null;
    target.rightRl = null;
    target.rightFrame = null;
  }
}
