/*
 * Binds the views of PerfectInformationActivity's layout to the activity's fields, routes clicks
 * on six of them to the activity, and later undoes all of it. The two-argument constructor looks
 * up each required view under the given root, casts it and stores it on the target. For each
 * clickable view it also keeps its own reference, so that unbind can detach the listener. unbind
 * may run only once after construction, because a second call finds target null and throws. Every
 * listener is a DebouncingOnClickListener that forwards to one of the activity's onViewClicked
 * overloads.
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
import net.obveza.safety.mvp.widget.ClearEditText;

/**
 * Holds the activity only between construction and unbind. The six View fields exist only so that
 * unbind can clear their click listeners.
 */
public class PerfectInformationActivity_ViewBinding implements Unbinder {
  private PerfectInformationActivity target;

  private View view2131231121;

  private View view2131230821;

  private View view2131231186;

  private View view2131231185;

  private View view2131231580;

  private View view2131231579;

  @UiThread
  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // activity window. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field and method in the message. A layout missing any of these views therefore
    // fails here, at bind time, rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove the listener from this exact view.
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so onViewClicked can branch on its id. The same handler
        // serves the back arrow and the four image views.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etDriverCard = Utils.findRequiredViewAsType(source, R.id.et_driver_card, "field 'etDriverCard'", ClearEditText.class);
    target.drivercardLl = Utils.findRequiredViewAsType(source, R.id.drivercard_ll, "field 'drivercardLl'", LinearLayout.class);
    target.recJsz = Utils.findRequiredViewAsType(source, R.id.rec_jsz, "field 'recJsz'", RecyclerView.class);
    target.recSfz = Utils.findRequiredViewAsType(source, R.id.rec_sfz, "field 'recSfz'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onViewClicked'");
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", TextView.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five views, the bind button calls the no-argument onViewClicked
        // overload, so that handler receives no view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jszzm, "field 'jszzm' and method 'onViewClicked'");
    target.jszzm = Utils.castView(view, R.id.jszzm, "field 'jszzm'", ImageView.class);
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jszfm, "field 'jszfm' and method 'onViewClicked'");
    target.jszfm = Utils.castView(view, R.id.jszfm, "field 'jszfm'", ImageView.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzzm, "field 'sfzzm' and method 'onViewClicked'");
    target.sfzzm = Utils.castView(view, R.id.sfzzm, "field 'sfzzm'", ImageView.class);
    view2131231580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzfm, "field 'sfzfm' and method 'onViewClicked'");
    target.sfzfm = Utils.castView(view, R.id.sfzfm, "field 'sfzfm'", ImageView.class);
    view2131231579 = view;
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
    PerfectInformationActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so if a later step threw, another call would still report
    // the bindings as cleared.
    this.target = null;

    // Nulling the activity's view fields lets the views be released with the layout. Any later
    // access then fails at once with a null reference.
    target.ivBack = null;
    target.tvTitle = null;
    target.etDriverCard = null;
    target.drivercardLl = null;
    target.recJsz = null;
    target.recSfz = null;
    target.bind = null;
    target.jszzm = null;
    target.jszfm = null;
    target.sfzzm = null;
    target.sfzfm = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it reachable.
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231580.setOnClickListener(null);
    view2131231580 = null;
    view2131231579.setOnClickListener(null);
    view2131231579 = null;
  }
}
