/*
 * Supplies the LicenseCommon contract's Model by pulling a LicenseCommonModel from the provider
 * and passing it through the module's provideLicenseCommonModel, which returns it unchanged as the
 * interface. The calls run in the order get, provideInstance, then the proxy. The provider is
 * resolved in provideInstance, and the proxy calls the module and checks the result for null.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;
import net.obveza.safety.mvp.module.licensemodule.model.LicenseCommonModel;

public final class LicenseCommonModule_ProvideLicenseCommonModelFactory implements Factory<LicenseCommonContract.Model> {
  private final LicenseCommonModule module;

  private final Provider<LicenseCommonModel> modelProvider;

  public LicenseCommonModule_ProvideLicenseCommonModelFactory(LicenseCommonModule module,
      Provider<LicenseCommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LicenseCommonContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LicenseCommonModule_ProvideLicenseCommonModelFactory create(
      LicenseCommonModule module, Provider<LicenseCommonModel> modelProvider) {
    return new LicenseCommonModule_ProvideLicenseCommonModelFactory(module, modelProvider);
  }

  public static LicenseCommonContract.Model provideInstance(LicenseCommonModule module,
      Provider<LicenseCommonModel> modelProvider) {
    return proxyProvideLicenseCommonModel(module, modelProvider.get());
  }

  public static LicenseCommonContract.Model proxyProvideLicenseCommonModel(
      LicenseCommonModule instance, LicenseCommonModel model) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideLicenseCommonModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
