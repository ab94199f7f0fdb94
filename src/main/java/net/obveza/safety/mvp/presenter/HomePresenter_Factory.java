/*
 * A Dagger factory that builds a HomePresenter from providers of the HomeContract model and view,
 * an RxErrorHandler, an AppManager and the Application. The constructor and create only keep the
 * providers. get and provideInstance resolve each provider once and pass the results to the
 * HomePresenter constructor in that order, so each get builds a new instance. newHomePresenter
 * takes already resolved values instead.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.contract.HomeContract;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the five providers without calling them; resolution happens later in get.
   */
  public HomePresenter_Factory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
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
   * Delegates to provideInstance, so each call resolves the providers again and creates another
   * HomePresenter.
   */
  @Override
  public HomePresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, handlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static HomePresenter_Factory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new HomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * Resolves each provider exactly once for the presenter it builds; any sharing of those objects
   * is decided by the providers.
   */
  public static HomePresenter provideInstance(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new HomePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        appManagerProvider.get(),
        applicationProvider.get());
  }

  /**
   * Builds a HomePresenter straight from given values, bypassing the providers.
   */
  public static HomePresenter newHomePresenter(
      HomeContract.Model model,
      HomeContract.View rootView,
      RxErrorHandler handler,
      AppManager appManager,
      Application application) {
    return new HomePresenter(model, rootView, handler, appManager, application);
  }
}
