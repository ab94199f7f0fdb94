/*
 * Connects the PassCheckOutListActivity layout to its fields. It finds and casts four required
 * views, and routes clicks on the back arrow and bt_go to onViewClicked. The two clickable views
 * are kept in fields so unbind can remove their listeners. unbind may be called only once.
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

public class PassCheckOutListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, set to null by unbind to mark the bindings as cleared.
   */
  private PassCheckOutListActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131231121;

  private View view2131230839;

  @UiThread
  public PassCheckOutListActivity_ViewBinding(PassCheckOutListActivity target) {
    // Searches the whole decor view, so the content view must already contain these ids, or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassCheckOutListActivity_ViewBinding(final PassCheckOutListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_go, "field 'btGo' and method 'onViewClicked'");
    target.btGo = Utils.castView(view, R.id.bt_go, "field 'btGo'", TextView.class);
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassCheckOutListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rec = null;
    target.btGo = null;
    target.noOrder = null;

    // The listeners are cleared because each anonymous listener holds the activity through target.
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
  }
}
