/*
 * Connects an UpPassCheckNextActivity to the views of its layout with ButterKnife, and later
 * disconnects it. The constructor finds each required view under a root view, casts it to the
 * field's type and stores it on the activity. Eight of those views also get a debouncing click
 * listener that forwards to the activity's single onViewClicked(View) handler, which must tell
 * them apart by view id. Each clickable view is also kept in a private field, so that unbind,
 * which may run only once, can remove the listeners and clear every view field.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class UpPassCheckNextActivity_ViewBinding implements Unbinder {
  private UpPassCheckNextActivity target;

  /**
   * Holds the clickable view found by R.id.iv_back so unbind can detach its listener; the seven
   * fields below do the same for the other clickable views.
   */
  private View view2131231121;

  private View view2131231823;

  private View view2131230821;

  private View view2131231951;

  private View view2131231950;

  private View view2131230936;

  private View view2131230941;

  private View view2131230940;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity when this runs.
   */
  @UiThread
  public UpPassCheckNextActivity_ViewBinding(UpPassCheckNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpPassCheckNextActivity_ViewBinding(final UpPassCheckNextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with that id exists under source; the description string
    // is used only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231121 = view;
    // The debouncing listener ignores further clicks until the current main-loop pass has
    // finished, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from the com.huantansheng.easyphotos R class rather than this app's R, so
    // the layout's title view must carry that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_select_car_num, "field 'tvSelectCarNum' and method 'onViewClicked'");
    target.tvSelectCarNum = Utils.castView(view, R.id.tv_select_car_num, "field 'tvSelectCarNum'", TextView.class);
    view2131231823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need no listener cleanup in
    // unbind.
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.hwtv = Utils.findRequiredViewAsType(source, R.id.hwtv, "field 'hwtv'", TextView.class);
    target.hwed = Utils.findRequiredViewAsType(source, R.id.hwed, "field 'hwed'", EditText.class);
    target.ledCarSeries = Utils.findRequiredViewAsType(source, R.id.led_car_series, "field 'ledCarSeries'", RelativeLayout.class);
    target.hztv = Utils.findRequiredViewAsType(source, R.id.hztv, "field 'hztv'", TextView.class);
    target.hzed = Utils.findRequiredViewAsType(source, R.id.hzed, "field 'hzed'", EditText.class);
    target.ledCarHz = Utils.findRequiredViewAsType(source, R.id.led_car_hz, "field 'ledCarHz'", RelativeLayout.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.recCar = Utils.findRequiredViewAsType(source, R.id.rec_car, "field 'recCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onViewClicked'");
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", TextView.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvMain is bound as a LinearLayout, so the view with that id in the layout must be a
    // LinearLayout or this cast throws.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", LinearLayout.class);
    // The xszzm, xszfm, ct, cz and cw image views all share the one handler, so a new clickable
    // view here also needs a case for its id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.xszzm, "field 'xszzm' and method 'onViewClicked'");
    target.xszzm = Utils.castView(view, R.id.xszzm, "field 'xszzm'", ImageView.class);
    view2131231951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xszfm, "field 'xszfm' and method 'onViewClicked'");
    target.xszfm = Utils.castView(view, R.id.xszfm, "field 'xszfm'", ImageView.class);
    view2131231950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct, "field 'ct' and method 'onViewClicked'");
    target.ct = Utils.castView(view, R.id.ct, "field 'ct'", ImageView.class);
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cz, "field 'cz' and method 'onViewClicked'");
    target.cz = Utils.castView(view, R.id.cz, "field 'cz'", ImageView.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cw, "field 'cw' and method 'onViewClicked'");
    target.cw = Utils.castView(view, R.id.cw, "field 'cw'", ImageView.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UpPassCheckNextActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from keeping the detached view hierarchy
    // reachable after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.statusBar = null;
    target.tvSelectCarNum = null;
    target.etCarNum = null;
    target.llCarNum = null;
    target.hwtv = null;
    target.hwed = null;
    target.ledCarSeries = null;
    target.hztv = null;
    target.hzed = null;
    target.ledCarHz = null;
    target.rec = null;
    target.recCar = null;
    target.bind = null;
    target.rvMain = null;
    target.xszzm = null;
    target.xszfm = null;
    target.ct = null;
    target.cz = null;
    target.cw = null;

    // Each anonymous listener captures target, so removing it from its view also drops that
    // reference.
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131231823.setOnClickListener(null);
    view2131231823 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131231951.setOnClickListener(null);
    view2131231951 = null;
    view2131231950.setOnClickListener(null);
    view2131231950 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
