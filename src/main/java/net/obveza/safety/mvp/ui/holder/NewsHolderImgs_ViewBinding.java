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
 * Injects the title, read-count, date and three cover views of a NewsHolderImgs by resource id and
 * clears them on unbind. Any missing id or wrong view type makes its lookup throw, so the layout
 * must hold all six. unbind may be called only once.
 */
public class NewsHolderImgs_ViewBinding implements Unbinder {
  private NewsHolderImgs target;

  @UiThread
  public NewsHolderImgs_ViewBinding(NewsHolderImgs target, View source) {
    // Kept so unbind can find the holder whose fields it must null.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The three covers map to ids covers1 to covers3 in that order, matching the split entries 0
    // to 2 that setData loads into them.
    target.covers1 = Utils.findRequiredViewAsType(source, R.id.covers1, "field 'covers1'", ImageView.class);
    target.covers2 = Utils.findRequiredViewAsType(source, R.id.covers2, "field 'covers2'", ImageView.class);
    target.covers3 = Utils.findRequiredViewAsType(source, R.id.covers3, "field 'covers3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsHolderImgs target = this.target;
    // target is null only after an earlier unbind, so repeating the call is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all six injected fields, so the holder must not be bound to data afterwards.
    target.title = null;
    target.read = null;
    target.date = null;
    target.covers1 = null;
    target.covers2 = null;
    target.covers3 = null;
  }
}
