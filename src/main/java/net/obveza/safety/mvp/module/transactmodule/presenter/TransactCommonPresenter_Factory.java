/*
 * Dagger factory that builds TransactCommonPresenter from three providers: model, view and
 * RxErrorHandler. get() resolves each provider at call time and passes the results, in that order,
 * to the presenter's constructor. The static create and newTransactCommonPresenter helpers cover
 * provider-based and direct construction.
 */
package net.obveza.safety.mvp.module.transactmodule.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.module.transactmodule.TransactCommonContract;

public final class TransactCommonPresenter_Factory implements Factory<TransactCommonPresenter> {
    private final Provider<TransactCommonContract.Model> modelProvider;

    private final Provider<TransactCommonContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public TransactCommonPresenter_Factory(
          Provider<TransactCommonContract.Model> modelProvider,
          Provider<TransactCommonContract.View> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public TransactCommonPresenter get() {
        // Each call yields a fresh presenter, so any reuse depends on the component's scoping.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static TransactCommonPresenter_Factory create(
            Provider<TransactCommonContract.Model> modelProvider,
            Provider<TransactCommonContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new TransactCommonPresenter_Factory(
                modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static TransactCommonPresenter provideInstance(
            Provider<TransactCommonContract.Model> modelProvider,
            Provider<TransactCommonContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        // The argument order must match the constructor: model, root view, then error handler.
        return new TransactCommonPresenter(
            modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get());
    }

    /**
     * Takes already-resolved dependencies. The parameter named RxErrorHandler shadows the type
     * name inside this method.
     */
    public static TransactCommonPresenter newTransactCommonPresenter(
            TransactCommonContract.Model model,
            TransactCommonContract.View rootView,
            RxErrorHandler RxErrorHandler) {
        return new TransactCommonPresenter(
            model, rootView, RxErrorHandler);
    }
}
