/*
 * Supplies the UpHead contract model: an UpHeadModel is drawn from modelProvider and passed to
 * UpHeadModule.provideUpHeadModel, which returns it unchanged, and the result is checked for null
 * before being returned. get() uses the module and provider stored at construction, while
 * provideInstance and proxyProvideUpHeadModel take them as arguments and reach the same call.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.UpHeadModel;

public final class UpHeadModule_ProvideUpHeadModelFactory implements Factory<UpHeadContract.Model> {
  private final UpHeadModule module;

  private final Provider<UpHeadModel> modelProvider;

  public UpHeadModule_ProvideUpHeadModelFactory(
      UpHeadModule module, Provider<UpHeadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpHeadContract.Model get() {
    // The provider is asked on every call and this factory adds no caching, so any sharing of the
    // UpHeadModel comes from how modelProvider is scoped.
    return Preconditions.checkNotNull(
        module.provideUpHeadModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpHeadModule_ProvideUpHeadModelFactory create(
      UpHeadModule module, Provider<UpHeadModel> modelProvider) {
    return new UpHeadModule_ProvideUpHeadModelFactory(module, modelProvider);
  }

  public static UpHeadContract.Model provideInstance(
      UpHeadModule module, Provider<UpHeadModel> modelProvider) {
    return proxyProvideUpHeadModel(module, modelProvider.get());
  }

  /** Proxies {@link UpHeadModule#provideUpHeadModel(UpHeadModel)}. */
  public static UpHeadContract.Model proxyProvideUpHeadModel(
      UpHeadModule instance, UpHeadModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpHeadModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
