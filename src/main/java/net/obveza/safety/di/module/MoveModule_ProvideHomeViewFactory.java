/*
 * Returns the view held by a MoveModule through provideHomeView, and throws a NullPointerException
 * if the module was built with a null view.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.contract.MoveContract;

public final class MoveModule_ProvideHomeViewFactory implements Factory<MoveContract.View> {
  private final MoveModule module;

  public MoveModule_ProvideHomeViewFactory(MoveModule module) {
    this.module = module;
  }

  @Override
  public MoveContract.View get() {
    // MoveModule.provideHomeView just returns its private field, which is set only in the
    // constructor, so every call on the same module yields the same view object.
    return Preconditions.checkNotNull(
        module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoveModule_ProvideHomeViewFactory create(MoveModule module) {
    return new MoveModule_ProvideHomeViewFactory(module);
  }

  /**
   * The static path delegates to proxyProvideHomeView, so both paths share one null check.
   */
  public static MoveContract.View provideInstance(MoveModule module) {
    return proxyProvideHomeView(module);
  }

  /** Proxies {@link MoveModule#provideHomeView()}. */
  public static MoveContract.View proxyProvideHomeView(MoveModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
