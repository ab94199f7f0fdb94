/*
 * ButterKnife binding for AccidentInfoActivity. The constructor looks up each annotated view in
 * the source, assigns it to the activity's field, and attaches debounced click listeners to back
 * and search that forward to onViewClicked. unbind reverses this by nulling every field and
 * detaching both listeners. It may run only once, and a second call throws IllegalStateException.
 * The one-argument constructor uses the window's decor view as the source, so it needs the layout
 * to be set already.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class AccidentInfoActivity_ViewBinding implements Unbinder {
  private AccidentInfoActivity target;

  /**
   * Held so unbind can detach the click listeners from these views.
   */
  private View backView;

  private View searchView;

  @UiThread
  public AccidentInfoActivity_ViewBinding(AccidentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccidentInfoActivity_ViewBinding(final AccidentInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores repeated taps that come in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Ts = Utils.findRequiredViewAsType(source, R.id.Ts, "field 'Ts'", RelativeLayout.class);
    target.Toobar = Utils.findRequiredViewAsType(source, R.id.Toobar, "field 'Toobar'", Toolbar.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentInfoActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.search = null;
    target.Ts = null;
    target.Toobar = null;
    target.count = null;
    target.rel = null;
    target.rec = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
