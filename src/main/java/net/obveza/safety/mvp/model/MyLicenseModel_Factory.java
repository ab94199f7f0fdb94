/*
 * Builds MyLicenseModel for Dagger, taking the repository manager from the provider each time get
 * is called.
 */
package net.obveza.safety.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLicenseModel_Factory implements Factory<MyLicenseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyLicenseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyLicenseModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static MyLicenseModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyLicenseModel_Factory(repositoryManagerProvider);
  }

  public static MyLicenseModel newMyLicenseModel(IRepositoryManager repositoryManager) {
    return new MyLicenseModel(repositoryManager);
  }

  /**
   * get and provideInstance build a new model on each call; newMyLicenseModel does the same from
   * an already resolved manager.
   */
  public static MyLicenseModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyLicenseModel(repositoryManagerProvider.get());
  }
}
