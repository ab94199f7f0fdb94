/*
 * Builds a HomeModule around a view taken from the supplied provider, so the module can be
 * injected through its @Inject constructor. Each get call fetches a view and creates a new module,
 * so nothing is shared between calls.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.HomeContract;

public final class HomeModule_Factory implements Factory<HomeModule> {
  private final Provider<HomeContract.View> viewProvider;

  public HomeModule_Factory(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeModule get() {
    return provideInstance(viewProvider);
  }

  public static HomeModule_Factory create(Provider<HomeContract.View> viewProvider) {
    return new HomeModule_Factory(viewProvider);
  }

  public static HomeModule provideInstance(Provider<HomeContract.View> viewProvider) {
    return newHomeModule(viewProvider.get());
  }

  public static HomeModule newHomeModule(HomeContract.View view) {
    return new HomeModule(view);
  }
}
