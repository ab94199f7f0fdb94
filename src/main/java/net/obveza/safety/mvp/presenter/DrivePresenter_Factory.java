/*
 * A Dagger factory that builds a DrivePresenter from five providers: the model, the view, an
 * RxErrorHandler, an AppManager and the Application. The constructor and create only store the
 * providers. get and provideInstance call each provider once and pass the values to the
 * DrivePresenter constructor in that order, so each get returns a new presenter. newDrivePresenter
 * skips the providers for callers that already hold the values.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.contract.DriveContract;

public final class DrivePresenter_Factory implements Factory<DrivePresenter> {
  private final Provider<DriveContract.Model> modelProvider;

  private final Provider<DriveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are stored here, not invoked; nothing is resolved until get runs.
   */
  public DrivePresenter_Factory(
      Provider<DriveContract.Model> modelProvider,
      Provider<DriveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to provideInstance, which resolves every provider again on each call.
   */
  @Override
  public DrivePresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, handlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static DrivePresenter_Factory create(
      Provider<DriveContract.Model> modelProvider,
      Provider<DriveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new DrivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * Calls each provider's get exactly once for the presenter it builds. Whether repeated calls
   * share those objects depends on the providers, not on this code.
   */
  public static DrivePresenter provideInstance(
      Provider<DriveContract.Model> modelProvider,
      Provider<DriveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new DrivePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        appManagerProvider.get(),
        applicationProvider.get());
  }

  /**
   * Builds a presenter directly from values already resolved, without any Provider.
   */
  public static DrivePresenter newDrivePresenter(
      DriveContract.Model model,
      DriveContract.View rootView,
      RxErrorHandler handler,
      AppManager appManager,
      Application application) {
    return new DrivePresenter(model, rootView, handler, appManager, application);
  }
}
