/*
 * Supplies the Drive contract's View by returning the view stored in the held DriveModule on each
 * get. The request goes from get to provideInstance and then to the proxy. The proxy throws
 * NullPointerException if the module's view is null, for example when the module was built with
 * null.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.contract.DriveContract;

public final class DriveModule_ProvideHomeViewFactory implements Factory<DriveContract.View> {
  private final DriveModule module;

  public DriveModule_ProvideHomeViewFactory(DriveModule module) {
    this.module = module;
  }

  @Override
  public DriveContract.View get() {
    return provideInstance(module);
  }

  public static DriveModule_ProvideHomeViewFactory create(DriveModule module) {
    return new DriveModule_ProvideHomeViewFactory(module);
  }

  public static DriveContract.View provideInstance(DriveModule module) {
    return proxyProvideHomeView(module);
  }

  public static DriveContract.View proxyProvideHomeView(DriveModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
