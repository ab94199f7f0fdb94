/*
 * Injects the two text views of a BankItemHolder by resource id and clears them again on unbind.
 * Each lookup throws if the view is missing or is not a TextView, and unbind may run only once.
 */
package net.obveza.safety.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class BankItemHolder_ViewBinding implements Unbinder {
  private BankItemHolder target;

  @UiThread
  public BankItemHolder_ViewBinding(BankItemHolder target, View source) {
    this.target = target;

    target.blankTitle = Utils.findRequiredViewAsType(source, R.id.blank_title, "field 'blankTitle'", TextView.class);
    target.ending = Utils.findRequiredViewAsType(source, R.id.ending, "field 'ending'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankItemHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blankTitle = null;
    target.ending = null;
  }
}
