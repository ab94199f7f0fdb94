/*
 * Binds PassCheckListActivity's back button, three text views and a RecyclerView by id, and sets
 * debounced click listeners on the four clickable views. iv_back, gq and sq forward the clicked
 * view to onViewClicked(View), so the activity must declare both overloads. unbind clears every
 * bound field and listener and may be called only once.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

/**
 * qy calls the no-argument onViewClicked; the other clicks pass the view.
 */
public class PassCheckListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private PassCheckListActivity target;

  private View ivBackClickView;

  private View gqClickView;

  private View qyClickView;

  private View sqClickView;

  @UiThread
  public PassCheckListActivity_ViewBinding(PassCheckListActivity target) {
    // Looks up ids from the decor view, so the activity must set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassCheckListActivity_ViewBinding(final PassCheckListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gq, "field 'gq' and method 'onViewClicked'");
    target.gq = Utils.castView(view, R.id.gq, "field 'gq'", TextView.class);
    gqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy, "field 'qy' and method 'onViewClicked'");
    target.qy = Utils.castView(view, R.id.qy, "field 'qy'", TextView.class);
    qyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so this handler gets nothing to switch on and has to act the same way
        // on every call.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sq, "field 'sq' and method 'onViewClicked'");
    target.sq = Utils.castView(view, R.id.sq, "field 'sq'", TextView.class);
    sqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rec is required like the others; a layout without it makes construction throw.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.gq = null;
    target.qy = null;
    target.sq = null;
    target.rec = null;

    // Each stored view loses its listener before the reference is dropped, so the views no longer
    // hold the activity through those listeners.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    gqClickView.setOnClickListener(null);
    gqClickView = null;
    qyClickView.setOnClickListener(null);
    qyClickView = null;
    sqClickView.setOnClickListener(null);
    sqClickView = null;
  }
}
