/*
 * Factory that returns the view stored in one CarManagerModule, reached through get,
 * provideInstance and proxyProvideCarManagerView in that order. No provider is involved, since the
 * view comes straight from the module's field.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;

public final class CarManagerModule_ProvideCarManagerViewFactory implements Factory<CarManagerContract.View> {
  private final CarManagerModule module;

  public CarManagerModule_ProvideCarManagerViewFactory(CarManagerModule module) {
    this.module = module;
  }

  @Override
  public CarManagerContract.View get() {
    return provideInstance(module);
  }

  public static CarManagerContract.View provideInstance(CarManagerModule module) {
    return proxyProvideCarManagerView(module);
  }

  public static CarManagerModule_ProvideCarManagerViewFactory create(CarManagerModule module) {
    return new CarManagerModule_ProvideCarManagerViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException on the first get.
   */
  public static CarManagerContract.View proxyProvideCarManagerView(CarManagerModule instance) {
    return Preconditions.checkNotNull(instance.provideCarManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
