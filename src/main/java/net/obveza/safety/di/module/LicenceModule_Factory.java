/*
 * Builds a LicenceModule from a view drawn from the supplied provider, so the module can be
 * obtained through injection. Each get call fetches a view and constructs a fresh module, and
 * newLicenceModule builds one directly from a view.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.LicenceContract;

public final class LicenceModule_Factory implements Factory<LicenceModule> {
  private final Provider<LicenceContract.View> viewProvider;

  public LicenceModule_Factory(Provider<LicenceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LicenceModule get() {
    return provideInstance(viewProvider);
  }

  public static LicenceModule_Factory create(Provider<LicenceContract.View> viewProvider) {
    return new LicenceModule_Factory(viewProvider);
  }

  public static LicenceModule provideInstance(Provider<LicenceContract.View> viewProvider) {
    return newLicenceModule(viewProvider.get());
  }

  public static LicenceModule newLicenceModule(LicenceContract.View view) {
    return new LicenceModule(view);
  }
}
