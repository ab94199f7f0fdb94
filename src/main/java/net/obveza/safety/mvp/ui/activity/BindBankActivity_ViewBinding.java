/*
 * Binds BindBankActivity's six annotated views onto its fields and sends clicks on bind, back, bt
 * and noDer to its onViewClicked overloads through debounced listeners. The constructor keeps each
 * clickable view in a field so that unbind can remove its listener. unbind clears every field it
 * set, and it throws if called a second time.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  private View view7f080065;

  private View view7f080052;

  private View view7f080074;

  private View view7f080272;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    // This form binds against the decor view, which holds the layout only after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field use findRequiredViewAsType, which finds and casts in one step
    // and fails if the id is missing.
    target.blankRec = Utils.findRequiredViewAsType(source, R.id.blank_rec, "field 'blankRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onViewClicked'");
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", TextView.class);
    view7f080065 = view;
    // Bind, back and bt all pass the clicked view to onViewClicked(View), which tells them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardsize = Utils.findRequiredViewAsType(source, R.id.cardsize, "field 'cardsize'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_der, "field 'noDer' and method 'onViewClicked'");
    target.noDer = Utils.castView(view, R.id.no_der, "field 'noDer'", LinearLayout.class);
    view7f080272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // noDer calls the no-argument overload, which re-runs the activity's init.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankActivity target = this.target;
    // A null target means bindings were already cleared, so a second call fails instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blankRec = null;
    target.bind = null;
    target.cardsize = null;
    target.back = null;
    target.bt = null;
    target.noDer = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
    view7f080272.setOnClickListener(null);
    view7f080272 = null;
  }
}
