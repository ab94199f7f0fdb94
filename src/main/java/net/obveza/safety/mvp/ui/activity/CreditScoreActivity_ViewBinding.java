/*
 * Binds CreditScoreActivity's tab layout, view pager and back button by id, and routes back clicks
 * to onViewClicked, which finishes the activity. unbind throws if called twice, clears the three
 * fields and removes the back listener so the view no longer refers to the activity.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class CreditScoreActivity_ViewBinding implements Unbinder {
  private CreditScoreActivity target;

  private View viewBack;

  @UiThread
  public CreditScoreActivity_ViewBinding(CreditScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditScoreActivity_ViewBinding(final CreditScoreActivity target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores a repeat click that arrives before its reset runs, so a
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.back = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
