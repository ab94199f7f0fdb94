/*
 * Connects WeeklySubjectActivity's fields to its layout: a toolbar, header and date text views,
 * layouts, image views, four radio buttons and a radio group, three check boxes, a text block with
 * its container, and a scroll view. The constructor finds every view by id and casts it, throwing
 * on the first one that is missing or of the wrong type. back, bt_blue, bt_gray and bt get
 * debouncing listeners that all call the activity's onViewClicked(View). unbind may run once; it
 * nulls all thirty-four fields and detaches the four listeners.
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

public class WeeklySubjectActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null and uses that to reject a second call.
   */
  private WeeklySubjectActivity target;

  /**
   * Views that received listeners are kept so unbind can remove them. The listeners capture the
   * constructor's final target, so otherwise they would keep a reference to the activity.
   */
  private View backViewRef;
  private View btBlueViewRef;
  private View btGrayViewRef;
  private View btViewRef;

  /**
   * Searches from the window's decor view, so the activity's content view must be set first or
   * every required lookup throws.
   */
  @UiThread
  public WeeklySubjectActivity_ViewBinding(WeeklySubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when its id is absent under source, and the cast throws when the view is
   * not an instance of the expected class. Fields bound before such a failure keep their values.
   */
  @UiThread
  public WeeklySubjectActivity_ViewBinding(final WeeklySubjectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backViewRef = view;
    // Debouncing drops clicks that arrive before a runnable posted to the main thread turns
    // clicking back on, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabbbbbb = Utils.findRequiredViewAsType(source, R.id.tabbbbbb, "field 'tabbbbbb'", Toolbar.class);
    // line is kept as a plain View, so no cast is done and a widget of any type with that id is
    // accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RelativeLayout.class);
    target.ml = Utils.findRequiredViewAsType(source, R.id.ml, "field 'ml'", TextView.class);
    target.titleYes = Utils.findRequiredViewAsType(source, R.id.title_yes, "field 'titleYes'", LinearLayout.class);
    target.titleNo = Utils.findRequiredViewAsType(source, R.id.title_no, "field 'titleNo'", TextView.class);
    target.skr = Utils.findRequiredViewAsType(source, R.id.skr, "field 'skr'", RelativeLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.top40 = Utils.findRequiredViewAsType(source, R.id.top40, "field 'top40'", LinearLayout.class);
    // bt_blue and bt_gray go to the same onViewClicked as back and bt, so the activity must branch
    // on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.bt_blue, "field 'btBlue' and method 'onViewClicked'");
    target.btBlue = Utils.castView(view, R.id.bt_blue, "field 'btBlue'", TextView.class);
    btBlueViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gray, "field 'btGray' and method 'onViewClicked'");
    target.btGray = Utils.castView(view, R.id.bt_gray, "field 'btGray'", TextView.class);
    btGrayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oser = Utils.findRequiredViewAsType(source, R.id.oser, "field 'oser'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgTrue = Utils.findRequiredViewAsType(source, R.id.img_true, "field 'imgTrue'", ImageView.class);
    target.subjectTitle = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitle'", TextView.class);
    target.subjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'subjectImg'", ImageView.class);
    // The radio buttons and the RadioGroup are bound as separate fields. Nothing here links them,
    // so checked state is left to the layout and the activity.
    target.radioA = Utils.findRequiredViewAsType(source, R.id.radio_a, "field 'radioA'", RadioButton.class);
    target.radioB = Utils.findRequiredViewAsType(source, R.id.radio_b, "field 'radioB'", RadioButton.class);
    target.radioC = Utils.findRequiredViewAsType(source, R.id.radio_c, "field 'radioC'", RadioButton.class);
    target.radioD = Utils.findRequiredViewAsType(source, R.id.radio_d, "field 'radioD'", RadioButton.class);
    target.listA = Utils.findRequiredViewAsType(source, R.id.list_a, "field 'listA'", CheckBox.class);
    target.listB = Utils.findRequiredViewAsType(source, R.id.list_b, "field 'listB'", CheckBox.class);
    target.listC = Utils.findRequiredViewAsType(source, R.id.list_c, "field 'listC'", CheckBox.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", LinearLayout.class);
    target.jiexiText = Utils.findRequiredViewAsType(source, R.id.jiexi_text, "field 'jiexiText'", TextView.class);
    target.jiexi = Utils.findRequiredViewAsType(source, R.id.jiexi, "field 'jiexi'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    btViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklySubjectActivity target = this.target;
    // Rejects a repeat call, because the first call has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the local copy, so the activity holds no view references after
    // unbinding.
    target.back = null;
    target.tabbbbbb = null;
    target.line = null;
    target.branch = null;
    target.layout = null;
    target.img = null;
    target.ml = null;
    target.titleYes = null;
    target.titleNo = null;
    target.skr = null;
    target.date = null;
    target.count = null;
    target.top40 = null;
    target.btBlue = null;
    target.btGray = null;
    target.oser = null;
    target.title = null;
    target.imgTrue = null;
    target.subjectTitle = null;
    target.subjectImg = null;
    target.radioA = null;
    target.radioB = null;
    target.radioC = null;
    target.radioD = null;
    target.listA = null;
    target.listB = null;
    target.listC = null;
    target.groupList = null;
    target.jiexiText = null;
    target.jiexi = null;
    target.scroll = null;
    target.bt = null;
    target.rel = null;
    target.group = null;

    // Listeners are removed before the refs are dropped; otherwise a view that outlives this
    // binding would keep the activity reachable through its listener.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    btBlueViewRef.setOnClickListener(null);
    btBlueViewRef = null;
    btGrayViewRef.setOnClickListener(null);
    btGrayViewRef = null;
    btViewRef.setOnClickListener(null);
    btViewRef = null;
  }
}
