/*
 * Binds OneYuanActivity's views by id when constructed and clears them in unbind. Each required
 * lookup throws if the id is missing or the view has the wrong type, and the message names the
 * field. The back, look and my_rewaed views also get debounced click listeners that forward to the
 * activity's onViewClicked methods. Those three views are kept in fields so unbind can remove
 * their listeners. Construction must come after the activity's layout is set, and unbind may run
 * only once.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

/**
 * look is bound to both onViewClicked methods; the no-argument one runs first.
 */
public class OneYuanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind uses this to refuse a second call.
   */
  private OneYuanActivity target;

  private View backClickView;

  private View lookClickView;

  private View myRewaedClickView;

  @UiThread
  public OneYuanActivity_ViewBinding(OneYuanActivity target) {
    // Searches the whole window's decor view, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneYuanActivity_ViewBinding(final OneYuanActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView, not findRequiredViewAsType, because the plain View
    // is also needed to attach the listener and to remember the view for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its re-enable runs on a
    // later main-thread turn, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", TextView.class);
    target.fail = Utils.findRequiredViewAsType(source, R.id.fail, "field 'fail'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.signCount = Utils.findRequiredViewAsType(source, R.id.sign_count, "field 'signCount'", TextView.class);
    target.firstImg = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'firstImg'", ImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.firstDate = Utils.findRequiredViewAsType(source, R.id.first_date, "field 'firstDate'", TextView.class);
    target.luckImg = Utils.findRequiredViewAsType(source, R.id.luck_img, "field 'luckImg'", ImageView.class);
    target.luckName = Utils.findRequiredViewAsType(source, R.id.luck_name, "field 'luckName'", TextView.class);
    target.luckDate = Utils.findRequiredViewAsType(source, R.id.luck_date, "field 'luckDate'", TextView.class);
    target.insistImg = Utils.findRequiredViewAsType(source, R.id.insist_img, "field 'insistImg'", ImageView.class);
    target.insistName = Utils.findRequiredViewAsType(source, R.id.insist_name, "field 'insistName'", TextView.class);
    target.insistDate = Utils.findRequiredViewAsType(source, R.id.insist_date, "field 'insistDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look, "field 'look' and method 'onViewClicked'");
    target.look = Utils.castView(view, R.id.look, "field 'look'", TextView.class);
    lookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_rewaed, "field 'myRewaed' and method 'onViewClicked'");
    target.myRewaed = Utils.castView(view, R.id.my_rewaed, "field 'myRewaed'", LinearLayout.class);
    myRewaedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // count is looked up last and is a plain field with no listener.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneYuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a failure later in unbind still leaves the binding marked
    // as used.
    this.target = null;

    // Dropping these references means the activity no longer holds the views once the binding is
    // released.
    target.back = null;
    target.title = null;
    target.day = null;
    target.success = null;
    target.fail = null;
    target.money = null;
    target.signCount = null;
    target.firstImg = null;
    target.firstName = null;
    target.firstDate = null;
    target.luckImg = null;
    target.luckName = null;
    target.luckDate = null;
    target.insistImg = null;
    target.insistName = null;
    target.insistDate = null;
    target.look = null;
    target.myRewaed = null;
    target.count = null;

    // Each listener is removed from its stored view because the anonymous listeners hold the
    // activity; the stored view is dropped afterwards.
    backClickView.setOnClickListener(null);
    backClickView = null;
    lookClickView.setOnClickListener(null);
    lookClickView = null;
    myRewaedClickView.setOnClickListener(null);
    myRewaedClickView = null;
  }
}
