/*
 * Activity-scoped Dagger component covering eleven activities across three packages, all fed by
 * MyLicenseModule bindings plus AppComponent's exports. Each activity calls the overload for its
 * own type to get its @Inject fields set. Adding a screen means adding an overload here, and
 * Dagger then checks at build time that every @Inject field of the new type can be satisfied by
 * this graph.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.ui.activity.LicenseDetailActivity;
import net.obveza.safety.mvp.ui.activity.MyDriveLicenseActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ApplyActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ApplyNextActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ElectronicPassActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckInfoActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckListActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckOutListActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.SpeedOfProgresstActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.EnterpriseActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.SearchEnterpriseActivity;

@ActivityScope
@Component(modules = MyLicenseModule.class, dependencies = AppComponent.class)
public interface MyLicenseComponent {
    /**
     * Overloads are resolved by static type. A subclass of a listed activity passed here has only
     * the members of the declared type filled.
     */
    void inject(MyDriveLicenseActivity activity);

    void inject(LicenseDetailActivity activity);
    void inject(PassCheckListActivity activity);
    void inject(PassCheckInfoActivity activity);
    void inject(ApplyNextActivity activity);
    void inject(ApplyActivity activity);
    void inject(PassCheckOutListActivity activity);
    void inject(ElectronicPassActivity activity);
    void inject(SpeedOfProgresstActivity activity);
    void inject(EnterpriseActivity activity);
    void inject(SearchEnterpriseActivity activity);
}
