/*
 * Factory that creates a CarManagerModule from a view Provider. get forwards to provideInstance,
 * which reads the provider and constructs a fresh module each time, so repeated get calls never
 * return the same module.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;

public final class CarManagerModule_Factory implements Factory<CarManagerModule> {
  private final Provider<CarManagerContract.View> mViewProvider;

  public CarManagerModule_Factory(Provider<CarManagerContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CarManagerModule get() {
    return provideInstance(mViewProvider);
  }

  public static CarManagerModule provideInstance(
      Provider<CarManagerContract.View> mViewProvider) {
    return new CarManagerModule(mViewProvider.get());
  }

  public static CarManagerModule_Factory create(
      Provider<CarManagerContract.View> mViewProvider) {
    return new CarManagerModule_Factory(mViewProvider);
  }

  /**
   * Static path for callers that already have the view and need no provider.
   */
  public static CarManagerModule newCarManagerModule(CarManagerContract.View view) {
    return new CarManagerModule(view);
  }
}
