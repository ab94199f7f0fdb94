/*
 * Binds a fragment's view and model under fragment scope. The view given to the constructor is
 * stored and returned by provideUserFragmentView, and the injected UserFragmentModel is passed
 * through unchanged as the contract model.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.UserFragmentModel;

@dagger.Module
public class UserFragmentModule {
    private UserFragmentContract.View mView;

    @FragmentScope
    @Provides
    UserFragmentContract.View provideUserFragmentView() {
        return mView;
    }

    @FragmentScope
    @Provides
    UserFragmentContract.Model provideUserFragmentModel(UserFragmentModel model) {
        return model;
    }

    @Inject
    public UserFragmentModule(UserFragmentContract.View mView) {
        this.mView = mView;
    }
}
