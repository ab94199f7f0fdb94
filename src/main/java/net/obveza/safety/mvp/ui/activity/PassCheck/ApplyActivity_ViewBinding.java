/*
 * Connects ApplyActivity's fields and click handling to the views of its layout, and undoes that
 * on request. The constructor finds each view by resource id under a root view, casts it to the
 * field's type and assigns it to the activity. Nine of those views also get a debouncing listener
 * that forwards the click to the activity's single onViewClicked(View). unbind may run only once,
 * after construction: it nulls every assigned field and detaches the nine listeners so the views
 * stop reaching the activity.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.switchbutton.SwitchButton;

public class ApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ApplyActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners. The anonymous listeners capture
   * the constructor's final target parameter, not this field, so nulling the field alone would
   * leave each view still pointing at the activity.
   */
  private View backViewRef;
  private View selectCarTypeViewRef;
  private View hwtvViewRef;
  private View startDateViewRef;
  private View endDateViewRef;
  private View cityInViewRef;
  private View cityTjViewRef;
  private View cityOutViewRef;
  private View bindViewRef;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view that is not an instance of the field's
   * class, throws and stops the binding, while fields assigned before the failure keep their
   * values. The description strings only feed those error messages.
   */
  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a listener is found untyped with findRequiredView, then
    // cast, so the untyped reference can be kept in backViewRef for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backViewRef = view;
    // The debouncing listener drops further clicks until a runnable posted to the main thread
    // turns clicking back on, so a fast double tap reaches onViewClicked once. All nine views
    // share onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id comes from the com.huantansheng.easyphotos R class, not net.obveza.safety.R. The
    // layout's tv_title must resolve to that id, or the lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // status_bar is cast to the support Toolbar class, so the layout must declare that widget or a
    // subclass, or the cast throws.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_select_car_type, "field 'tvSelectCarType' and method 'onViewClicked'");
    target.tvSelectCarType = Utils.castView(view, R.id.tv_select_car_type, "field 'tvSelectCarType'", TextView.class);
    selectCarTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hwtv, "field 'hwtv' and method 'onViewClicked'");
    target.hwtv = Utils.castView(view, R.id.hwtv, "field 'hwtv'", TextView.class);
    hwtvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hwed = Utils.findRequiredViewAsType(source, R.id.hwed, "field 'hwed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onViewClicked'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    startDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    endDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_in, "field 'cityIn' and method 'onViewClicked'");
    target.cityIn = Utils.castView(view, R.id.city_in, "field 'cityIn'", TextView.class);
    cityInViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_tj, "field 'cityTj' and method 'onViewClicked'");
    target.cityTj = Utils.castView(view, R.id.city_tj, "field 'cityTj'", TextView.class);
    cityTjViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_out, "field 'cityOut' and method 'onViewClicked'");
    target.cityOut = Utils.castView(view, R.id.city_out, "field 'cityOut'", TextView.class);
    cityOutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onViewClicked'");
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", TextView.class);
    bindViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views with no listener, found and cast in one findRequiredViewAsType step.
    target.red1 = Utils.findRequiredViewAsType(source, R.id.red_1, "field 'red1'", TextView.class);
    target.red2 = Utils.findRequiredViewAsType(source, R.id.red_2, "field 'red2'", TextView.class);
    target.red4 = Utils.findRequiredViewAsType(source, R.id.red_4, "field 'red4'", TextView.class);
    target.red5 = Utils.findRequiredViewAsType(source, R.id.red_5, "field 'red5'", TextView.class);
    target.red6 = Utils.findRequiredViewAsType(source, R.id.red_6, "field 'red6'", TextView.class);
    target.red7 = Utils.findRequiredViewAsType(source, R.id.red_7, "field 'red7'", TextView.class);
    target.red8 = Utils.findRequiredViewAsType(source, R.id.red_8, "field 'red8'", TextView.class);
    // SwitchButton is the app's own widget class; the layout's view must be that class or a
    // subclass for the cast to pass.
    target.swIllegal = Utils.findRequiredViewAsType(source, R.id.sw_illegal, "field 'swIllegal'", SwitchButton.class);
    target.startlayout = Utils.findRequiredViewAsType(source, R.id.startlayout, "field 'startlayout'", LinearLayout.class);
    target.endlayout = Utils.findRequiredViewAsType(source, R.id.endlayout, "field 'endlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyActivity target = this.target;
    // Blocks a second unbind: the first call nulls this.target, so any later call fails here
    // instead of working on references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.statusBar = null;
    target.tvSelectCarType = null;
    target.hwtv = null;
    target.hwed = null;
    target.startDate = null;
    target.endDate = null;
    target.cityIn = null;
    target.cityTj = null;
    target.cityOut = null;
    target.bind = null;
    target.red1 = null;
    target.red2 = null;
    target.red4 = null;
    target.red5 = null;
    target.red6 = null;
    target.red7 = null;
    target.red8 = null;
    target.swIllegal = null;
    target.startlayout = null;
    target.endlayout = null;

    // Removing each listener breaks the chain from view to listener to activity; the refs are then
    // nulled so this binding holds no views either.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    selectCarTypeViewRef.setOnClickListener(null);
    selectCarTypeViewRef = null;
    hwtvViewRef.setOnClickListener(null);
    hwtvViewRef = null;
    startDateViewRef.setOnClickListener(null);
    startDateViewRef = null;
    endDateViewRef.setOnClickListener(null);
    endDateViewRef = null;
    cityInViewRef.setOnClickListener(null);
    cityInViewRef = null;
    cityTjViewRef.setOnClickListener(null);
    cityTjViewRef = null;
    cityOutViewRef.setOnClickListener(null);
    cityOutViewRef = null;
    bindViewRef.setOnClickListener(null);
    bindViewRef = null;
  }
}
