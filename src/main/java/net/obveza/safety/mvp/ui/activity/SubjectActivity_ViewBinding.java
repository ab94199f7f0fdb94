/*
 * Connects a SubjectActivity to its layout. The constructor resolves each view by resource id into
 * the activity's fields, covering the toolbar, the question text and image, the radio and
 * check-box options, and the answer panel. Only back and bt are wired to onViewClicked, through
 * debounced listeners, and those two views are kept so unbind can detach them. unbind clears every
 * field and may run once; a second call throws.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class SubjectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that is already cleared.
   */
  private SubjectActivity target;

  private View backClickView;

  private View btClickView;

  /**
   * Uses the window decor view as the root for every lookup.
   */
  @UiThread
  public SubjectActivity_ViewBinding(SubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectActivity_ViewBinding(final SubjectActivity target, View source) {
    this.target = target;

    View view;
    // A missing back view throws before any later field is assigned, with the description naming
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Clicks are debounced before they reach the shared onViewClicked handler, which receives the
    // clicked View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tbbbbb is bound as a support Toolbar, so the layout must use that class for the cast to
    // pass.
    target.tbbbbb = Utils.findRequiredViewAsType(source, R.id.tbbbbb, "field 'tbbbbb'", Toolbar.class);
    // line is stored as a plain View with no cast, so any view type is accepted for this id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgTrue = Utils.findRequiredViewAsType(source, R.id.img_true, "field 'imgTrue'", ImageView.class);
    target.subjectTitle = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitle'", TextView.class);
    target.subjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'subjectImg'", ImageView.class);
    target.radioA = Utils.findRequiredViewAsType(source, R.id.radio_a, "field 'radioA'", RadioButton.class);
    target.radioB = Utils.findRequiredViewAsType(source, R.id.radio_b, "field 'radioB'", RadioButton.class);
    target.radioC = Utils.findRequiredViewAsType(source, R.id.radio_c, "field 'radioC'", RadioButton.class);
    target.radioD = Utils.findRequiredViewAsType(source, R.id.radio_d, "field 'radioD'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioAImg = Utils.findRequiredViewAsType(source, R.id.radio_a_img, "field 'radioAImg'", ImageView.class);
    target.radioBImg = Utils.findRequiredViewAsType(source, R.id.radio_b_img, "field 'radioBImg'", ImageView.class);
    target.radioCImg = Utils.findRequiredViewAsType(source, R.id.radio_c_img, "field 'radioCImg'", ImageView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    // The check-box options come in pairs of box and image, A to C.
    target.listA = Utils.findRequiredViewAsType(source, R.id.list_a, "field 'listA'", CheckBox.class);
    target.listAYes = Utils.findRequiredViewAsType(source, R.id.list_a_yes, "field 'listAYes'", ImageView.class);
    target.listB = Utils.findRequiredViewAsType(source, R.id.list_b, "field 'listB'", CheckBox.class);
    target.listBYes = Utils.findRequiredViewAsType(source, R.id.list_b_yes, "field 'listBYes'", ImageView.class);
    target.listC = Utils.findRequiredViewAsType(source, R.id.list_c, "field 'listC'", CheckBox.class);
    target.listCYes = Utils.findRequiredViewAsType(source, R.id.list_c_yes, "field 'listCYes'", ImageView.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", LinearLayout.class);
    target.jiexiText = Utils.findRequiredViewAsType(source, R.id.jiexi_text, "field 'jiexiText'", TextView.class);
    target.jiexi = Utils.findRequiredViewAsType(source, R.id.jiexi, "field 'jiexi'", LinearLayout.class);
    // bt is the only view besides back that gets a listener, and it is bound as a TextView.
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    btClickView = view;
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
    SubjectActivity target = this.target;
    // Fails fast on a repeated call rather than touching the ClickView fields, which are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads these fields gets null.
    target.back = null;
    target.tbbbbb = null;
    target.line = null;
    target.title = null;
    target.imgTrue = null;
    target.subjectTitle = null;
    target.subjectImg = null;
    target.radioA = null;
    target.radioB = null;
    target.radioC = null;
    target.radioD = null;
    target.radioGroup = null;
    target.radioAImg = null;
    target.radioBImg = null;
    target.radioCImg = null;
    target.group = null;
    target.listA = null;
    target.listAYes = null;
    target.listB = null;
    target.listBYes = null;
    target.listC = null;
    target.listCYes = null;
    target.groupList = null;
    target.jiexiText = null;
    target.jiexi = null;
    target.bt = null;
    target.rel = null;

    // Detaching the listeners drops the reference to the activity that they hold through target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btClickView.setOnClickListener(null);
    btClickView = null;
  }
}
