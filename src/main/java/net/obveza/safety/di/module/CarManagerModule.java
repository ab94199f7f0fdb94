/*
 * Dagger module that binds the contract's Model interface to CarModel and returns the view passed
 * to its constructor. The view is held in a field from construction onward, so the view handed out
 * is always the one the module was created with.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarModel;

@Module
public class CarManagerModule {
    private CarManagerContract.View mView;

    /**
     * 构建CarManagerModule时,将View的实现类传进来,这样就可以提供View的对象
     *
     * @param view
     */
    @Inject
    public CarManagerModule(CarManagerContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public CarManagerContract.Model provideCarManagerModel(CarModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public CarManagerContract.View provideCarManagerView() {
        return this.mView;
    }
}
