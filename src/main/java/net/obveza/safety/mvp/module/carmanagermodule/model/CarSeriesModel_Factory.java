/*
 * Supplies CarSeriesModel instances to the dependency graph. get() builds a new one from whatever
 * repository manager the provider returns at that moment, create wraps a provider in a factory,
 * and newCarSeriesModel builds one from an instance already in hand. No instance is kept between
 * calls.
 */
package net.obveza.safety.mvp.module.carmanagermodule.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSeriesModel_Factory implements Factory<CarSeriesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CarSeriesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarSeriesModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CarSeriesModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarSeriesModel_Factory(repositoryManagerProvider);
  }

  public static CarSeriesModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarSeriesModel(repositoryManagerProvider.get());
  }

  public static CarSeriesModel newCarSeriesModel(IRepositoryManager repositoryManager) {
    return new CarSeriesModel(repositoryManager);
  }
}
