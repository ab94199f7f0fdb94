/*
 * FragmentScope Dagger component that injects UserFragment and four activities from
 * UserFragmentModule bindings and AppComponent's exports. FragmentScope is its only scope, so a
 * binding in that module marked @ActivityScope would not fit this component.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import net.obveza.safety.di.module.UserFragmentModule;
import net.obveza.safety.mvp.ui.activity.AwardActivity;
import net.obveza.safety.mvp.ui.activity.BankItenActivity;
import net.obveza.safety.mvp.ui.activity.MoneyActivity;
import net.obveza.safety.mvp.ui.activity.TankActivity;
import net.obveza.safety.mvp.ui.fragment.UserFragment;

@FragmentScope
@Component(modules = UserFragmentModule.class, dependencies = AppComponent.class)
public interface UserFragmentComponent {
    void inject(UserFragment fragment);
    void inject(AwardActivity activity);
    void inject(TankActivity activity);
    void inject(BankItenActivity activity);
    void inject(MoneyActivity activity);
}
