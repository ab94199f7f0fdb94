/*
 * Factory that exposes the view held by one CarManagerCommonModule. get calls provideInstance,
 * which calls proxyProvideCarManagerCommonView, which in turn calls the module's provide method.
 * The module is fixed at creation, so every get returns the view that module was built with.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;

public final class CarManagerCommonModule_ProvideCarManagerCommonViewFactory implements Factory<CarManagerCommonContract.View> {
  private final CarManagerCommonModule module;

  public CarManagerCommonModule_ProvideCarManagerCommonViewFactory(CarManagerCommonModule module) {
    this.module = module;
  }

  @Override
  public CarManagerCommonContract.View get() {
    return provideInstance(module);
  }

  public static CarManagerCommonContract.View provideInstance(CarManagerCommonModule module) {
    return proxyProvideCarManagerCommonView(module);
  }

  public static CarManagerCommonModule_ProvideCarManagerCommonViewFactory create(
      CarManagerCommonModule module) {
    return new CarManagerCommonModule_ProvideCarManagerCommonViewFactory(module);
  }

  /**
   * Wraps the module call in a null check. A module constructed with a null view therefore throws
   * NullPointerException here with the given message, instead of passing null into an injected
   * field.
   */
  public static CarManagerCommonContract.View proxyProvideCarManagerCommonView(
      CarManagerCommonModule instance) {
    return Preconditions.checkNotNull(instance.provideCarManagerCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
