/*
 * Activity-scoped Dagger component for UserActivity. Its custom builder takes the view instance
 * directly, so the UserContract.View binding comes from the caller rather than from a module
 * field.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import net.obveza.safety.di.module.UserModule;
import net.obveza.safety.mvp.contract.UserContract;
import net.obveza.safety.mvp.ui.activity.UserActivity;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity activity);

    /**
     * Both view and appComponent must be set before build is called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserContract.View view);
        Builder appComponent(AppComponent appComponent);
        UserComponent build();
    }
}
