/*
 * Builds LoginModel instances for Dagger from a provider of IRepositoryManager. get() delegates to
 * provideInstance, which asks the provider for a manager and constructs a new model on every call.
 */
package net.obveza.safety.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model from a manager the caller already holds, bypassing the provider.
   */
  public static LoginModel newLoginModel(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }

  public static LoginModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModel(repositoryManagerProvider.get());
  }
}
