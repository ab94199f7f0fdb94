/*
 * Supplies MoveModel to Dagger: get() takes a repository manager from the stored provider and
 * passes it to the MoveModel constructor, so each call builds a new model.
 */
package net.obveza.safety.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveModel_Factory implements Factory<MoveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MoveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MoveModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static MoveModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MoveModel_Factory(repositoryManagerProvider);
  }

  public static MoveModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MoveModel(repositoryManagerProvider.get());
  }

  /**
   * Builds a model directly from an already resolved repository manager, with no provider
   * involved.
   */
  public static MoveModel newMoveModel(IRepositoryManager repositoryManager) {
    return new MoveModel(repositoryManager);
  }
}
