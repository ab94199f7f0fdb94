/*
 * Connects an EnterpriseActivity to the views of its layout with ButterKnife. The constructor
 * finds and casts the back, title, status bar, list and bt views onto the activity's fields. It
 * gives back and bt a debouncing click listener that calls onViewClicked, whose switch tells the
 * two apart by id. Both clickable views are also stored here, so that unbind can remove their
 * listeners and null the activity's fields; unbind may be called only once.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class EnterpriseActivity_ViewBinding implements Unbinder {
  private EnterpriseActivity target;

  private View view2131230802;

  private View view2131230836;

  @UiThread
  public EnterpriseActivity_ViewBinding(EnterpriseActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseActivity_ViewBinding(final EnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with R.id.back, or if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view is looked up with an id from the com.huantansheng.easyphotos R class, not
    // this app's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    EnterpriseActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.statusBar = null;
    target.rec = null;
    target.bt = null;

    // Removing each listener drops its captured reference to the activity before the stored view
    // field is cleared.
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
  }
}
