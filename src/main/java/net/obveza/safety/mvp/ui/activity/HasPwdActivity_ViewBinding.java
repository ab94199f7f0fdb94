/*
 * Connects HasPwdActivity to its layout. Fields are looked up in the activity's view tree and
 * assigned directly, and only bind and back get click listeners that both call onViewClicked.
 * Their views are also kept here so unbind can detach the listeners after nulling every field.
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
import net.obveza.safety.mvp.widget.CustomerKeyboard;
import net.obveza.safety.mvp.widget.PasswordEditText;

public class HasPwdActivity_ViewBinding implements Unbinder {
  private HasPwdActivity target;

  private View bindClickView;

  private View backClickView;

  @UiThread
  public HasPwdActivity_ViewBinding(HasPwdActivity target) {
    // Uses the decor view as the search root, so ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasPwdActivity_ViewBinding(final HasPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a PasswordEditText, with the field name in
    // the message.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", PasswordEditText.class);
    target.customKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_key_board, "field 'customKeyBoard'", CustomerKeyboard.class);
    target.hasPwdTitle = Utils.findRequiredViewAsType(source, R.id.has_pwd_title, "field 'hasPwdTitle'", TextView.class);
    target.hasPwdTitle2 = Utils.findRequiredViewAsType(source, R.id.has_pwd_title2, "field 'hasPwdTitle2'", TextView.class);
    target.hasPwdTitle3 = Utils.findRequiredViewAsType(source, R.id.has_pwd_title3, "field 'hasPwdTitle3'", TextView.class);
    // bind needs both the field and a click listener, so it is looked up untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onViewClicked'");
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", TextView.class);
    bindClickView = view;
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
        target.onViewClicked(p0);
      }
    });
    // title is only assigned and has no click handling.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasPwdActivity target = this.target;
    // Guards against a double unbind; target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.customKeyBoard = null;
    target.hasPwdTitle = null;
    target.hasPwdTitle2 = null;
    target.hasPwdTitle3 = null;
    target.bind = null;
    target.back = null;
    target.title = null;

    // Removing the listeners lets the activity be collected, since the anonymous listeners capture
    // target.
    bindClickView.setOnClickListener(null);
    bindClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
