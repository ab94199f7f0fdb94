/*
 * Activity-scoped Dagger component with a single target. It injects
 * ScanthingDriversLicenseActivity from LicenceModule bindings and the objects AppComponent
 * exports.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.LicenceModule;
import net.obveza.safety.mvp.ui.activity.ScanthingDriversLicenseActivity;

@ActivityScope
@Component(modules = LicenceModule.class, dependencies = AppComponent.class)
public interface LicenceComponent {
    void inject(ScanthingDriversLicenseActivity activity);
}
