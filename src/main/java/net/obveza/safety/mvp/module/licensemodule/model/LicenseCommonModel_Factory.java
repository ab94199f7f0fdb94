/*
 * Dagger factory for LicenseCommonModel: get builds a new model each time from the repository
 * manager that the provider returns.
 */
package net.obveza.safety.mvp.module.licensemodule.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseCommonModel_Factory implements Factory<LicenseCommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LicenseCommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LicenseCommonModel get() {
    // Returns a fresh LicenseCommonModel on every call, asking the provider for the manager each
    // time.
    return provideInstance(repositoryManagerProvider);
  }

  public static LicenseCommonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LicenseCommonModel_Factory(repositoryManagerProvider);
  }

  public static LicenseCommonModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LicenseCommonModel(repositoryManagerProvider.get());
  }

  /**
   * Builds the model directly from an already resolved manager, skipping the provider.
   */
  public static LicenseCommonModel newLicenseCommonModel(IRepositoryManager repositoryManager) {
    return new LicenseCommonModel(repositoryManager);
  }
}
