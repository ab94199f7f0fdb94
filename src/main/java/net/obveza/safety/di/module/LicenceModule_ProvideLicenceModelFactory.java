/*
 * Supplies the Licence contract's Model. The get method pulls a LicenceModel from the provider and
 * passes it to the module's provideLicenceModel, which returns it as the interface type. The
 * static provideInstance and proxy follow the same path for callers without a factory instance,
 * and a null result is rejected.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.LicenceContract;
import net.obveza.safety.mvp.model.LicenceModel;

public final class LicenceModule_ProvideLicenceModelFactory implements Factory<LicenceContract.Model> {
  private final LicenceModule module;

  /**
   * Asked again on every get call; this factory keeps no model instance of its own.
   */
  private final Provider<LicenceModel> modelProvider;

  public LicenceModule_ProvideLicenceModelFactory(LicenceModule module,
      Provider<LicenceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LicenceContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LicenceModule_ProvideLicenceModelFactory create(LicenceModule module,
      Provider<LicenceModel> modelProvider) {
    return new LicenceModule_ProvideLicenceModelFactory(module, modelProvider);
  }

  public static LicenceContract.Model provideInstance(LicenceModule module,
      Provider<LicenceModel> modelProvider) {
    return proxyProvideLicenceModel(module, modelProvider.get());
  }

  public static LicenceContract.Model proxyProvideLicenceModel(LicenceModule instance,
      LicenceModel model) {
    return Preconditions.checkNotNull(instance.provideLicenceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
