/*
 * Builds CarSeriesPresenter instances for Dagger from three providers: model, view and error
 * handler. get delegates to provideInstance, which pulls one value from each provider and calls
 * the constructor. Each get therefore yields a new presenter unless a surrounding scope caches it.
 * create wraps the providers into a factory, and newCarSeriesPresenter skips providers and takes
 * the values directly.
 */
package net.obveza.safety.mvp.module.carmanagermodule.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;

public final class CarSeriesPresenter_Factory implements Factory<CarSeriesPresenter> {
    private final Provider<CarSeriesContract.Model> modelProvider;

    private final Provider<CarSeriesContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

    public CarSeriesPresenter_Factory(
            Provider<CarSeriesContract.Model> modelProvider,
            Provider<CarSeriesContract.View> rootViewProvider,
            Provider<RxErrorHandler> mRxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    }

    @Override
    public CarSeriesPresenter get() {
        // Nothing is cached here: every call reads the providers again and constructs a new
        // presenter.
        return provideInstance(modelProvider, rootViewProvider, mRxErrorHandlerProvider);
    }

    public static CarSeriesPresenter_Factory create(
            Provider<CarSeriesContract.Model> modelProvider,
            Provider<CarSeriesContract.View> rootViewProvider,
            Provider<RxErrorHandler> mRxErrorHandlerProvider) {
        return new CarSeriesPresenter_Factory(
                modelProvider, rootViewProvider, mRxErrorHandlerProvider);
    }

    public static CarSeriesPresenter newCarSeriesPresenter(
            CarSeriesContract.Model model,
            CarSeriesContract.View rootView,
            RxErrorHandler mRxErrorHandler) {
        return new CarSeriesPresenter(model, rootView, mRxErrorHandler);
    }

    public static CarSeriesPresenter provideInstance(
            Provider<CarSeriesContract.Model> modelProvider,
            Provider<CarSeriesContract.View> rootViewProvider,
            Provider<RxErrorHandler> mRxErrorHandlerProvider) {
        // Providers are read in the constructor's order: model, view, then error handler.
        CarSeriesPresenter instance =
                new CarSeriesPresenter(
                        modelProvider.get(), rootViewProvider.get(), mRxErrorHandlerProvider.get());
        return instance;
    }
}
