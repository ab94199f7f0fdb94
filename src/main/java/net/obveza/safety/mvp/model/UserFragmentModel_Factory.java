/*
 * Builds UserFragmentModel objects for dependency injection from a Provider of IRepositoryManager.
 * create wraps a provider in a factory, and get and provideInstance ask that provider for a
 * manager and construct a new model. newUserFragmentModel constructs one from a manager passed in
 * directly.
 */
package net.obveza.safety.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFragmentModel_Factory implements Factory<UserFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserFragmentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static UserFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserFragmentModel_Factory(repositoryManagerProvider);
  }

  public static UserFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // No instance is kept here, so each call yields a distinct model.
    return new UserFragmentModel(repositoryManagerProvider.get());
  }

  public static UserFragmentModel newUserFragmentModel(IRepositoryManager repositoryManager) {
    return new UserFragmentModel(repositoryManager);
  }
}
