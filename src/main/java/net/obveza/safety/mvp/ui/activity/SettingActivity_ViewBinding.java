/*
 * Finds the settings screen's views under a root view, writes them into the activity's fields and
 * sends clicks on four of them to the activity's onViewClicked methods. The constructor must run
 * on the UI thread after the layout exists. unbind reverses the binding and may run only once. The
 * clickable views are also held here so their listeners can still be removed after the activity's
 * fields are nulled.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means the bindings are already cleared.
     */
    private SettingActivity target;

    /**
     * Kept because unbind nulls the activity's fields before it removes these listeners.
     */
    private View banklistView;
    private View bankrView;
    private View bindView;
    private View settingIconView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, naming the field, if the id is missing or has the wrong
        // type, so layout mismatches fail here.
        target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.banklist, "field 'banklist' and method 'onViewClicked'");
        target.banklist = Utils.castView(view, R.id.banklist, "field 'banklist'", RelativeLayout.class);
        banklistView = view;
        // The debouncing listener drops a click that follows another too quickly, so one double
        // tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view so the shared handler can tell banklist, bankr and bind
                // apart by id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bankr, "field 'bankr' and method 'onViewClicked'");
        target.bankr = Utils.castView(view, R.id.bankr, "field 'bankr'", RelativeLayout.class);
        bankrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onViewClicked'");
        target.bind = Utils.castView(view, R.id.bind, "field 'bind'", TextView.class);
        bindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.b, "field 'b' and method 'onViewClicked'");
        target.b = Utils.castView(view, R.id.b, "field 'b'", ImageView.class);
        settingIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Calls the no-argument overload, so the handler receives no view.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bankTv = null;
        target.back = null;
        target.banklist = null;
        target.bankr = null;
        target.bind = null;
        target.b = null;

        // Removing each listener drops the anonymous listener's reference to the activity.
        banklistView.setOnClickListener(null);
        banklistView = null;
        bankrView.setOnClickListener(null);
        bankrView = null;
        bindView.setOnClickListener(null);
        bindView = null;
        settingIconView.setOnClickListener(null);
        settingIconView = null;
    }
}
