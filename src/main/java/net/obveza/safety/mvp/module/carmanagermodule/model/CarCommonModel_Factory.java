/*
 * Dagger factory that builds CarCommonModel from a Provider of IRepositoryManager.
 */
package net.obveza.safety.mvp.module.carmanagermodule.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarCommonModel_Factory implements Factory<CarCommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CarCommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarCommonModel get() {
    // Each get() delegates to provideInstance, so each call to it yields a new model.
    return provideInstance(repositoryManagerProvider);
  }

  public static CarCommonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarCommonModel_Factory(repositoryManagerProvider);
  }

  /**
   * The provider is read again on every call, and any sharing of one model must come from whatever
   * caches this factory.
   */
  public static CarCommonModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarCommonModel(repositoryManagerProvider.get());
  }

  /**
   * Builds a model from a manager the caller already holds, bypassing the Provider.
   */
  public static CarCommonModel newCarCommonModel(IRepositoryManager repositoryManager) {
    return new CarCommonModel(repositoryManager);
  }
}
