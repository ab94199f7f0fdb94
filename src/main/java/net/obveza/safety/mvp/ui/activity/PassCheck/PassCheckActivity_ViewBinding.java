/*
 * Connects PassCheckActivity's annotated fields to views in its layout and wires its click
 * methods. The constructor looks up each required view, assigns it to its field, and attaches
 * debounced click listeners that call the matching onViewClicked overload. unbind reverses this by
 * nulling the fields and detaching the listeners.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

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

public class PassCheckActivity_ViewBinding implements Unbinder {
  private PassCheckActivity target;

  private View backView;

  private View mashangView;

  private View btGoView;

  @UiThread
  public PassCheckActivity_ViewBinding(PassCheckActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassCheckActivity_ViewBinding(final PassCheckActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is missing from the layout, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Back and mashang both go to onViewClicked(View), which switches on the id. The listener is
    // debounced, so a rapid second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mashang, "field 'mashang' and method 'onViewClicked'");
    target.mashang = Utils.castView(view, R.id.mashang, "field 'mashang'", TextView.class);
    mashangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_go, "field 'btGo' and method 'onViewClicked'");
    target.btGo = Utils.castView(view, R.id.bt_go, "field 'btGo'", TextView.class);
    btGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // bt_go goes to the no-argument overload.
        target.onViewClicked();
      }
    });
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassCheckActivity target = this.target;
    // A second unbind is an error, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rec = null;
    target.mashang = null;
    target.btGo = null;
    target.noOrder = null;
    target.text = null;

    // The view references are kept only so their listeners can be removed here.
    backView.setOnClickListener(null);
    backView = null;
    mashangView.setOnClickListener(null);
    mashangView = null;
    btGoView.setOnClickListener(null);
    btGoView = null;
  }
}
