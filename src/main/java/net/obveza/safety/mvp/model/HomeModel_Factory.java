/*
 * Supplies HomeModel instances to Dagger: get() builds a new HomeModel from the repository manager
 * that the held provider returns at that moment.
 */
package net.obveza.safety.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  /**
   * Resolved on each get(), not once at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static HomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model directly from a manager that is already at hand, without a Provider.
   */
  public static HomeModel newHomeModel(IRepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }

  /**
   * Each call creates a separate HomeModel; this method does not cache or reuse instances.
   */
  public static HomeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModel(repositoryManagerProvider.get());
  }
}
