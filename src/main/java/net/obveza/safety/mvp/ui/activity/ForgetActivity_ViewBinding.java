/*
 * Binds ForgetActivity's six view fields by resource id and attaches click listeners to three of
 * them. The verification-time and next-step views forward clicks to onViewClicked(View), which
 * tells them apart by id, and the back view forwards to onViewClicked(). The three listener views
 * are kept in fields so unbind can detach them later. unbind clears the target's view fields and
 * the listeners, and a second call throws because the target has already been cleared.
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
import net.obveza.safety.mvp.widget.ClearEditText;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View view2131231029;

  private View view2131231028;

  private View view2131230802;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the root for looking up every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.findEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.find_et_phone_number, "field 'findEtPhoneNumber'", ClearEditText.class);
    target.findEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.find_et_verification_code, "field 'findEtVerificationCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.find_tv_verification_time, "field 'findTvVerificationTime' and method 'onViewClicked'");
    target.findTvVerificationTime = Utils.castView(view, R.id.find_tv_verification_time, "field 'findTvVerificationTime'", TextView.class);
    view2131231029 = view;
    // The debouncing listener ignores clicks that follow too quickly after a previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_tv_next_step, "field 'findTvNextStep' and method 'onViewClicked'");
    target.findTvNextStep = Utils.castView(view, R.id.find_tv_next_step, "field 'findTvNextStep'", TextView.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // Guards against a second unbind once the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling findTvVerificationTime here is what stops initTimer's countdown chain at its null
    // check.
    target.findEtPhoneNumber = null;
    target.findEtVerificationCode = null;
    target.findTvVerificationTime = null;
    target.findTvNextStep = null;
    target.back = null;
    target.title = null;

    // Removes the listeners so the views no longer call into the activity.
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
