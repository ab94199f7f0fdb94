/*
 * Connects a StudyFragment to five views of its layout and routes clicks on the search and retry
 * views to onViewClicked(View). Both of those views are kept here so that unbind can detach their
 * listeners. A missing id or a wrong view class throws during construction. unbind nulls the
 * fragment's fields and throws if called a second time.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  private View searchClickView;

  private View noOrderClickView;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchClickView = view;
    // Both listeners pass the clicked view on, so onViewClicked acts on its id: search opens
    // SearchActivity, and no_order reloads the channels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_order, "field 'noOrder' and method 'onViewClicked'");
    target.noOrder = Utils.castView(view, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    noOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.Toobar = Utils.findRequiredViewAsType(source, R.id.Toobar, "field 'Toobar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // Nulling target before clearing the fields means a repeated unbind fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb = null;
    target.vp = null;
    target.search = null;
    target.noOrder = null;
    target.Toobar = null;

    // Listeners are removed through the stored views because the fragment fields were just
    // cleared.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    noOrderClickView.setOnClickListener(null);
    noOrderClickView = null;
  }
}
