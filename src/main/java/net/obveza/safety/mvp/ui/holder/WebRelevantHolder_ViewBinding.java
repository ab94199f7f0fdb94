/*
 * Connects WebRelevantHolder's title, covers, read and date fields to child views of the row,
 * found by id and cast to TextView or ImageView, and nulls all four on unbind. The constructor has
 * to run before unbind, and unbind works once.
 */
package net.obveza.safety.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class WebRelevantHolder_ViewBinding implements Unbinder {
  private WebRelevantHolder target;

  @UiThread
  public WebRelevantHolder_ViewBinding(WebRelevantHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so a layout that
    // does not match fails at binding time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.covers = Utils.findRequiredViewAsType(source, R.id.covers, "field 'covers'", ImageView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebRelevantHolder target = this.target;
    // target is cleared right after this check, so a repeated unbind throws here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.covers = null;
    target.read = null;
    target.date = null;
  }
}
