/*
 * Looks up TankActivity's views under a root view, assigns them to the activity's fields and wires
 * five of them to the activity's click handler. back, bt, btGo and ckgz pass the clicked view to
 * onViewClicked, and noDer calls the no-argument overload. count, tankRec and noOrder are only
 * found and cast. unbind must be called once: it nulls the activity's view fields and detaches
 * every listener this class set.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class TankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private TankActivity target;

  /**
   * Each ...ClickView field keeps the view whose listener was set, so unbind can still detach it
   * after the activity's own fields are nulled.
   */
  private View backClickView;

  private View btClickView;

  private View btGoClickView;

  private View ckgzClickView;

  private View noDerClickView;

  @UiThread
  public TankActivity_ViewBinding(TankActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TankActivity_ViewBinding(final TankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores repeated clicks in quick succession and passes the clicked
    // view, so one handler in the activity serves every button that uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // count, tankRec and noOrder get no listener; they are only required to exist with the given
    // type.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    btClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tankRec = Utils.findRequiredViewAsType(source, R.id.tank_rec, "field 'tankRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_go, "field 'btGo' and method 'onViewClicked'");
    target.btGo = Utils.castView(view, R.id.bt_go, "field 'btGo'", TextView.class);
    btGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ckgz, "field 'ckgz' and method 'onViewClicked'");
    target.ckgz = Utils.castView(view, R.id.ckgz, "field 'ckgz'", TextView.class);
    ckgzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_der, "field 'noDer' and method 'onViewClicked'");
    target.noDer = Utils.castView(view, R.id.no_der, "field 'noDer'", LinearLayout.class);
    noDerClickView = view;
    // Unlike the other four listeners, this one calls the onViewClicked overload that takes no
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TankActivity target = this.target;
    // Guards against unbinding twice, because the listener fields below are already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.count = null;
    target.bt = null;
    target.tankRec = null;
    target.btGo = null;
    target.noOrder = null;
    target.ckgz = null;
    target.noDer = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity
    // through the captured target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btClickView.setOnClickListener(null);
    btClickView = null;
    btGoClickView.setOnClickListener(null);
    btGoClickView = null;
    ckgzClickView.setOnClickListener(null);
    ckgzClickView = null;
    noDerClickView.setOnClickListener(null);
    noDerClickView = null;
  }
}
