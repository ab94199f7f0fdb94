/*
 * Exposes the view stored in a MyLicenseModule through provideMyLicenseView, and raises a
 * NullPointerException when the module holds a null view.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.contract.MyLicenseContract;

public final class MyLicenseModule_ProvideMyLicenseViewFactory implements Factory<MyLicenseContract.View> {
  private final MyLicenseModule module;

  public MyLicenseModule_ProvideMyLicenseViewFactory(MyLicenseModule module) {
    this.module = module;
  }

  @Override
  public MyLicenseContract.View get() {
    // The module returns the field set in its constructor, so repeated calls on one module give
    // back the same view object. A module built with null fails here on first lookup, not when it
    // is constructed.
    return Preconditions.checkNotNull(
        module.provideMyLicenseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyLicenseModule_ProvideMyLicenseViewFactory create(MyLicenseModule module) {
    return new MyLicenseModule_ProvideMyLicenseViewFactory(module);
  }

  public static MyLicenseContract.View provideInstance(MyLicenseModule module) {
    return proxyProvideMyLicenseView(module);
  }

  /** Proxies {@link MyLicenseModule#provideMyLicenseView()}. */
  public static MyLicenseContract.View proxyProvideMyLicenseView(MyLicenseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyLicenseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
