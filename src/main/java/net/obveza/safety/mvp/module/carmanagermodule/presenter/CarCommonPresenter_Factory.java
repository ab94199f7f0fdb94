/*
 * Builds CarCommonPresenter instances for Dagger from three Providers, one each for the model, the
 * view and the error handler. get reads a value from each provider and constructs a new presenter
 * on every call, keeping no cache of its own. create wraps providers into a factory, and
 * newCarCommonPresenter builds a presenter directly from ready instances.
 */
package net.obveza.safety.mvp.module.carmanagermodule.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;

/**
 * A factory for creating CarCommonPresenter objects.
 */
public final class CarCommonPresenter_Factory implements Factory<CarCommonPresenter> {
  private final Provider<CarManagerCommonContract.Model> modelProvider;

  private final Provider<CarManagerCommonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Stores the providers without reading them; values are fetched only when get or provideInstance
   * runs.
   */
  public CarCommonPresenter_Factory(
      Provider<CarManagerCommonContract.Model> modelProvider,
      Provider<CarManagerCommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CarCommonPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CarCommonPresenter provideInstance(
      Provider<CarManagerCommonContract.Model> modelProvider,
      Provider<CarManagerCommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Providers are read in constructor-parameter order: model, then view, then error handler.
    return new CarCommonPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get());
  }

  public static CarCommonPresenter_Factory create(
      Provider<CarManagerCommonContract.Model> modelProvider,
      Provider<CarManagerCommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CarCommonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CarCommonPresenter newCarCommonPresenter(
      CarManagerCommonContract.Model model, CarManagerCommonContract.View rootView, RxErrorHandler mErrorHandler) {
    return new CarCommonPresenter(model, rootView, mErrorHandler);
  }
}
