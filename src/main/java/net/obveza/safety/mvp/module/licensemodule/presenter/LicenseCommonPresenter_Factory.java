/*
 * Dagger factory for LicenseCommonPresenter, holding providers for the model, the view and the
 * error handler. get resolves all three on each call and builds a new presenter from them. The
 * static helpers offer the same construction, with or without providers.
 */
package net.obveza.safety.mvp.module.licensemodule.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;

public final class LicenseCommonPresenter_Factory implements Factory<LicenseCommonPresenter> {
  /**
   * The providers are kept rather than their values, so each call to get asks them again.
   */
  private final Provider<LicenseCommonContract.Model> modelProvider;

  private final Provider<LicenseCommonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LicenseCommonPresenter_Factory(
      Provider<LicenseCommonContract.Model> modelProvider,
      Provider<LicenseCommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LicenseCommonPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static LicenseCommonPresenter_Factory create(
      Provider<LicenseCommonContract.Model> modelProvider,
      Provider<LicenseCommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LicenseCommonPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Provider values are fetched in constructor argument order: model, view, handler.
   */
  public static LicenseCommonPresenter provideInstance(
      Provider<LicenseCommonContract.Model> modelProvider,
      Provider<LicenseCommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LicenseCommonPresenter(
        modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get());
  }

  /**
   * Builds the presenter directly from ready values, for callers that already hold them.
   */
  public static LicenseCommonPresenter newLicenseCommonPresenter(LicenseCommonContract.Model model,
      LicenseCommonContract.View rootView, RxErrorHandler mErrorHandler) {
    return new LicenseCommonPresenter(model, rootView, mErrorHandler);
  }
}
