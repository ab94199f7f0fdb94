/*
 * Dagger Factory that builds a new DriveModel on every get() from the repository manager its
 * provider yields. It keeps no instance itself, so any sharing comes from the component's scope.
 */
package net.obveza.safety.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveModel_Factory implements Factory<DriveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DriveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DriveModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static DriveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DriveModel_Factory(repositoryManagerProvider);
  }

  public static DriveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is asked on each call, so each DriveModel gets whatever repository manager the
    // provider returns at that moment.
    return new DriveModel(repositoryManagerProvider.get());
  }

  public static DriveModel newDriveModel(IRepositoryManager repositoryManager) {
    return new DriveModel(repositoryManager);
  }
}
