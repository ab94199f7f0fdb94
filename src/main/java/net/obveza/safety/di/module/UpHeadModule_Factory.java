/*
 * Builds UpHeadModule instances from a view, taken from viewProvider in get() and provideInstance,
 * or passed directly to newUpHeadModule.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.UpHeadContract;

public final class UpHeadModule_Factory implements Factory<UpHeadModule> {
  private final Provider<UpHeadContract.View> viewProvider;

  public UpHeadModule_Factory(Provider<UpHeadContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UpHeadModule get() {
    // A fresh module is constructed on every call, and the view provider is consulted each time
    // rather than once when the factory is created.
    return new UpHeadModule(viewProvider.get());
  }

  public static UpHeadModule_Factory create(Provider<UpHeadContract.View> viewProvider) {
    return new UpHeadModule_Factory(viewProvider);
  }

  public static UpHeadModule provideInstance(Provider<UpHeadContract.View> viewProvider) {
    return new UpHeadModule(viewProvider.get());
  }

  /** Proxies {@link UpHeadModule#UpHeadModule(UpHeadContract.View)}. */
  public static UpHeadModule newUpHeadModule(UpHeadContract.View view) {
    return new UpHeadModule(view);
  }
}
