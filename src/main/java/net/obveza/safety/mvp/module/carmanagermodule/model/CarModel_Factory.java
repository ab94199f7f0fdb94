/*
 * Supplies CarModel instances to the dependency graph. get() builds a new CarModel from the
 * repository manager the provider returns at that moment, create wraps a provider in a factory,
 * and newCarModel builds one from an instance already in hand.
 */
package net.obveza.safety.mvp.module.carmanagermodule.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarModel_Factory implements Factory<CarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CarModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarModel_Factory(repositoryManagerProvider);
  }

  /**
   * The provider is read on each call and nothing is cached in this factory.
   */
  public static CarModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarModel(repositoryManagerProvider.get());
  }

  public static CarModel newCarModel(IRepositoryManager repositoryManager) {
    return new CarModel(repositoryManager);
  }
}
