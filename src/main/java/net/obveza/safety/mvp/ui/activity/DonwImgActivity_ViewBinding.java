/*
 * Connects DonwImgActivity's fields to views found under a given root and routes taps on the back
 * and donw views to the activity's onViewClicked; unbind undoes both.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class DonwImgActivity_ViewBinding implements Unbinder {
  private DonwImgActivity target;

  /**
   * backView and donwView are kept only so unbind can detach their click listeners.
   */
  private View backView;

  private View donwView;

  @UiThread
  public DonwImgActivity_ViewBinding(DonwImgActivity target) {
    // With no root given, the activity's window decor view is searched, so the activity must
    // already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonwImgActivity_ViewBinding(final DonwImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, when the id is missing from the
    // layout, and castView throws when the view is not of the named type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.donw, "field 'donw' and method 'onViewClicked'");
    target.donw = Utils.castView(view, R.id.donw, "field 'donw'", TextView.class);
    donwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DonwImgActivity target = this.target;
    // Clearing target here on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.img = null;
    target.donw = null;

    backView.setOnClickListener(null);
    backView = null;
    donwView.setOnClickListener(null);
    donwView = null;
  }
}
