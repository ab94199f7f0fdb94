/*
 * Activity-scoped Dagger component shared by three license screens, each filled from
 * LicenseCommonModule bindings and AppComponent's exports. Scoped objects live once per component
 * instance, so an activity that builds its own component gets its own copies.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.LicenseCommonModule;
import net.obveza.safety.mvp.module.licensemodule.view.AddStudentLicenseActivity;
import net.obveza.safety.mvp.module.licensemodule.view.MyStudentLicenseActivity;
import net.obveza.safety.mvp.module.licensemodule.view.StudentLicenseDetailActivity;

@ActivityScope
@Component(modules = LicenseCommonModule.class, dependencies = AppComponent.class)
public interface LicenseCommonCompnent {
    void inject(MyStudentLicenseActivity activity);

    void inject(AddStudentLicenseActivity activity);

    void inject(StudentLicenseDetailActivity activity);

}
