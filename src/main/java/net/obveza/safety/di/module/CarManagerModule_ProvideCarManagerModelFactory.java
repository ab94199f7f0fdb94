/*
 * Factory that resolves CarManagerContract.Model. get goes through provideInstance, which fetches
 * a CarModel from its provider and passes it to proxyProvideCarManagerModel. That method calls the
 * module's provide method and rejects a null result. The module and provider are fixed at
 * construction, and the provider is read once per get.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarModel;

public final class CarManagerModule_ProvideCarManagerModelFactory implements Factory<CarManagerContract.Model> {
  private final CarManagerModule module;

  private final Provider<CarModel> modelProvider;

  public CarManagerModule_ProvideCarManagerModelFactory(
      CarManagerModule module, Provider<CarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarManagerContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CarManagerContract.Model provideInstance(
      CarManagerModule module, Provider<CarModel> modelProvider) {
    return proxyProvideCarManagerModel(module, modelProvider.get());
  }

  public static CarManagerModule_ProvideCarManagerModelFactory create(
      CarManagerModule module, Provider<CarModel> modelProvider) {
    return new CarManagerModule_ProvideCarManagerModelFactory(module, modelProvider);
  }

  public static CarManagerContract.Model proxyProvideCarManagerModel(
      CarManagerModule instance, CarModel model) {
    // If the module returns null, this throws NullPointerException carrying the message below
    // rather than returning null to the caller.
    return Preconditions.checkNotNull(
        instance.provideCarManagerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
