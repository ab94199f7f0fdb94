/*
 * Connects an AnalysisActivity to its layout: the constructor looks up each view under the given
 * root and stores it in the activity's matching field. The back and bt views also get click
 * handlers, and both handlers call the activity's single onViewClicked method. unbind reverses all
 * of this. It clears the activity's view fields and removes the two click listeners, and it must
 * be called no more than once per binding.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class AnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are still live, and a second
   * unbind call can detect that and fail.
   */
  private AnalysisActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view after the activity's own
   * field has been cleared.
   */
  private View backView;

  /**
   * Same role as backView, for the bt view.
   */
  private View btView;

  /**
   * Convenience form that uses the window's decor view as the search root, so any view in the
   * activity's window can be found.
   */
  @UiThread
  public AnalysisActivity_ViewBinding(AnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalysisActivity_ViewBinding(final AnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string is only
    // used in that exception's message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up the view and casts it in one step; a view of another type
    // fails the cast with an exception rather than leaving the field null.
    target.tabbbbbb = Utils.findRequiredViewAsType(source, R.id.tabbbbbb, "field 'tabbbbbb'", Toolbar.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgTrue = Utils.findRequiredViewAsType(source, R.id.img_true, "field 'imgTrue'", ImageView.class);
    target.subjectTitle = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitle'", TextView.class);
    target.subjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'subjectImg'", ImageView.class);
    target.radioA = Utils.findRequiredViewAsType(source, R.id.radio_a, "field 'radioA'", RadioButton.class);
    target.radioB = Utils.findRequiredViewAsType(source, R.id.radio_b, "field 'radioB'", RadioButton.class);
    target.radioC = Utils.findRequiredViewAsType(source, R.id.radio_c, "field 'radioC'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioATv = Utils.findRequiredViewAsType(source, R.id.radio_a_tv, "field 'radioATv'", TextView.class);
    target.radioBTv = Utils.findRequiredViewAsType(source, R.id.radio_b_tv, "field 'radioBTv'", TextView.class);
    target.radioCTv = Utils.findRequiredViewAsType(source, R.id.radio_c_tv, "field 'radioCTv'", TextView.class);
    target.radioAImg = Utils.findRequiredViewAsType(source, R.id.radio_a_img, "field 'radioAImg'", ImageView.class);
    target.radioBImg = Utils.findRequiredViewAsType(source, R.id.radio_b_img, "field 'radioBImg'", ImageView.class);
    target.radioCImg = Utils.findRequiredViewAsType(source, R.id.radio_c_img, "field 'radioCImg'", ImageView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RelativeLayout.class);
    target.listA = Utils.findRequiredViewAsType(source, R.id.list_a, "field 'listA'", CheckBox.class);
    target.listATv = Utils.findRequiredViewAsType(source, R.id.list_a_tv, "field 'listATv'", TextView.class);
    target.listAYes = Utils.findRequiredViewAsType(source, R.id.list_a_yes, "field 'listAYes'", ImageView.class);
    target.listB = Utils.findRequiredViewAsType(source, R.id.list_b, "field 'listB'", CheckBox.class);
    target.listBTv = Utils.findRequiredViewAsType(source, R.id.list_b_tv, "field 'listBTv'", TextView.class);
    target.listBYes = Utils.findRequiredViewAsType(source, R.id.list_b_yes, "field 'listBYes'", ImageView.class);
    target.listC = Utils.findRequiredViewAsType(source, R.id.list_c, "field 'listC'", CheckBox.class);
    target.listCTv = Utils.findRequiredViewAsType(source, R.id.list_c_tv, "field 'listCTv'", TextView.class);
    target.listCYes = Utils.findRequiredViewAsType(source, R.id.list_c_yes, "field 'listCYes'", ImageView.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", LinearLayout.class);
    target.jiexiText = Utils.findRequiredViewAsType(source, R.id.jiexi_text, "field 'jiexiText'", TextView.class);
    target.jiexi = Utils.findRequiredViewAsType(source, R.id.jiexi, "field 'jiexi'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // bt is bound the same two-step way as back, because it needs both a typed field and a click
    // handler that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call hits the exception below instead of nulling the fields twice.
    AnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabbbbbb = null;
    target.line = null;
    target.title = null;
    target.imgTrue = null;
    target.subjectTitle = null;
    target.subjectImg = null;
    target.radioA = null;
    target.radioB = null;
    target.radioC = null;
    target.radioGroup = null;
    target.radioATv = null;
    target.radioBTv = null;
    target.radioCTv = null;
    target.radioAImg = null;
    target.radioBImg = null;
    target.radioCImg = null;
    target.group = null;
    target.listA = null;
    target.listATv = null;
    target.listAYes = null;
    target.listB = null;
    target.listBTv = null;
    target.listBYes = null;
    target.listC = null;
    target.listCTv = null;
    target.listCYes = null;
    target.groupList = null;
    target.jiexiText = null;
    target.jiexi = null;
    target.scroll = null;
    target.bt = null;
    target.rel = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity. Otherwise the
    // views would keep the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    btView.setOnClickListener(null);
    btView = null;
  }
}
