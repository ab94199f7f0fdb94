/*
 * Binds the back image, the judge list and the empty-order layout of a JudgeActivity to its
 * fields, and sends clicks on back and on the empty-order layout to the activity's onViewClicked.
 * The two-argument constructor looks the views up under a given root view, while the one-argument
 * form uses the window's decor view. unbind must run once, on the UI thread, to drop the fields
 * and listeners again.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class JudgeActivity_ViewBinding implements Unbinder {
  private JudgeActivity target;

  /**
   * This field and the next one keep the clicked views so that unbind can detach their listeners
   * later.
   */
  private View view2131230802;

  private View view2131231348;

  @UiThread
  public JudgeActivity_ViewBinding(JudgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudgeActivity_ViewBinding(final JudgeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.judgeRec = Utils.findRequiredViewAsType(source, R.id.judge_rec, "field 'judgeRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_order, "field 'noOrder' and method 'onViewClicked'");
    target.noOrder = Utils.castView(view, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    view2131231348 = view;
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
    JudgeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.judgeRec = null;
    target.noOrder = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
  }
}
