/*
 * Supplies the Drive contract's Model. The get method pulls a DriveModel from the provider and
 * hands it to the module's provideHomeModel, which returns it unchanged as the interface type. The
 * proxy rejects a null result with NullPointerException.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.DriveContract;
import net.obveza.safety.mvp.model.DriveModel;

public final class DriveModule_ProvideHomeModelFactory implements Factory<DriveContract.Model> {
  private final DriveModule module;

  /**
   * Queried again on every get call; whether the same DriveModel comes back depends on the
   * provider passed in.
   */
  private final Provider<DriveModel> modelProvider;

  public DriveModule_ProvideHomeModelFactory(DriveModule module,
      Provider<DriveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DriveContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static DriveModule_ProvideHomeModelFactory create(DriveModule module,
      Provider<DriveModel> modelProvider) {
    return new DriveModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static DriveContract.Model provideInstance(DriveModule module,
      Provider<DriveModel> modelProvider) {
    return proxyProvideHomeModel(module, modelProvider.get());
  }

  public static DriveContract.Model proxyProvideHomeModel(DriveModule instance, DriveModel model) {
    return Preconditions.checkNotNull(instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
