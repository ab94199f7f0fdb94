package net.obveza.safety.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

/**
 * Injects the title, cover, read-count and date views of a NewsHolder by resource id and clears
 * them on unbind. Each lookup throws if its id is absent or the view has the wrong type. unbind
 * may run only once.
 */
public class NewsHolder_ViewBinding implements Unbinder {
  private NewsHolder target;

  @UiThread
  public NewsHolder_ViewBinding(NewsHolder target, View source) {
    // Kept until unbind, which nulls it to mark the bindings as cleared.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.covers = Utils.findRequiredViewAsType(source, R.id.covers, "field 'covers'", ImageView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all four injected fields, so setData must not run on this holder afterwards.
    target.title = null;
    target.covers = null;
    target.read = null;
    target.date = null;
  }
}
