/*
 * Supplies LicenceModel instances to Dagger by reading the repository manager from its provider
 * whenever get() is called.
 */
package net.obveza.safety.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenceModel_Factory implements Factory<LicenceModel> {
  /**
   * The provider is kept rather than its value, so each get() sees whatever manager the provider
   * returns at that time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LicenceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LicenceModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static LicenceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LicenceModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model from an existing manager without going through a Provider.
   */
  public static LicenceModel newLicenceModel(IRepositoryManager repositoryManager) {
    return new LicenceModel(repositoryManager);
  }

  /**
   * Each call returns a new LicenceModel; this method does not cache or reuse instances.
   */
  public static LicenceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LicenceModel(repositoryManagerProvider.get());
  }
}
