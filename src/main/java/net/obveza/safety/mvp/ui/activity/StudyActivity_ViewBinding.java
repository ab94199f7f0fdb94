/*
 * Connects a StudyActivity to its layout. The constructor looks up each view by resource id and
 * stores it in the activity's fields. For ten of those views it also installs a debounced click
 * listener that forwards to onViewClicked, and keeps the view here so unbind can detach the
 * listener later. unbind may run once, after which the activity's view fields are null; a second
 * call throws.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.sign.SignCalendar;

public class StudyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a repeated call.
   */
  private StudyActivity target;

  /**
   * The ClickView fields hold the views that received listeners, so unbind can remove the
   * listeners without searching the layout again.
   */
  private View qianBtClickView;

  private View oneImgClickView;

  private View sevenImgClickView;

  private View fifteenImgClickView;

  private View thirtyImgClickView;

  private View yiyuanBtClickView;

  private View rewardBtClickView;

  private View backClickView;

  private View relClickView;

  private View qdgzClickView;

  /**
   * Binds against the activity's window decor view, so every id is looked up in the whole window
   * content.
   */
  @UiThread
  public StudyActivity_ViewBinding(StudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order and stop at the first failure: findRequiredView throws if an id is
   * absent and castView throws on a wrong type, leaving the earlier fields already set.
   */
  @UiThread
  public StudyActivity_ViewBinding(final StudyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and only appears in the error raised when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.qian_bt, "field 'qianBt' and method 'onViewClicked'");
    target.qianBt = Utils.castView(view, R.id.qian_bt, "field 'qianBt'", TextView.class);
    qianBtClickView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before its posted re-enable
    // has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so the activity must tell them apart from
        // the View passed in.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which combines lookup and cast and gets no
    // listener or ClickView field.
    target.studyTitle = Utils.findRequiredViewAsType(source, R.id.study_title, "field 'studyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_img, "field 'oneImg' and method 'onViewClicked'");
    target.oneImg = Utils.castView(view, R.id.one_img, "field 'oneImg'", ImageView.class);
    oneImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven_img, "field 'sevenImg' and method 'onViewClicked'");
    target.sevenImg = Utils.castView(view, R.id.seven_img, "field 'sevenImg'", ImageView.class);
    sevenImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifteen_img, "field 'fifteenImg' and method 'onViewClicked'");
    target.fifteenImg = Utils.castView(view, R.id.fifteen_img, "field 'fifteenImg'", ImageView.class);
    fifteenImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirty_img, "field 'thirtyImg' and method 'onViewClicked'");
    target.thirtyImg = Utils.castView(view, R.id.thirty_img, "field 'thirtyImg'", ImageView.class);
    thirtyImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiyuan_bt, "field 'yiyuanBt' and method 'onViewClicked'");
    target.yiyuanBt = Utils.castView(view, R.id.yiyuan_bt, "field 'yiyuanBt'", LinearLayout.class);
    yiyuanBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_bt, "field 'rewardBt' and method 'onViewClicked'");
    target.rewardBt = Utils.castView(view, R.id.reward_bt, "field 'rewardBt'", LinearLayout.class);
    rewardBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign calendar is a custom widget type, and the cast fails if the layout's view with this
    // id is of another class.
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", SignCalendar.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    // The field daytv is bound to the id day, so the field name and the id name differ here.
    target.daytv = Utils.findRequiredViewAsType(source, R.id.day, "field 'daytv'", TextView.class);
    // Clicks on the rel container go to the same onViewClicked as the buttons.
    view = Utils.findRequiredView(source, R.id.rel, "field 'rel' and method 'onViewClicked'");
    target.rel = Utils.castView(view, R.id.rel, "field 'rel'", RelativeLayout.class);
    relClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qdgz, "field 'qdgz' and method 'onViewClicked'");
    target.qdgz = Utils.castView(view, R.id.qdgz, "field 'qdgz'", TextView.class);
    qdgzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing ClickView fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if something below throws.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on, and activity code reading these fields afterwards sees null.
    target.qianBt = null;
    target.studyTitle = null;
    target.oneImg = null;
    target.sevenImg = null;
    target.fifteenImg = null;
    target.thirtyImg = null;
    target.yiyuanBt = null;
    target.rewardBt = null;
    target.sign = null;
    target.back = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.daytv = null;
    target.rel = null;
    target.title2 = null;
    target.title3 = null;
    target.title4 = null;
    target.qdgz = null;
    target.title1 = null;

    // Each listener reaches the activity through target, so it is removed before its ClickView
    // field is dropped.
    qianBtClickView.setOnClickListener(null);
    qianBtClickView = null;
    oneImgClickView.setOnClickListener(null);
    oneImgClickView = null;
    sevenImgClickView.setOnClickListener(null);
    sevenImgClickView = null;
    fifteenImgClickView.setOnClickListener(null);
    fifteenImgClickView = null;
    thirtyImgClickView.setOnClickListener(null);
    thirtyImgClickView = null;
    yiyuanBtClickView.setOnClickListener(null);
    yiyuanBtClickView = null;
    rewardBtClickView.setOnClickListener(null);
    rewardBtClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    relClickView.setOnClickListener(null);
    relClickView = null;
    qdgzClickView.setOnClickListener(null);
    qdgzClickView = null;
  }
}
