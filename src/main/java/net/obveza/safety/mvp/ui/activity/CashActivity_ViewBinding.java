/*
 * Binds CashActivity's views by id. The constructor finds each required view, casts it into the
 * matching target field and gives the back, user_tx, all and tv_login views debouncing click
 * listeners that all call onViewClicked. unbind clears those fields and listeners and can succeed
 * once.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.ClearEditText;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * These four fields keep the views that received click listeners, so unbind can detach them.
   */
  private View view2131230802;

  private View view2131231889;

  private View view2131230795;

  private View view2131231785;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set for the
   * lookups to find anything.
   */
  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230802 = view;
    // A debouncing listener ignores a repeated click that arrives before the previous one has been
    // handled, so a quick double tap does not start two withdrawals or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userBname = Utils.findRequiredViewAsType(source, R.id.user_bname, "field 'userBname'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_tx, "field 'userTx' and method 'onViewClicked'");
    target.userTx = Utils.castView(view, R.id.user_tx, "field 'userTx'", RelativeLayout.class);
    view2131231889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", ClearEditText.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    // line stays a plain View, so no cast is done.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.y = Utils.findRequiredViewAsType(source, R.id.y, "field 'y'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131231785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because target is already null; the first one drops every view reference
   * held by the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.bank = null;
    target.title = null;
    target.userBname = null;
    target.userTx = null;
    target.tv = null;
    target.money = null;
    target.ed = null;
    target.lin = null;
    target.line = null;
    target.y = null;
    target.all = null;
    target.tvLogin = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231889.setOnClickListener(null);
    view2131231889 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131231785.setOnClickListener(null);
    view2131231785 = null;
  }
}
