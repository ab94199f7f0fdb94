/*
 * Connects a PracticeTestActivity to the views of its layout through ButterKnife's Unbinder
 * contract. The two-argument constructor looks up each view by its resource id under a source view
 * and writes it into the matching field of the activity. The one-argument constructor uses the
 * activity window's decor view as that source. unbind reverses this by nulling every field it set,
 * and it can run only once per binding, so a second call throws. Binding needs the activity's view
 * tree to exist already, because every lookup runs against it.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class PracticeTestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which clears it to
   * mark the binding as spent.
   */
  private PracticeTestActivity target;

  /**
   * Convenience form for an activity: the search starts at the decor view, so any view in the
   * window's content layout is reachable.
   */
  @UiThread
  public PracticeTestActivity_ViewBinding(PracticeTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails fast. Each findRequired call throws, naming the quoted field in its message, if the id
   * is missing under source or the view has a different class than requested. A throw partway
   * leaves the earlier fields assigned and the later ones untouched.
   */
  @UiThread
  public PracticeTestActivity_ViewBinding(PracticeTestActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tabbbbbb = Utils.findRequiredViewAsType(source, R.id.tabbbbbb, "field 'tabbbbbb'", Toolbar.class);
    // line is taken as a plain View with no cast, so any widget class under that id is accepted.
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
    target.btBlue = Utils.findRequiredViewAsType(source, R.id.bt_blue, "field 'btBlue'", TextView.class);
    target.btGray = Utils.findRequiredViewAsType(source, R.id.bt_gray, "field 'btGray'", TextView.class);
    target.oser = Utils.findRequiredViewAsType(source, R.id.oser, "field 'oser'", RelativeLayout.class);
    target.imgTrue = Utils.findRequiredViewAsType(source, R.id.img_true, "field 'imgTrue'", ImageView.class);
    target.subjectTitle = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitle'", TextView.class);
    target.subjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'subjectImg'", ImageView.class);
    // radioA to radioD and radioGroup are each looked up directly by id from source, so the
    // binding itself does not depend on how they are nested in the layout.
    target.radioA = Utils.findRequiredViewAsType(source, R.id.radio_a, "field 'radioA'", RadioButton.class);
    target.radioB = Utils.findRequiredViewAsType(source, R.id.radio_b, "field 'radioB'", RadioButton.class);
    target.radioC = Utils.findRequiredViewAsType(source, R.id.radio_c, "field 'radioC'", RadioButton.class);
    target.radioD = Utils.findRequiredViewAsType(source, R.id.radio_d, "field 'radioD'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioAImg = Utils.findRequiredViewAsType(source, R.id.radio_a_img, "field 'radioAImg'", ImageView.class);
    target.radioBImg = Utils.findRequiredViewAsType(source, R.id.radio_b_img, "field 'radioBImg'", ImageView.class);
    target.radioCImg = Utils.findRequiredViewAsType(source, R.id.radio_c_img, "field 'radioCImg'", ImageView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    // Each check box is paired with an ImageView bound right after it (listAYes and so on), and
    // both must exist in the layout or binding fails.
    target.listA = Utils.findRequiredViewAsType(source, R.id.list_a, "field 'listA'", CheckBox.class);
    target.listAYes = Utils.findRequiredViewAsType(source, R.id.list_a_yes, "field 'listAYes'", ImageView.class);
    target.listB = Utils.findRequiredViewAsType(source, R.id.list_b, "field 'listB'", CheckBox.class);
    target.listBYes = Utils.findRequiredViewAsType(source, R.id.list_b_yes, "field 'listBYes'", ImageView.class);
    target.listC = Utils.findRequiredViewAsType(source, R.id.list_c, "field 'listC'", CheckBox.class);
    target.listCYes = Utils.findRequiredViewAsType(source, R.id.list_c_yes, "field 'listCYes'", ImageView.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", LinearLayout.class);
    target.jiexiText = Utils.findRequiredViewAsType(source, R.id.jiexi_text, "field 'jiexiText'", TextView.class);
    target.jiexi = Utils.findRequiredViewAsType(source, R.id.jiexi, "field 'jiexi'", LinearLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.windowsLayout = Utils.findRequiredViewAsType(source, R.id.windows_layout, "field 'windowsLayout'", LinearLayout.class);
    // This is the last lookup; if its id is absent, every field above is already assigned but the
    // constructor still throws.
    target.practiceTextLayout = Utils.findRequiredViewAsType(source, R.id.practice_text_layout, "field 'practiceTextLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeTestActivity target = this.target;
    // Guards against unbinding twice: after the first call target is null, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // activity once this line has run.
    this.target = null;

    // Nulling each field drops the activity's references into the view tree, which lets those
    // views be collected. Activity code that runs after this point must not use these fields,
    // because they are null.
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
    target.windowsLayout = null;
    target.practiceTextLayout = null;
  }
}
