/*
 * Connects BankListActivity's layout to its fields with ButterKnife. The constructor finds
 * bankRec, back and noDer by id, failing on a missing id or wrong type. Clicks on back and noDer
 * go to onViewClicked. unbind clears the fields and listeners once and throws if it is called
 * again.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View backView;

  private View noDerView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Searches ids from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // bankRec has no click handler, so one call both finds it and checks that it is a
    // RecyclerView.
    target.bankRec = Utils.findRequiredViewAsType(source, R.id.bank_rec, "field 'bankRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_der, "field 'noDer' and method 'onViewClicked'");
    target.noDer = Utils.castView(view, R.id.no_der, "field 'noDer'", LinearLayout.class);
    noDerView = view;
    // Debouncing keeps a rapid double tap on the retry view from starting init twice.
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
    BankListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankRec = null;
    target.back = null;
    target.noDer = null;

    backView.setOnClickListener(null);
    backView = null;
    noDerView.setOnClickListener(null);
    noDerView = null;
  }
}
