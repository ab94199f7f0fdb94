/*
 * Supplies the LicenseCommon contract's View by returning the view stored in the wrapped
 * LicenseCommonModule. Calls run from get through provideInstance to the proxy, and the static
 * methods let a caller skip creating a factory.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;

public final class LicenseCommonModule_ProvideLicenseCommonViewFactory implements Factory<LicenseCommonContract.View> {
  private final LicenseCommonModule module;

  public LicenseCommonModule_ProvideLicenseCommonViewFactory(LicenseCommonModule module) {
    this.module = module;
  }

  @Override
  public LicenseCommonContract.View get() {
    return provideInstance(module);
  }

  public static LicenseCommonModule_ProvideLicenseCommonViewFactory create(
      LicenseCommonModule module) {
    return new LicenseCommonModule_ProvideLicenseCommonViewFactory(module);
  }

  public static LicenseCommonContract.View provideInstance(LicenseCommonModule module) {
    return proxyProvideLicenseCommonView(module);
  }

  public static LicenseCommonContract.View proxyProvideLicenseCommonView(
      LicenseCommonModule instance) {
    // Throws NullPointerException with this message when the module holds a null view, as it would
    // if it had been constructed with null.
    return Preconditions.checkNotNull(instance.provideLicenseCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
