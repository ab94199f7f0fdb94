/*
 * Binds BankrActivity's views, looked up by id in the given view tree, onto the activity's fields
 * and routes clicks on three of them to its onViewClicked overloads. The constructor finds and
 * casts each view, and keeps the clickable ones in fields so that unbind can later detach their
 * listeners. unbind may run only once per binding; it clears the activity's fields and the
 * listeners.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class BankrActivity_ViewBinding implements Unbinder {
  private BankrActivity target;

  private View view7f0900a8;

  private View view7f090314;

  private View view7f090352;

  @UiThread
  public BankrActivity_ViewBinding(BankrActivity target) {
    // The one-argument form binds against the window's decor view, so it only works once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankrActivity_ViewBinding(final BankrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view calls the no-argument onViewClicked, while the other two pass the clicked
        // view to the overload.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_yhk, "field 'userYhk' and method 'onViewClicked'");
    target.userYhk = Utils.castView(view, R.id.user_yhk, "field 'userYhk'", RelativeLayout.class);
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_pay_pwd, "field 'userPayPwd' and method 'onViewClicked'");
    target.userPayPwd = Utils.castView(view, R.id.user_pay_pwd, "field 'userPayPwd'", RelativeLayout.class);
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appCode = Utils.findRequiredViewAsType(source, R.id.appCode, "field 'appCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankrActivity target = this.target;
    // A second unbind finds target null and throws, so the activity must own one binding and
    // release it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.userYhk = null;
    target.userPayPwd = null;
    target.appCode = null;

    // Clearing each listener drops the anonymous class's reference to the activity.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
  }
}
