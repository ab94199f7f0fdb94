/*
 * Dagger factory for ScanDriversLicensePersenter. It keeps providers for the model, the view and
 * the error handler, and builds a new presenter from one value of each whenever get() or
 * provideInstance is called.
 */
package net.obveza.safety.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.contract.LicenceContract;

public final class ScanDriversLicensePersenter_Factory implements Factory<ScanDriversLicensePersenter> {
  private final Provider<LicenceContract.Model> modelProvider;

  private final Provider<LicenceContract.View> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public ScanDriversLicensePersenter_Factory(
      Provider<LicenceContract.Model> modelProvider,
      Provider<LicenceContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ScanDriversLicensePersenter get() {
    // get() delegates to the static provideInstance, so both paths construct the presenter the
    // same way.
    return provideInstance(modelProvider, viewProvider, handlerProvider);
  }

  public static ScanDriversLicensePersenter_Factory create(
      Provider<LicenceContract.Model> modelProvider,
      Provider<LicenceContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new ScanDriversLicensePersenter_Factory(modelProvider, viewProvider, handlerProvider);
  }

  /**
   * Constructs directly from given instances; no providers are consulted.
   */
  public static ScanDriversLicensePersenter newScanDriversLicensePersenter(LicenceContract.Model model, LicenceContract.View view, RxErrorHandler handler) {
    return new ScanDriversLicensePersenter(model, view, handler);
  }

  public static ScanDriversLicensePersenter provideInstance(
      Provider<LicenceContract.Model> modelProvider,
      Provider<LicenceContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    // Each call asks every provider again, so sharing of the model, view or handler depends on how
    // those providers are scoped.
    return new ScanDriversLicensePersenter(modelProvider.get(), viewProvider.get(), handlerProvider.get());
  }
}
