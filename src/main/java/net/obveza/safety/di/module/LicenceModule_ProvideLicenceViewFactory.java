/*
 * Supplies the Licence contract's View by returning the view held by the LicenceModule this
 * factory wraps. Each get call passes through provideInstance to the proxy, which throws
 * NullPointerException when the module's view is null.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.contract.LicenceContract;

public final class LicenceModule_ProvideLicenceViewFactory implements Factory<LicenceContract.View> {
  private final LicenceModule module;

  public LicenceModule_ProvideLicenceViewFactory(LicenceModule module) {
    this.module = module;
  }

  @Override
  public LicenceContract.View get() {
    return provideInstance(module);
  }

  public static LicenceModule_ProvideLicenceViewFactory create(LicenceModule module) {
    return new LicenceModule_ProvideLicenceViewFactory(module);
  }

  public static LicenceContract.View provideInstance(LicenceModule module) {
    return proxyProvideLicenceView(module);
  }

  public static LicenceContract.View proxyProvideLicenceView(LicenceModule instance) {
    return Preconditions.checkNotNull(instance.provideLicenceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
