/*
 * Produces TransactCommonModule instances from a TransactCommonContract view, taken from
 * mViewProvider in get() and provideInstance, or passed straight to newTransactCommonModule.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.transactmodule.TransactCommonContract;

public final class TransactCommonModule_Factory implements Factory<TransactCommonModule> {
  private final Provider<TransactCommonContract.View> mViewProvider;

  public TransactCommonModule_Factory(Provider<TransactCommonContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TransactCommonModule get() {
    // Each call makes a new module and asks the provider again. Two calls can therefore yield
    // modules holding different views if the provider does not return a single instance.
    return new TransactCommonModule(mViewProvider.get());
  }

  public static TransactCommonModule_Factory create(
      Provider<TransactCommonContract.View> mViewProvider) {
    return new TransactCommonModule_Factory(mViewProvider);
  }

  public static TransactCommonModule provideInstance(
      Provider<TransactCommonContract.View> mViewProvider) {
    return new TransactCommonModule(mViewProvider.get());
  }

  /** Proxies {@link TransactCommonModule#TransactCommonModule(TransactCommonContract.View)}. */
  public static TransactCommonModule newTransactCommonModule(TransactCommonContract.View view) {
    return new TransactCommonModule(view);
  }
}
