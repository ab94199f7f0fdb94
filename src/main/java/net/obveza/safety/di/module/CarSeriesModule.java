/*
 * Dagger module that binds CarSeriesContract.Model to CarSeriesModel and returns the view given to
 * its constructor. Both provide methods are @ActivityScope, so one component instance hands out a
 * single model and a single view for its lifetime.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarSeriesModel;

@Module
public class CarSeriesModule {
    private CarSeriesContract.View mView;

    /**
     * 构建CarSeriesModule时,将View的实现类传进来,这样就可以提供View的对象
     *
     * @param view
     */
    @Inject
    public CarSeriesModule(CarSeriesContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public CarSeriesContract.Model provideCarSeriesModel(CarSeriesModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public CarSeriesContract.View provideCarSeriesView() {
        return this.mView;
    }

}
