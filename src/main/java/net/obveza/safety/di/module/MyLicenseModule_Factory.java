/*
 * Creates MyLicenseModule objects from a view, either taken from mViewProvider or passed directly
 * to newMyLicenseModule.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.MyLicenseContract;

public final class MyLicenseModule_Factory implements Factory<MyLicenseModule> {
  private final Provider<MyLicenseContract.View> mViewProvider;

  public MyLicenseModule_Factory(Provider<MyLicenseContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MyLicenseModule get() {
    // A new module is built on each call and the provider is queried each time. get() and
    // provideInstance take the same steps, but provideInstance needs no factory object.
    return new MyLicenseModule(mViewProvider.get());
  }

  public static MyLicenseModule_Factory create(Provider<MyLicenseContract.View> mViewProvider) {
    return new MyLicenseModule_Factory(mViewProvider);
  }

  public static MyLicenseModule provideInstance(Provider<MyLicenseContract.View> mViewProvider) {
    return new MyLicenseModule(mViewProvider.get());
  }

  /** Proxies {@link MyLicenseModule#MyLicenseModule(MyLicenseContract.View)}. */
  public static MyLicenseModule newMyLicenseModule(MyLicenseContract.View view) {
    return new MyLicenseModule(view);
  }
}
