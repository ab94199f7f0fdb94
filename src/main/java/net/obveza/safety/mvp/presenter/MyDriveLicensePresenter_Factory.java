/*
 * Dagger factory for MyDriveLicensePresenter. It holds providers for the model, the view and the
 * RxErrorHandler, and builds a presenter by taking one value from each in constructor order.
 */
package net.obveza.safety.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.contract.MyLicenseContract;

public final class MyDriveLicensePresenter_Factory implements Factory<MyDriveLicensePresenter> {
  private final Provider<MyLicenseContract.Model> modelProvider;

  private final Provider<MyLicenseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyDriveLicensePresenter_Factory(
      Provider<MyLicenseContract.Model> modelProvider,
      Provider<MyLicenseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MyDriveLicensePresenter get() {
    // Each get() builds a new presenter and asks every provider again, so whether model, view and
    // handler are shared depends on the providers' own scoping.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MyDriveLicensePresenter_Factory create(
      Provider<MyLicenseContract.Model> modelProvider,
      Provider<MyLicenseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyDriveLicensePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds from instances already in hand, with no providers involved.
   */
  public static MyDriveLicensePresenter newMyDriveLicensePresenter(MyLicenseContract.Model model, MyLicenseContract.View rootView, RxErrorHandler mErrorHandler) {
    return new MyDriveLicensePresenter(model, rootView, mErrorHandler);
  }

  public static MyDriveLicensePresenter provideInstance(
      Provider<MyLicenseContract.Model> modelProvider,
      Provider<MyLicenseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Providers are read in the order of the constructor's parameters: model, view, then handler.
    return new MyDriveLicensePresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get());
  }
}
