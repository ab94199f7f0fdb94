/*
 * Builds UpHeadPersenter objects for Dagger. The five providers are stored when the factory is
 * made, and every get() asks each of them for a value and passes those values to the presenter's
 * constructor. The static create and newUpHeadPersenter methods offer the same construction, from
 * providers or from ready objects.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.contract.UpHeadContract;

/**
 * Supplies UpHeadPersenter instances to Dagger from five providers.
 */
public final class UpHeadPersenter_Factory implements Factory<UpHeadPersenter> {
  /**
   * Each provider field is final and set only in the constructor; none is checked for null, so a
   * null provider fails on the first get().
   */
  private final Provider<UpHeadContract.Model> modelProvider;

  private final Provider<UpHeadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public UpHeadPersenter_Factory(
      Provider<UpHeadContract.Model> modelProvider,
      Provider<UpHeadContract.View> rootViewProvider,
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
   * Builds a new presenter on every call and keeps no reference to it, so any reuse of one
   * instance is up to whoever calls get().
   */
  @Override
  public UpHeadPersenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, handlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the presenter's
   * constructor order.
   */
  public static UpHeadPersenter_Factory create(
      Provider<UpHeadContract.Model> modelProvider,
      Provider<UpHeadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new UpHeadPersenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * The provider order matches the UpHeadPersenter constructor: model, view, error handler, app
   * manager, application.
   */
  public static UpHeadPersenter provideInstance(
      Provider<UpHeadContract.Model> modelProvider,
      Provider<UpHeadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Java evaluates arguments left to right, so the providers are asked in this order, model
    // first. If one throws, the later ones are not called and no presenter is made.
    return new UpHeadPersenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        appManagerProvider.get(),
        applicationProvider.get());
  }

  /**
   * For callers that already hold the dependencies and need no providers.
   */
  public static UpHeadPersenter newUpHeadPersenter(
      UpHeadContract.Model model,
      UpHeadContract.View rootView,
      RxErrorHandler handler,
      AppManager appManager,
      Application application) {
    // Skips providers entirely; the caller owns each object passed in.
    return new UpHeadPersenter(model, rootView, handler, appManager, application);
  }
}
