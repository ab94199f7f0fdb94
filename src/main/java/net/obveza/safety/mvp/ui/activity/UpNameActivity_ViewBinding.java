/*
 * Looks up UpNameActivity's back button, commit button and nickname field under a root view. Both
 * buttons are routed to onViewClicked with the clicked view, and unbind nulls the fields and
 * detaches both listeners.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.ClearEditText;

public class UpNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so calling unbind a second time throws.
   */
  private UpNameActivity target;

  private View backClickView;

  private View tbCommitClickView;

  @UiThread
  public UpNameActivity_ViewBinding(UpNameActivity target) {
    // Searches from the window decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpNameActivity_ViewBinding(final UpNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_commit, "field 'tbCommit' and method 'onViewClicked'");
    target.tbCommit = Utils.castView(view, R.id.tb_commit, "field 'tbCommit'", TextView.class);
    tbCommitClickView = view;
    // The debounced listener forwards the view, so onViewClicked can tell commit from back by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname field is only required to exist as a ClearEditText; it gets no listener here.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tbCommit = null;
    target.userNameTv = null;

    // Detaching the listeners drops the references the anonymous listeners hold to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tbCommitClickView.setOnClickListener(null);
    tbCommitClickView = null;
  }
}
