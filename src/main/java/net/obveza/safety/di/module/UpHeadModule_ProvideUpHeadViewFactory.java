/*
 * Returns the view stored in an UpHeadModule through provideUpHeadView, and throws a
 * NullPointerException if the module was built with a null view.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.contract.UpHeadContract;

public final class UpHeadModule_ProvideUpHeadViewFactory implements Factory<UpHeadContract.View> {
  private final UpHeadModule module;

  public UpHeadModule_ProvideUpHeadViewFactory(UpHeadModule module) {
    this.module = module;
  }

  @Override
  public UpHeadContract.View get() {
    // The module only returns its constructor-set field, so every call against one module gives
    // the same view object. A null view fails here at first lookup rather than when the module is
    // made.
    return Preconditions.checkNotNull(
        module.provideUpHeadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpHeadModule_ProvideUpHeadViewFactory create(UpHeadModule module) {
    return new UpHeadModule_ProvideUpHeadViewFactory(module);
  }

  public static UpHeadContract.View provideInstance(UpHeadModule module) {
    return proxyProvideUpHeadView(module);
  }

  /** Proxies {@link UpHeadModule#provideUpHeadView()}. */
  public static UpHeadContract.View proxyProvideUpHeadView(UpHeadModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpHeadView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
