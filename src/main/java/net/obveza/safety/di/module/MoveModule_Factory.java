/*
 * Builds MoveModule instances from a view, either through a Provider (get, provideInstance) or
 * directly (newMoveModule); each call constructs a new module and nothing is cached.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.MoveContract;

public final class MoveModule_Factory implements Factory<MoveModule> {
  private final Provider<MoveContract.View> viewProvider;

  public MoveModule_Factory(Provider<MoveContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MoveModule get() {
    // viewProvider.get() is invoked on every call, so each new module holds whatever view that
    // provider returns at that moment.
    return new MoveModule(viewProvider.get());
  }

  public static MoveModule_Factory create(Provider<MoveContract.View> viewProvider) {
    return new MoveModule_Factory(viewProvider);
  }

  public static MoveModule provideInstance(Provider<MoveContract.View> viewProvider) {
    return new MoveModule(viewProvider.get());
  }

  /** Proxies {@link MoveModule#MoveModule(MoveContract.View)}. */
  public static MoveModule newMoveModule(MoveContract.View view) {
    return new MoveModule(view);
  }
}
