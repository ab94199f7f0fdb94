/*
 * Supplies the Move contract model by taking a MoveModel from modelProvider and routing it through
 * MoveModule.provideHomeModel, which returns it unchanged. A null result raises a
 * NullPointerException with the fixed message. The static provideInstance and
 * proxyProvideHomeModel follow the same path without needing a factory instance.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.MoveModel;

public final class MoveModule_ProvideHomeModelFactory implements Factory<MoveContract.Model> {
  private final MoveModule module;

  private final Provider<MoveModel> modelProvider;

  public MoveModule_ProvideHomeModelFactory(
      MoveModule module,
      Provider<MoveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoveContract.Model get() {
    // The MoveModel is fetched before provideHomeModel runs, so any failure in building the model
    // surfaces at this call rather than inside the module.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoveModule_ProvideHomeModelFactory create(
      MoveModule module,
      Provider<MoveModel> modelProvider) {
    return new MoveModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static MoveContract.Model provideInstance(
      MoveModule module,
      Provider<MoveModel> modelProvider) {
    return proxyProvideHomeModel(module, modelProvider.get());
  }

  /** Proxies {@link MoveModule#provideHomeModel(MoveModel)}. */
  public static MoveContract.Model proxyProvideHomeModel(
      MoveModule instance,
      MoveModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
