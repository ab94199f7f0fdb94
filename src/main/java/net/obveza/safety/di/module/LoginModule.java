/*
 * Dagger module that returns the view given to its constructor as the contract's View and binds
 * the injected LoginModel as its Model, each once per activity-scoped component.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.LoginContract;
import net.obveza.safety.mvp.model.LoginModel;

/**
 * Serves LoginActivity, LabelActivity and CityActivity with the view given at construction.
 */
@dagger.Module
public class LoginModule {
    private LoginContract.View mView;

    @Inject
    public LoginModule(LoginContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
