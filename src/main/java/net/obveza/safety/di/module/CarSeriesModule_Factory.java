/*
 * Factory that produces CarSeriesModule instances from a view Provider. get calls provideInstance,
 * which reads the provider and constructs a new module on every call.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;

public final class CarSeriesModule_Factory implements Factory<CarSeriesModule> {
  private final Provider<CarSeriesContract.View> mViewProvider;

  public CarSeriesModule_Factory(Provider<CarSeriesContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CarSeriesModule get() {
    return provideInstance(mViewProvider);
  }

  public static CarSeriesModule provideInstance(Provider<CarSeriesContract.View> mViewProvider) {
    return new CarSeriesModule(mViewProvider.get());
  }

  public static CarSeriesModule_Factory create(Provider<CarSeriesContract.View> mViewProvider) {
    return new CarSeriesModule_Factory(mViewProvider);
  }

  /**
   * Builds a module from a view the caller already holds, without going through any provider.
   */
  public static CarSeriesModule newCarSeriesModule(CarSeriesContract.View view) {
    return new CarSeriesModule(view);
  }
}
