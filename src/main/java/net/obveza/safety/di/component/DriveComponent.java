/*
 * Dagger component, scoped to one activity, that fills the @Inject fields of the three activities
 * below. It draws on DriveModule bindings and on whatever AppComponent exposes, so an AppComponent
 * has to be supplied when the component is built.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.DriveModule;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassportDescriptionActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PerfectInformationActivity;

@ActivityScope
@Component(modules = DriveModule.class, dependencies = AppComponent.class)
public interface DriveComponent {
    void inject(DriveActivity activity);
    void inject(PerfectInformationActivity activity);
    void inject(PassportDescriptionActivity activity);
}
