/*
 * Connects ApplyNextActivity's fields to its layout: six RecyclerViews, three LinearLayout
 * sections, a toolbar, a title, six red_ text views and two clickable views. The constructor finds
 * and casts each view by id and throws on the first one that is missing or of the wrong type. back
 * and bind get debouncing listeners that both forward to the activity's onViewClicked(View).
 * unbind may run once; it nulls every field and removes both listeners.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class ApplyNextActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, nulled by unbind so that a second call is rejected.
   */
  private ApplyNextActivity target;

  /**
   * Kept only so unbind can detach the listeners, whose closures refer to the activity directly.
   */
  private View backViewRef;
  private View bindViewRef;

  /**
   * The search root is the decor view, so call this only after the content view is in place.
   */
  @UiThread
  public ApplyNextActivity_ViewBinding(ApplyNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyNextActivity_ViewBinding(final ApplyNextActivity target, View source) {
    this.target = target;

    View view;
    // The lists are bound as bare RecyclerViews. No adapter or layout manager is attached here, so
    // the activity has to set those itself.
    target.recHw = Utils.findRequiredViewAsType(source, R.id.rec_hw, "field 'recHw'", RecyclerView.class);
    target.recHt = Utils.findRequiredViewAsType(source, R.id.rec_ht, "field 'recHt'", RecyclerView.class);
    target.ht = Utils.findRequiredViewAsType(source, R.id.ht, "field 'ht'", LinearLayout.class);
    target.recGc = Utils.findRequiredViewAsType(source, R.id.rec_gc, "field 'recGc'", RecyclerView.class);
    target.recTz = Utils.findRequiredViewAsType(source, R.id.rec_tz, "field 'recTz'", RecyclerView.class);
    target.ysc = Utils.findRequiredViewAsType(source, R.id.ysc, "field 'ysc'", LinearLayout.class);
    target.recWxp = Utils.findRequiredViewAsType(source, R.id.rec_wxp, "field 'recWxp'", RecyclerView.class);
    target.recWhp = Utils.findRequiredViewAsType(source, R.id.rec_whp, "field 'recWhp'", RecyclerView.class);
    target.whp = Utils.findRequiredViewAsType(source, R.id.whp, "field 'whp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As in ApplyActivity's binding, tv_title is looked up with the easyphotos library's id, so
    // the layout's view must carry that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onViewClicked'");
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", TextView.class);
    bindViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.red1 = Utils.findRequiredViewAsType(source, R.id.red_1, "field 'red1'", TextView.class);
    target.red2 = Utils.findRequiredViewAsType(source, R.id.red_2, "field 'red2'", TextView.class);
    target.red3 = Utils.findRequiredViewAsType(source, R.id.red_3, "field 'red3'", TextView.class);
    target.red4 = Utils.findRequiredViewAsType(source, R.id.red_4, "field 'red4'", TextView.class);
    target.red5 = Utils.findRequiredViewAsType(source, R.id.red_5, "field 'red5'", TextView.class);
    target.red6 = Utils.findRequiredViewAsType(source, R.id.red_6, "field 'red6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyNextActivity target = this.target;
    // Throws on a repeated call, because the first call has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recHw = null;
    target.recHt = null;
    target.ht = null;
    target.recGc = null;
    target.recTz = null;
    target.ysc = null;
    target.recWxp = null;
    target.recWhp = null;
    target.whp = null;
    target.back = null;
    target.tvTitle = null;
    target.statusBar = null;
    target.bind = null;
    target.red1 = null;
    target.red2 = null;
    target.red3 = null;
    target.red4 = null;
    target.red5 = null;
    target.red6 = null;

    // Detaching the listeners matters because their closures hold the activity; nulling the fields
    // alone would not release it.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    bindViewRef.setOnClickListener(null);
    bindViewRef = null;
  }
}
