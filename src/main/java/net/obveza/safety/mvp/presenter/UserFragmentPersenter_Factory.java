/*
 * Builds UserFragmentPersenter objects for Dagger from five stored providers, making one new
 * presenter for each get(). A presenter made this way has all its listener slots empty. Results of
 * its requests are therefore dropped until the view registers listeners through the setters.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.contract.UserFragmentContract;

/**
 * Supplies UserFragmentPersenter instances to Dagger from five providers.
 */
public final class UserFragmentPersenter_Factory implements Factory<UserFragmentPersenter> {
  /**
   * The provider fields are final and only read, so get() can be called many times with the same
   * five.
   */
  private final Provider<UserFragmentContract.Model> modelProvider;

  private final Provider<UserFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public UserFragmentPersenter_Factory(
      Provider<UserFragmentContract.Model> modelProvider,
      Provider<UserFragmentContract.View> rootViewProvider,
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
   * No caching: two calls return two presenters, each with its own listener slots, so a view must
   * register its listeners on the instance it actually holds.
   */
  @Override
  public UserFragmentPersenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, handlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the presenter's
   * constructor order.
   */
  public static UserFragmentPersenter_Factory create(
      Provider<UserFragmentContract.Model> modelProvider,
      Provider<UserFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new UserFragmentPersenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * The provider order matches the UserFragmentPersenter constructor: model, view, error handler,
   * app manager, application.
   */
  public static UserFragmentPersenter provideInstance(
      Provider<UserFragmentContract.Model> modelProvider,
      Provider<UserFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // The presenter passes model and view to its base class and stores the handler, app manager
    // and application. Each later request gives the error handler, together with the view's
    // activity, to its subscriber.
    return new UserFragmentPersenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        appManagerProvider.get(),
        applicationProvider.get());
  }

  /**
   * For callers that already hold the dependencies and need no providers.
   */
  public static UserFragmentPersenter newUserFragmentPersenter(
      UserFragmentContract.Model model,
      UserFragmentContract.View rootView,
      RxErrorHandler handler,
      AppManager appManager,
      Application application) {
    // Builds directly from held objects. Each request reads the view's activity when it
    // subscribes, so the view passed here must not be null.
    return new UserFragmentPersenter(model, rootView, handler, appManager, application);
  }
}
