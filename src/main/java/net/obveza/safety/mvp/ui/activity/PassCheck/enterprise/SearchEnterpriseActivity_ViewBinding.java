/*
 * Binds SearchEnterpriseActivity's annotated view fields to their views by id and routes clicks on
 * the back icon to onViewClicked. unbind undoes all of this and may run only once. The back view
 * is kept in a field so that its click listener can be removed later.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class SearchEnterpriseActivity_ViewBinding implements Unbinder {
  private SearchEnterpriseActivity target;

  private View backView;

  @UiThread
  public SearchEnterpriseActivity_ViewBinding(SearchEnterpriseActivity target) {
    // When no view is given, the window's decor view is the root that every id is searched from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEnterpriseActivity_ViewBinding(final SearchEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeated taps that arrive together, so one burst of taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEnterpriseActivity target = this.target;
    // A second unbind throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.statusBar = null;
    target.rec = null;
    target.edittext = null;
    target.tv = null;

    // The listener is removed so the view no longer refers to the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
