/*
 * Supplies MovePresenter objects to Dagger from five stored Providers, resolved in the order
 * model, view, handler, app manager, application. get hands off to provideInstance, which resolves
 * every provider again on each call. create builds the factory from providers, and
 * newMovePresenter constructs from values already resolved.
 */
package net.obveza.safety.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.contract.MoveContract;

public final class MovePresenter_Factory implements Factory<MovePresenter> {
  private final Provider<MoveContract.Model> modelProvider;

  private final Provider<MoveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public MovePresenter_Factory(
      Provider<MoveContract.Model> modelProvider,
      Provider<MoveContract.View> rootViewProvider,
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
   * Returns a new presenter on every call; sharing a single instance is left to whatever wraps
   * this factory.
   */
  @Override
  public MovePresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, handlerProvider, appManagerProvider, applicationProvider);
  }

  public static MovePresenter_Factory create(
      Provider<MoveContract.Model> modelProvider,
      Provider<MoveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MovePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Takes already-resolved values and passes them straight to the constructor, with no provider
   * lookups.
   */
  public static MovePresenter newMovePresenter(
      MoveContract.Model model,
      MoveContract.View rootView,
      RxErrorHandler handler,
      AppManager appManager,
      Application application) {
    return new MovePresenter(model, rootView, handler, appManager, application);
  }

  /**
   * Resolves each provider exactly once for this presenter, so unscoped providers supply it with
   * new objects.
   */
  public static MovePresenter provideInstance(
      Provider<MoveContract.Model> modelProvider,
      Provider<MoveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    MovePresenter instance =
        new MovePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get());
    return instance;
  }
}
