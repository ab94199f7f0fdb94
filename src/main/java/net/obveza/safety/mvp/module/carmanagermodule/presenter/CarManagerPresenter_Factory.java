/*
 * Builds CarManagerPresenter instances for Dagger from three providers: model, view and error
 * handler. get delegates to provideInstance, which pulls one value from each provider and calls
 * the constructor. Each get therefore yields a new presenter unless a surrounding scope caches it.
 * create wraps the providers into a factory, and newCarManagerPresenter skips providers and takes
 * the values directly.
 */
package net.obveza.safety.mvp.module.carmanagermodule.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;

public final class CarManagerPresenter_Factory implements Factory<CarManagerPresenter> {
    private final Provider<CarManagerContract.Model> modelProvider;

    private final Provider<CarManagerContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public CarManagerPresenter_Factory(
            Provider<CarManagerContract.Model> modelProvider,
            Provider<CarManagerContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public CarManagerPresenter get() {
        // Nothing is cached here: every call reads the providers again and constructs a new
        // presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static CarManagerPresenter_Factory create(
            Provider<CarManagerContract.Model> modelProvider,
            Provider<CarManagerContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new CarManagerPresenter_Factory(
                modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static CarManagerPresenter newCarManagerPresenter(
            CarManagerContract.Model model,
            CarManagerContract.View rootView,
            RxErrorHandler mErrorHandler) {
        return new CarManagerPresenter(model, rootView, mErrorHandler);
    }

    public static CarManagerPresenter provideInstance(
            Provider<CarManagerContract.Model> modelProvider,
            Provider<CarManagerContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        // Providers are read in the constructor's order: model, view, then error handler.
        CarManagerPresenter instance =
                new CarManagerPresenter(
                        modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get());
        return instance;
    }
}
