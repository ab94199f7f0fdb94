/*
 * Factory that builds CarManagerCommonModule instances by pulling the view from a Provider. get
 * delegates to provideInstance, which reads the provider on every call, so each get yields a new
 * module.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;

public final class CarManagerCommonModule_Factory implements Factory<CarManagerCommonModule> {
  private final Provider<CarManagerCommonContract.View> mViewProvider;

  public CarManagerCommonModule_Factory(Provider<CarManagerCommonContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CarManagerCommonModule get() {
    return provideInstance(mViewProvider);
  }

  public static CarManagerCommonModule provideInstance(
      Provider<CarManagerCommonContract.View> mViewProvider) {
    return new CarManagerCommonModule(mViewProvider.get());
  }

  public static CarManagerCommonModule_Factory create(
      Provider<CarManagerCommonContract.View> mViewProvider) {
    return new CarManagerCommonModule_Factory(mViewProvider);
  }

  /**
   * Skips the provider and wraps a view the caller already holds.
   */
  public static CarManagerCommonModule newCarManagerCommonModule(CarManagerCommonContract.View view) {
    return new CarManagerCommonModule(view);
  }
}
