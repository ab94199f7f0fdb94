/*
 * Supplies UpHeadModel instances for dependency injection. get and provideInstance pull an
 * IRepositoryManager from the stored provider and build a new model, while newUpHeadModel builds
 * one from a manager already in hand.
 */
package net.obveza.safety.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpHeadModel_Factory implements Factory<UpHeadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpHeadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UpHeadModel get() {
    // Builds a new model on every call. The factory keeps no instance, and it asks the provider
    // for a manager each time.
    return provideInstance(repositoryManagerProvider);
  }

  public static UpHeadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UpHeadModel_Factory(repositoryManagerProvider);
  }

  public static UpHeadModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UpHeadModel(repositoryManagerProvider.get());
  }

  public static UpHeadModel newUpHeadModel(IRepositoryManager repositoryManager) {
    return new UpHeadModel(repositoryManager);
  }
}
