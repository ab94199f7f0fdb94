/*
 * Connects the three view fields of StudyFragments to views found by id in the inflated layout;
 * unbind sets them back to null.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.obveza.safety.R;

public class StudyFragments_ViewBinding implements Unbinder {
    private StudyFragments target;
    @UiThread
    public StudyFragments_ViewBinding(StudyFragments target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // has another view type.
        target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyFragments target = this.target;
        // unbind may run only once, because a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rec = null;
        target.smart = null;
        target.noOrder = null;
    }
}
