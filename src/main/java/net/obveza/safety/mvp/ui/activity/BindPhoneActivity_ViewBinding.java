/*
 * Connects BindPhoneActivity to its layout. The constructor assigns phoneContainer and attaches a
 * click listener to four views: three route to onViewClicked(View) and the back view to
 * onViewClicked(). The views are kept in fields so unbind can detach their listeners and drop
 * every reference, which is allowed only once.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view2131230821;

  private View view2131231869;

  private View view2131230822;

  private View view2131230802;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id or the view is not a LinearLayout.
    target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.b, "field 'b'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bind, "method 'onViewClicked'");
    view2131230821 = view;
    // The debouncing listener suppresses rapid repeat clicks, guarding against double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_phone, "method 'onViewClicked'");
    view2131231869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_getYzm, "method 'onViewClicked'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneContainer = null;

    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131231869.setOnClickListener(null);
    view2131231869 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
