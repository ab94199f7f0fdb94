/*
 * Binds the TransactCommonContract view and model under activity scope. The view given to the
 * constructor is kept in mView and returned by provideTransactCommonView, and the injected
 * TransactCommonModel is returned unchanged as the contract model.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.module.transactmodule.TransactCommonContract;
import net.obveza.safety.mvp.module.transactmodule.model.TransactCommonModel;

@dagger.Module
public class TransactCommonModule {
    private TransactCommonContract.View mView;

    @ActivityScope
    @Provides
    public TransactCommonContract.View provideTransactCommonView() {
        return mView;
    }

    @ActivityScope
    @Provides
    public TransactCommonContract.Model provideTransactCommonModel(TransactCommonModel model) {
        return model;
    }

    @Inject
    public TransactCommonModule(TransactCommonContract.View mView) {
        this.mView = mView;
    }
}
