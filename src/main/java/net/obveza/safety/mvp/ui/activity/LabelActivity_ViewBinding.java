/*
 * Binds the label list, the back image and the bt text view of a LabelActivity to its fields, and
 * sends clicks on back and bt to onViewClicked, which tells them apart by view id. The
 * one-argument constructor searches the window's decor view. Each lookup fails at bind time if the
 * id is missing or the widget has the wrong type. unbind reverses all of this and may run only
 * once.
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

public class LabelActivity_ViewBinding implements Unbinder {
  private LabelActivity target;

  /**
   * This field and the next one keep the clicked views so that unbind can remove their listeners.
   */
  private View view2131230802;

  private View view2131230836;

  @UiThread
  public LabelActivity_ViewBinding(LabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelActivity_ViewBinding(final LabelActivity target, View source) {
    this.target = target;

    View view;
    target.labekRec = Utils.findRequiredViewAsType(source, R.id.labek_rec, "field 'labekRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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

  @Override
  @CallSuper
  public void unbind() {
    LabelActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labekRec = null;
    target.back = null;
    target.bt = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
  }
}
