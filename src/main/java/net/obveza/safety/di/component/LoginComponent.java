/*
 * Activity-scoped Dagger component that injects the three activities below from LoginModule
 * bindings and AppComponent's exports. Objects scoped to ActivityScope are created once per built
 * component.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.LoginModule;
import net.obveza.safety.mvp.ui.activity.CityActivity;
import net.obveza.safety.mvp.ui.activity.LabelActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
    void inject(LabelActivity activity);
    void inject(CityActivity activity);
}
