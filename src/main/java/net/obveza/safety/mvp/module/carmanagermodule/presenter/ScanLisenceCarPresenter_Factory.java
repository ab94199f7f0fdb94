/*
 * Dagger factory that builds ScanLisenceCarPresenter from three providers: the contract model, the
 * contract view and an RxErrorHandler. create wraps the providers in a factory, and get hands them
 * to the static provideInstance, which reads each provider once and constructs a new presenter.
 * Because of this, every get returns a fresh instance. newScanLisenceCarPresenter skips the
 * providers and builds a presenter from values that are already resolved.
 */
package net.obveza.safety.mvp.module.carmanagermodule.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.module.carmanagermodule.ScanLisenceCarContract;

public final class ScanLisenceCarPresenter_Factory implements Factory<ScanLisenceCarPresenter> {
  private final Provider<ScanLisenceCarContract.Model> modelProvider;

  private final Provider<ScanLisenceCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public ScanLisenceCarPresenter_Factory(
      Provider<ScanLisenceCarContract.Model> modelProvider,
      Provider<ScanLisenceCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Nothing is cached, so each call resolves all three providers again.
   */
  @Override
  public ScanLisenceCarPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Static entry point for wiring. Only the provider references are stored, and no provider is
   * called yet.
   */
  public static ScanLisenceCarPresenter_Factory create(
      Provider<ScanLisenceCarContract.Model> modelProvider,
      Provider<ScanLisenceCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new ScanLisenceCarPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  public static ScanLisenceCarPresenter newScanLisenceCarPresenter(ScanLisenceCarContract.Model model,
      ScanLisenceCarContract.View rootView, RxErrorHandler handler) {
    return new ScanLisenceCarPresenter(model, rootView, handler);
  }

  /**
   * Calls each provider's get exactly once for each presenter it builds.
   */
  public static ScanLisenceCarPresenter provideInstance(
      Provider<ScanLisenceCarContract.Model> modelProvider,
      Provider<ScanLisenceCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new ScanLisenceCarPresenter(
        modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
  }
}
