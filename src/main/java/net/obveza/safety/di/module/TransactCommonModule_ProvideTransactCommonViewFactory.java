/*
 * Returns the TransactCommonContract view stored in a TransactCommonModule through
 * provideTransactCommonView, and throws a NullPointerException when that view is null.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.module.transactmodule.TransactCommonContract;

public final class TransactCommonModule_ProvideTransactCommonViewFactory
    implements Factory<TransactCommonContract.View> {
  private final TransactCommonModule module;

  public TransactCommonModule_ProvideTransactCommonViewFactory(TransactCommonModule module) {
    this.module = module;
  }

  @Override
  public TransactCommonContract.View get() {
    // The module only hands back the field set in its constructor, so a given module always yields
    // the same view object from this call.
    return Preconditions.checkNotNull(
        module.provideTransactCommonView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactCommonModule_ProvideTransactCommonViewFactory create(
      TransactCommonModule module) {
    return new TransactCommonModule_ProvideTransactCommonViewFactory(module);
  }

  public static TransactCommonContract.View provideInstance(TransactCommonModule module) {
    // provideInstance only delegates, which keeps the null check in one place for callers that
    // hold a module but no factory.
    return proxyProvideTransactCommonView(module);
  }

  /** Proxies {@link TransactCommonModule#provideTransactCommonView()}. */
  public static TransactCommonContract.View proxyProvideTransactCommonView(
      TransactCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTransactCommonView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
