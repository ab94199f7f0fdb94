/*
 * Looks up twelve views of TransactWaysActivity under a root view and stores them in the
 * activity's package-visible fields, then nulls them all on unbind. The one-argument constructor
 * uses the window's decor view, so binding only works after setContentView has inflated the
 * layout. Each lookup fails with an exception carrying the quoted field description if the id is
 * absent or the view has another type. After unbind the target is dropped, so a second unbind
 * throws.
 */
package net.obveza.safety.mvp.module.transactmodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

/**
 * Provides unbinding for {@link TransactWaysActivity}.
 */
@SuppressWarnings("ALL") // Generated code from Butter Knife.
public class TransactWaysActivity_ViewBinding implements Unbinder {
    /**
     * Reference to the bound activity; set in the constructor and nulled by unbind.
     */
    private TransactWaysActivity target;

    @UiThread
    public TransactWaysActivity_ViewBinding(TransactWaysActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactWaysActivity_ViewBinding(TransactWaysActivity target, View source) {
        this.target = target;

        target.rvLocalLicenseReplace = Utils.findRequiredViewAsType(source, R.id.rv_local_license_replace, "field 'rvLocalLicenseReplace'", RelativeLayout.class);
        target.rvIncLicenseReplace = Utils.findRequiredViewAsType(source, R.id.rv_inc_license_replace, "field 'rvIncLicenseReplace'", RelativeLayout.class);
        target.rvOnlineLicenseReplace = Utils.findRequiredViewAsType(source, R.id.rv_online_license_replace, "field 'rvOnlineLicenseReplace'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The title id comes from the easyphotos library's R class rather than the app's, so the
        // layout must contain a view with that library id or binding fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The field is named appBar but is found under the status_bar id and must be a Toolbar.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'appBar'", Toolbar.class);
        target.tvLocalLicenseReplace = Utils.findRequiredViewAsType(source, R.id.tv_local_license_replace, "field 'tvLocalLicenseReplace'", TextView.class);
        target.ivSourceLocal = Utils.findRequiredViewAsType(source, R.id.iv_source_local, "field 'ivSourceLocal'", ImageView.class);
        target.tvincLicenseReplace = Utils.findRequiredViewAsType(source, R.id.tvinc_license_replace, "field 'tvincLicenseReplace'", TextView.class);
        target.ivSourceUnlocal = Utils.findRequiredViewAsType(source, R.id.iv_source_unlocal, "field 'ivSourceUnlocal'", ImageView.class);
        target.tvOnlineLicenseReplace = Utils.findRequiredViewAsType(source, R.id.tv_online_license_replace, "field 'tvOnlineLicenseReplace'", TextView.class);
        target.ivSourceOnline = Utils.findRequiredViewAsType(source, R.id.iv_source_online, "field 'ivSourceOnline'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactWaysActivity target = this.target;
        // A null target means unbind already ran once for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvLocalLicenseReplace = null;
        target.rvIncLicenseReplace = null;
        target.rvOnlineLicenseReplace = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.appBar = null;
        target.tvLocalLicenseReplace = null;
        target.ivSourceLocal = null;
        target.tvincLicenseReplace = null;
        target.ivSourceUnlocal = null;
        target.tvOnlineLicenseReplace = null;
        target.ivSourceOnline = null;

        // Dropping the reference stops this binding from holding the activity after its views are
        // cleared.
        this.target = null;
    }
}
