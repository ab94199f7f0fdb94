/*
 * Fills the four annotated view fields of ResultAdapter.HomeItemHolder from a row view, and sets
 * them back to null on unbind. The constructor looks up each id in source and casts the view to
 * the field's type; the field name is passed for error messages.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class ResultAdapter$HomeItemHolder_ViewBinding implements Unbinder {
  private ResultAdapter.HomeItemHolder target;

  @UiThread
  public ResultAdapter$HomeItemHolder_ViewBinding(ResultAdapter.HomeItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.covers = Utils.findRequiredViewAsType(source, R.id.covers, "field 'covers'", ImageView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAdapter.HomeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails at the check above.
    this.target = null;

    target.title = null;
    target.covers = null;
    target.read = null;
    target.date = null;
  }
}
