/*
 * Binds SpeedOfProgresstActivity's back arrow, list and empty-state view to its fields. Back-arrow
 * clicks go through a debouncing listener to onViewClicked. unbind reverses all of this exactly
 * once, and a second call throws.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class SpeedOfProgresstActivity_ViewBinding implements Unbinder {
  private SpeedOfProgresstActivity target;

  /**
   * Kept only so that unbind can detach the back arrow's listener.
   */
  private View view2131231121;

  @UiThread
  public SpeedOfProgresstActivity_ViewBinding(SpeedOfProgresstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedOfProgresstActivity_ViewBinding(final SpeedOfProgresstActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks iv_back, so binding fails immediately instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedOfProgresstActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rec = null;
    target.noOrder = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
  }
}
