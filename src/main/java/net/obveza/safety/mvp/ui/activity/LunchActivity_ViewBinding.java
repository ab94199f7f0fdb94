/*
 * Finds the splash ImageView by id and stores it in LunchActivity.img1, failing if the view is
 * absent or is not an ImageView. unbind clears that reference and throws if called a second time,
 * since target is nulled on the first call.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class LunchActivity_ViewBinding implements Unbinder {
  private LunchActivity target;

  @UiThread
  public LunchActivity_ViewBinding(LunchActivity target) {
    // The search root is the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LunchActivity_ViewBinding(LunchActivity target, View source) {
    this.target = target;

    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
  }
}
