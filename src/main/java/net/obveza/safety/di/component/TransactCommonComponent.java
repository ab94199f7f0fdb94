/*
 * Activity-scoped Dagger component with a single target. It injects TransactProcessActivity from
 * TransactCommonModule bindings and the objects AppComponent exports.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.TransactCommonModule;
import net.obveza.safety.mvp.module.transactmodule.view.TransactProcessActivity;

@ActivityScope
@Component(modules = TransactCommonModule.class, dependencies = AppComponent.class)
public interface TransactCommonComponent {
    void inject(TransactProcessActivity activity);
}
