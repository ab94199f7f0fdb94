/*
 * Binds CreditActivity's views by id and wires its click handlers, and unbind undoes both. The
 * constructor looks up each field in the given root, which is the window's decor view by default,
 * and fails if a required id is missing or has the wrong type. bt and bt_go both call
 * onViewClicked(View), which switches on the id, while back calls the no-argument overload. The
 * clickable views are kept in their own fields so unbind can remove their listeners after clearing
 * the activity's fields.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class CreditActivity_ViewBinding implements Unbinder {
  private CreditActivity target;

  private View viewBt;

  private View viewBtGo;

  private View viewBack;

  @UiThread
  public CreditActivity_ViewBinding(CreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditActivity_ViewBinding(final CreditActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.shi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'shi'", TextView.class);
    target.fen = Utils.findRequiredViewAsType(source, R.id.fen, "field 'fen'", TextView.class);
    // The lookup message names both the field and the method, so a missing view reports both uses
    // of the id.
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    viewBt = view;
    // The debouncing listener drops repeat clicks that arrive before its reset runs. This stops
    // one tap from requesting the award twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recRecord = Utils.findRequiredViewAsType(source, R.id.rec_record, "field 'recRecord'", RecyclerView.class);
    target.recStudy = Utils.findRequiredViewAsType(source, R.id.rec_study, "field 'recStudy'", RecyclerView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_go, "field 'btGo' and method 'onViewClicked'");
    target.btGo = Utils.castView(view, R.id.bt_go, "field 'btGo'", TextView.class);
    viewBtGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Back calls the no-argument onViewClicked, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.day = null;
    target.shi = null;
    target.fen = null;
    target.bt = null;
    target.recRecord = null;
    target.recStudy = null;
    target.tvRead = null;
    target.text = null;
    target.btGo = null;
    target.back = null;
    target.no = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    viewBt.setOnClickListener(null);
    viewBt = null;
    viewBtGo.setOnClickListener(null);
    viewBtGo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
