/*
 * Binds five views of TransactProcessActivity from a root view into the activity's fields, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root, so it only works after the activity has inflated its layout. Unbind may run once; a second
 * call finds no target and throws.
 */
package net.obveza.safety.mvp.module.transactmodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

/**
 * Provides unbinding for {@link TransactProcessActivity}.
 */
@SuppressWarnings("ALL") // Generated code from Butter Knife.
public class TransactProcessActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
     */
    private TransactProcessActivity target;

    @UiThread
    public TransactProcessActivity_ViewBinding(TransactProcessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactProcessActivity_ViewBinding(TransactProcessActivity target, View source) {
        this.target = target;

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
        // Field names and view ids differ on this line and the next, so renaming either side means
        // changing both the layout id and the field.
        target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_no_transact, "field 'statusBarView'", StatusBarView.class);
        target.tv_default_transact = Utils.findRequiredViewAsType(source, R.id.tv_beijing_transact, "field 'tv_default_transact'", TextView.class);
        target.statusBarMain = Utils.findRequiredViewAsType(source, R.id.status_bar_main, "field 'statusBarMain'", StatusBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactProcessActivity target = this.target;
        // Guards against unbinding twice, since this.target is nulled at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvMain = null;
        target.ivTopBg = null;
        target.statusBarView = null;
        target.tv_default_transact = null;
        target.statusBarMain = null;

        this.target = null;
    }
}
