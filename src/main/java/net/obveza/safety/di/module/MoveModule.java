/*
 * Declares the Move screen's view and model bindings under activity scope. The view passed to the
 * constructor is held and returned as it is, and the injected MoveModel is returned as the
 * contract model.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.MoveModel;

@dagger.Module
public class MoveModule {
    private MoveContract.View mView;

    @ActivityScope
    @Provides
    MoveContract.View provideHomeView() {
        return mView;
    }

    @ActivityScope
    @Provides
    MoveContract.Model provideHomeModel(MoveModel model) {
        return model;
    }

    @Inject
    public MoveModule(MoveContract.View mView) {
        this.mView = mView;
    }
}
