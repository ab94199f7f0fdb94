/*
 * Builds a LicenseCommonModule around a view fetched from the supplied provider, so the module can
 * be injected through its @Inject constructor. Each get call produces a new module, and
 * newLicenseCommonModule builds one directly when a view is already at hand.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;

public final class LicenseCommonModule_Factory implements Factory<LicenseCommonModule> {
  /**
   * Queried once per get call, so a provider that returns different views yields modules holding
   * different views.
   */
  private final Provider<LicenseCommonContract.View> mViewProvider;

  public LicenseCommonModule_Factory(Provider<LicenseCommonContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public LicenseCommonModule get() {
    return provideInstance(mViewProvider);
  }

  public static LicenseCommonModule_Factory create(
      Provider<LicenseCommonContract.View> mViewProvider) {
    return new LicenseCommonModule_Factory(mViewProvider);
  }

  public static LicenseCommonModule provideInstance(
      Provider<LicenseCommonContract.View> mViewProvider) {
    return newLicenseCommonModule(mViewProvider.get());
  }

  public static LicenseCommonModule newLicenseCommonModule(LicenseCommonContract.View view) {
    return new LicenseCommonModule(view);
  }
}
