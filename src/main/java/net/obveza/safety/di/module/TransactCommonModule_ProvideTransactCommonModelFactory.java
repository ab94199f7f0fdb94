/*
 * Supplies the TransactCommonContract model by drawing a TransactCommonModel from modelProvider
 * and passing it through TransactCommonModule.provideTransactCommonModel, which returns it
 * unchanged. A null from that method makes Preconditions.checkNotNull throw a NullPointerException
 * with the fixed message. The instance method get() and the static provideInstance follow the same
 * order, provider first and module second, so callers without a factory object get the same
 * behaviour.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.transactmodule.TransactCommonContract;
import net.obveza.safety.mvp.module.transactmodule.model.TransactCommonModel;

public final class TransactCommonModule_ProvideTransactCommonModelFactory
    implements Factory<TransactCommonContract.Model> {
  private final TransactCommonModule module;

  private final Provider<TransactCommonModel> modelProvider;

  public TransactCommonModule_ProvideTransactCommonModelFactory(
      TransactCommonModule module, Provider<TransactCommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransactCommonContract.Model get() {
    // modelProvider.get() runs on every call, and this factory caches nothing, so whether each
    // call sees a new TransactCommonModel depends on the provider's scoping.
    return Preconditions.checkNotNull(
        module.provideTransactCommonModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactCommonModule_ProvideTransactCommonModelFactory create(
      TransactCommonModule module, Provider<TransactCommonModel> modelProvider) {
    return new TransactCommonModule_ProvideTransactCommonModelFactory(module, modelProvider);
  }

  public static TransactCommonContract.Model provideInstance(
      TransactCommonModule module, Provider<TransactCommonModel> modelProvider) {
    return proxyProvideTransactCommonModel(module, modelProvider.get());
  }

  /**
   * Proxies {@link TransactCommonModule#provideTransactCommonModel(TransactCommonModel)}.
   */
  public static TransactCommonContract.Model proxyProvideTransactCommonModel(
      TransactCommonModule instance, TransactCommonModel model) {
    return Preconditions.checkNotNull(
        instance.provideTransactCommonModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
