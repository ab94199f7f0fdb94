/*
 * Builds LoginPresenter objects for Dagger from five stored Providers, one per constructor
 * argument. get hands off to provideInstance, create wraps given providers in a new factory, and
 * newLoginPresenter takes values that are already resolved. The providers are read in constructor
 * order: model, view, error handler, app manager, application.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.contract.LoginContract;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new presenter. Any scoping, such as the ActivityScope on LoginPresenter,
   * comes from whatever wraps this factory, not from this method.
   */
  @Override
  public LoginPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new LoginPresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Constructs the presenter directly from resolved values, with no provider lookups.
   */
  public static LoginPresenter newLoginPresenter(
      LoginContract.Model model,
      LoginContract.View rootView,
      RxErrorHandler errorHandler,
      AppManager appManager,
      Application application) {
    return new LoginPresenter(model, rootView, errorHandler, appManager, application);
  }

  /**
   * Calls get on each provider once per presenter, so an unscoped provider gives this presenter
   * its own fresh instance.
   */
  public static LoginPresenter provideInstance(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    LoginPresenter instance =
        new LoginPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get());
    return instance;
  }
}
