/*
 * Connects OpenBankHolder's rv and img fields to child views of the row, found by id, and nulls
 * them again on unbind. The constructor fills the fields, and unbind can run only once after it.
 */
package net.obveza.safety.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class OpenBankHolder_ViewBinding implements Unbinder {
  private OpenBankHolder target;

  @UiThread
  public OpenBankHolder_ViewBinding(OpenBankHolder target, View source) {
    this.target = target;

    // findRequiredView throws when source has no view with the id, so a layout without rv or img
    // fails here at binding time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", TextView.class);
    target.img = Utils.findRequiredView(source, R.id.img, "field 'img'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenBankHolder target = this.target;
    // target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.img = null;
  }
}
