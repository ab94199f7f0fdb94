/*
 * Factory for the contract's Model binding. It asks a Provider for a CarCommonModel, hands it to
 * the module's provide method and null-checks the result. On each get the calls run
 * provideInstance, then modelProvider.get, then proxyProvideCarManagerModel. The factory caches
 * nothing, so each call returns whatever the provider and module return.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarCommonModel;

public final class CarManagerCommonModule_ProvideCarManagerModelFactory implements Factory<CarManagerCommonContract.Model> {
  private final CarManagerCommonModule module;

  /**
   * Supplies the concrete model. It is read on every get and never stored.
   */
  private final Provider<CarCommonModel> modelProvider;

  public CarManagerCommonModule_ProvideCarManagerModelFactory(CarManagerCommonModule module, Provider<CarCommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarManagerCommonContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CarManagerCommonContract.Model provideInstance(CarManagerCommonModule module, Provider<CarCommonModel> modelProvider) {
    return proxyProvideCarManagerModel(module, modelProvider.get());
  }

  public static CarManagerCommonModule_ProvideCarManagerModelFactory create(CarManagerCommonModule module, Provider<CarCommonModel> modelProvider) {
    return new CarManagerCommonModule_ProvideCarManagerModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module's provide method throws NullPointerException with the message
   * below.
   */
  public static CarManagerCommonContract.Model proxyProvideCarManagerModel(CarManagerCommonModule instance, CarCommonModel model) {
    return Preconditions.checkNotNull(instance.provideCarManagerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
