/*
 * Binds PassCityActivity's eight views by id and attaches debounced listeners to iv_back, back,
 * img_next and web. Each listener forwards the clicked view to the activity's single
 * onViewClicked(View). The four clickable views are kept so unbind can strip their listeners;
 * unbind also nulls every field and refuses a second call. Every lookup searches the decor view
 * and throws when an id is missing or a view has another type.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

/**
 * tv_title is looked up through the easyphotos R class, as the field's @BindView names it.
 */
public class PassCityActivity_ViewBinding implements Unbinder {
  private PassCityActivity target;

  private View ivBackClickView;

  private View backClickView;

  private View imgNextClickView;

  private View webClickView;

  @UiThread
  public PassCityActivity_ViewBinding(PassCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassCityActivity_ViewBinding(final PassCityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // This is the only lookup that uses another R class, so changing the field's @BindView id also
    // changes this line.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // statusBar is typed as a support Toolbar; if the layout puts a different view class at
    // status_bar, construction throws.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    // back and iv_back are separate views routed to the same handler, which receives the view and
    // can switch on its id to tell them apart.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    imgNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web, "field 'web' and method 'onViewClicked'");
    target.web = Utils.castView(view, R.id.web, "field 'web'", TextView.class);
    webClickView = view;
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
    // Copied to a local and the field cleared before anything else, so a repeated unbind fails at
    // the null check instead of touching released views.
    PassCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.statusBar = null;
    target.bg = null;
    target.back = null;
    target.imgNext = null;
    target.web = null;

    // Listeners are removed only from the four clickable views; the other four fields were never
    // given one.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    imgNextClickView.setOnClickListener(null);
    imgNextClickView = null;
    webClickView.setOnClickListener(null);
    webClickView = null;
  }
}
