/*
 * Connects HasPayPwdActivity to its layout. It looks up the three RelativeLayout rows and the back
 * ImageView, assigns them to the activity's fields and routes their clicks to onViewClicked.
 * unbind reverses all of this, and the stored view references exist so it can remove the listeners
 * later.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class HasPayPwdActivity_ViewBinding implements Unbinder {
  private HasPayPwdActivity target;

  /**
   * Kept only so unbind can clear this view's click listener after the activity field has been
   * nulled.
   */
  private View szzfmmClickView;

  private View xgzfmmClickView;

  private View wjzfmmClickView;

  private View backClickView;

  @UiThread
  public HasPayPwdActivity_ViewBinding(HasPayPwdActivity target) {
    // Searches the window's decor view, so any id anywhere in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasPayPwdActivity_ViewBinding(final HasPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.szzfmm, "field 'szzfmm' and method 'onViewClicked'");
    target.szzfmm = Utils.castView(view, R.id.szzfmm, "field 'szzfmm'", RelativeLayout.class);
    szzfmmClickView = view;
    // A debouncing listener drops rapid repeat taps, so one burst of clicks calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xgzfmm, "field 'xgzfmm' and method 'onViewClicked'");
    target.xgzfmm = Utils.castView(view, R.id.xgzfmm, "field 'xgzfmm'", RelativeLayout.class);
    xgzfmmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjzfmm, "field 'wjzfmm' and method 'onViewClicked'");
    target.wjzfmm = Utils.castView(view, R.id.wjzfmm, "field 'wjzfmm'", RelativeLayout.class);
    wjzfmmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the three rows, back calls the no-argument onViewClicked overload, so the handler
        // cannot tell which view fired.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HasPayPwdActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.szzfmm = null;
    target.xgzfmm = null;
    target.wjzfmm = null;
    target.back = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity through the anonymous classes.
    szzfmmClickView.setOnClickListener(null);
    szzfmmClickView = null;
    xgzfmmClickView.setOnClickListener(null);
    xgzfmmClickView = null;
    wjzfmmClickView.setOnClickListener(null);
    wjzfmmClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
