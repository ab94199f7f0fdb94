/*
 * Connects BankItenActivity's layout to its fields with ButterKnife. The constructor finds back,
 * img, blankTitle, ending and share by id and fails if any is missing or has the wrong type.
 * Clicks on back and share go to onViewClicked. unbind reverses this once by clearing the fields
 * and listeners; a second call throws.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class BankItenActivity_ViewBinding implements Unbinder {
  private BankItenActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public BankItenActivity_ViewBinding(BankItenActivity target) {
    // The window's decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankItenActivity_ViewBinding(final BankItenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debouncing suppresses a repeat click before the first is handled, so a quick double tap on
    // share does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are looked up and type-checked in one call.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.blankTitle = Utils.findRequiredViewAsType(source, R.id.blank_title, "field 'blankTitle'", TextView.class);
    target.ending = Utils.findRequiredViewAsType(source, R.id.ending, "field 'ending'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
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
    BankItenActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.img = null;
    target.blankTitle = null;
    target.ending = null;
    target.share = null;

    // Only back and share carry listeners, so only those two are cleared here.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
