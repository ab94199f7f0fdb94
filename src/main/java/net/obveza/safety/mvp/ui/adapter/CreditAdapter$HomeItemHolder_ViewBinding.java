/*
 * Binds the six views of a credit list row to the fields of CreditAdapter.HomeItemHolder and
 * clears them again. The constructor looks up each view by id in source. unbind nulls every field
 * and drops the holder reference, so a binding can be cleared only once.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class CreditAdapter$HomeItemHolder_ViewBinding implements Unbinder {
  private CreditAdapter.HomeItemHolder target;

  @UiThread
  public CreditAdapter$HomeItemHolder_ViewBinding(CreditAdapter.HomeItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is not of the
    // given class, and it names the field in the message.
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.goBt = Utils.findRequiredViewAsType(source, R.id.go_bt, "field 'goBt'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", ProgressBar.class);
    target.seekBarTv = Utils.findRequiredViewAsType(source, R.id.seek_bar_tv, "field 'seekBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditAdapter.HomeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.title = null;
    target.tv = null;
    target.goBt = null;
    target.seekBar = null;
    target.seekBarTv = null;
  }
}
