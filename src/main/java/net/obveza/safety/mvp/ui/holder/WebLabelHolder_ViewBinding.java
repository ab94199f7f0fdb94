/*
 * Connects WebLabelHolder's labelTv field to the label_tv TextView inside the row view and nulls
 * it on unbind. Binding must come first, and unbind can be called only once.
 */
package net.obveza.safety.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class WebLabelHolder_ViewBinding implements Unbinder {
  private WebLabelHolder target;

  @UiThread
  public WebLabelHolder_ViewBinding(WebLabelHolder target, View source) {
    this.target = target;

    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLabelHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTv = null;
  }
}
