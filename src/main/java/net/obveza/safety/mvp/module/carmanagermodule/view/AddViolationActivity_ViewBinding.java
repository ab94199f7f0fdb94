/*
 * Binds the add-violation screen's views into AddViolationActivity's fields, looking each id up in
 * a source view, and nulls those fields again in unbind(). No listeners are attached here, because
 * that activity registers its own through RxView and RxTextView. The fields must be bound before
 * the activity's setUpListener runs. unbind() may be called once; a second call throws
 * IllegalStateException.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class AddViolationActivity_ViewBinding implements Unbinder {
    private AddViolationActivity target;

    @UiThread
    public AddViolationActivity_ViewBinding(AddViolationActivity target) {
        // Searches the window's decor view, so the activity's layout must already be inflated when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddViolationActivity_ViewBinding(AddViolationActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws an exception naming the field, so a
        // layout mismatch fails here instead of later at first use.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // tv_title is resolved through the easyphotos library's R class, so the layout must use
        // that library's id for the title.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.etViolationCode = Utils.findRequiredViewAsType(source, R.id.et_violation_code, "field 'etViolationCode'", EditText.class);
        target.tvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tvScope'", TextView.class);
        target.llCarRequestDate = Utils.findRequiredViewAsType(source, R.id.ll_car_request_date, "field 'llCarRequestDate'", LinearLayout.class);
        target.etPenalty = Utils.findRequiredViewAsType(source, R.id.et_penalty, "field 'etPenalty'", EditText.class);
        target.tvViolationDate = Utils.findRequiredViewAsType(source, R.id.tv_violation_date, "field 'tvViolationDate'", TextView.class);
        target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
        target.rootMain = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'rootMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddViolationActivity target = this.target;
        // The null check on target is what makes a second unbind() call fail rather than repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any Rx callback still subscribed to
        // them must not run later.
        target.ivBack = null;
        target.tvTitle = null;
        target.statusBar = null;
        target.tvCarNum = null;
        target.etViolationCode = null;
        target.tvScope = null;
        target.llCarRequestDate = null;
        target.etPenalty = null;
        target.tvViolationDate = null;
        target.tvSumit = null;
        target.rootMain = null;
    }
}
