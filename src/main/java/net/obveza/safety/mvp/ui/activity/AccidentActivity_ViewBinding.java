/*
 * Binds AccidentActivity's three views by id and sends each view's clicks to the activity's
 * onViewClicked method, then undoes all of it in unbind. The constructor keeps each clicked view
 * in a field so unbind can detach its listener later. unbind may run only once: a second call
 * finds target null and throws.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class AccidentActivity_ViewBinding implements Unbinder {
  private AccidentActivity target;

  private View backClickView;
  private View handleClickView;
  private View judgeClickView;

  @UiThread
  public AccidentActivity_ViewBinding(AccidentActivity target) {
    // Searches from the window's decor view, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccidentActivity_ViewBinding(final AccidentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing back,
    // pz or pd fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pz, "field 'pz' and method 'onViewClicked'");
    target.handleLayout = Utils.castView(view, R.id.pz, "field 'pz'", RelativeLayout.class);
    handleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd, "field 'pd' and method 'onViewClicked'");
    target.judgeLayout = Utils.castView(view, R.id.pd, "field 'pd'", RelativeLayout.class);
    judgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that a repeated call is caught by the check above.
    this.target = null;

    target.back = null;
    target.handleLayout = null;
    target.judgeLayout = null;

    // Removing the listeners drops their references to the activity, which lets the activity be
    // collected after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    handleClickView.setOnClickListener(null);
    handleClickView = null;
    judgeClickView.setOnClickListener(null);
    judgeClickView = null;
  }
}
