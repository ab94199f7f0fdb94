/*
 * Dagger module that hands the graph a view supplied at construction and binds the contract's
 * Model interface to CarCommonModel. Both bindings are @ActivityScope, so one component returns
 * the same view and model instances every time.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarCommonModel;

@Module
public class CarManagerCommonModule {
    private CarManagerCommonContract.View mView;

    /**
     * 构建CarManagerCommonModule时,将View的实现类传进来,这样就可以提供View的对象
     *
     * @param view
     */
    @Inject
    public CarManagerCommonModule(CarManagerCommonContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public CarManagerCommonContract.View provideCarManagerCommonView() {
        return this.mView;
    }

    /**
     * Taking the model as a parameter lets Dagger construct CarCommonModel itself. This method
     * only returns it as the contract type.
     */
    @ActivityScope
    @Provides
    public CarManagerCommonContract.Model provideCarManagerModel(CarCommonModel model) {
        return model;
    }
}
