/*
 * Links HandleFragment's rec field to the RecyclerView with id rec in the inflated view, and sets
 * the field back to null on unbind.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class HandleFragment_ViewBinding implements Unbinder {
  private HandleFragment target;

  @UiThread
  public HandleFragment_ViewBinding(HandleFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no rec view or that view is not a RecyclerView.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleFragment target = this.target;
    // Clearing target on the first unbind makes any later unbind throw this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
  }
}
