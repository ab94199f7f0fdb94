/*
 * Sets RecordHolder's recordTitle, recordDate and money from the given item view and nulls them in
 * unbind. It uses the same three ids as the other holder bindings; the assignment order has no
 * effect, because each lookup is independent and throws on a missing or mistyped id.
 */
package net.obveza.safety.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

/**
 * Binds the three text views of record_item.
 */
public class RecordHolder_ViewBinding implements Unbinder {
  private RecordHolder target;

  @UiThread
  public RecordHolder_ViewBinding(RecordHolder target, View source) {
    this.target = target;

    target.recordTitle = Utils.findRequiredViewAsType(source, R.id.record_title, "field 'recordTitle'", TextView.class);
    target.recordDate = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'recordDate'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordTitle = null;
    target.recordDate = null;
    target.money = null;
  }
}
