/*
 * Assigns WebActivity's annotated fields from views found under a root view and routes clicks:
 * dian and back go to onViewClicked(View) and no_order goes to onViewClicked(). The required
 * lookups throw if an id is missing or has the wrong type. unbind() sets every field to null and
 * removes the three listeners; a second call throws.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import net.obveza.safety.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners even after the
   * target fields are cleared.
   */
  private View dianView;

  private View backView;

  private View noOrderView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.relevantRec = Utils.findRequiredViewAsType(source, R.id.relevant_rec, "field 'relevantRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dian, "field 'dian' and method 'onViewClicked'");
    target.dian = Utils.castView(view, R.id.dian, "field 'dian'", ImageView.class);
    dianView = view;
    // The debouncing listener ignores a click that comes before the earlier click's reset has run
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fblHistory = Utils.findRequiredViewAsType(source, R.id.fbl_history, "field 'fblHistory'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.no_order, "field 'noOrder' and method 'onViewClicked'");
    target.noOrder = Utils.castView(view, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    noOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, so the retry click carries no view.
        target.onViewClicked();
      }
    });
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", CoordinatorLayout.class);
    target.showWeb = Utils.findRequiredViewAsType(source, R.id.show_web, "field 'showWeb'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // target also acts as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work, so any later unbind call hits the check above.
    this.target = null;

    target.web = null;
    target.relevantRec = null;
    target.dian = null;
    target.back = null;
    target.fblHistory = null;
    target.noOrder = null;
    target.show = null;
    target.showWeb = null;
    target.title = null;

    // Removes the listeners, which capture target, so the views no longer reach the activity.
    dianView.setOnClickListener(null);
    dianView = null;
    backView.setOnClickListener(null);
    backView = null;
    noOrderView.setOnClickListener(null);
    noOrderView = null;
  }
}
