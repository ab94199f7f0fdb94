/*
 * Connects StudyHolder's title, covers, read and date fields to child views of the row, each found
 * by id and cast to its widget type, and nulls all four on unbind. The constructor has to run
 * first, and a second unbind throws.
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

public class StudyHolder_ViewBinding implements Unbinder {
  private StudyHolder target;

  @UiThread
  public StudyHolder_ViewBinding(StudyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source, so a wrong layout fails at
    // binding time and not later inside setData.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.covers = Utils.findRequiredViewAsType(source, R.id.covers, "field 'covers'", ImageView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyHolder target = this.target;
    // this.target is cleared right after this check, so it also marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.covers = null;
    target.read = null;
    target.date = null;
  }
}
