/*
 * Wires the views of the car-type screen into its activity and sends clicks on the back button and
 * the three car-type rows to one onViewClicked handler, which tells them apart by view id. The
 * constructor looks each view up under the source root, casts it and stores it in the activity
 * field. It also keeps the clickable views in this object so unbind can detach their listeners
 * later. unbind may run only once; it nulls the activity's fields and the saved views.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class PassCheckCarTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PassCheckCarTypeActivity target;

  private View viewIvBack;

  private View viewCartype1;

  private View viewCartype2;

  private View viewCartype3;

  @UiThread
  public PassCheckCarTypeActivity_ViewBinding(PassCheckCarTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassCheckCarTypeActivity_ViewBinding(PassCheckCarTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description, when the id is absent from the layout, so
    // a layout change that drops this view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All four clickable views share this handler; the debouncing listener drops rapid repeat
    // clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cartype_1, "field 'cartype1' and method 'onViewClicked'");
    target.cartype1 = Utils.castView(view, R.id.cartype_1, "field 'cartype1'", RelativeLayout.class);
    viewCartype1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartype_2, "field 'cartype2' and method 'onViewClicked'");
    target.cartype2 = Utils.castView(view, R.id.cartype_2, "field 'cartype2'", RelativeLayout.class);
    viewCartype2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartype_3, "field 'cartype3' and method 'onViewClicked'");
    target.cartype3 = Utils.castView(view, R.id.cartype_3, "field 'cartype3'", RelativeLayout.class);
    viewCartype3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassCheckCarTypeActivity target = this.target;
    // Makes unbind single-use; target is copied into a local first so its fields can still be
    // cleared after the reference is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv = null;
    target.cartype1 = null;
    target.cartype2 = null;
    target.cartype3 = null;

    // Listeners are removed through the saved views because the activity fields were already
    // nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCartype1.setOnClickListener(null);
    viewCartype1 = null;
    viewCartype2.setOnClickListener(null);
    viewCartype2 = null;
    viewCartype3.setOnClickListener(null);
    viewCartype3 = null;
  }
}
