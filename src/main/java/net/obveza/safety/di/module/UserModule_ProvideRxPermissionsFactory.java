/*
 * Supplies an RxPermissions object built by the static UserModule.provideRxPermissions from a
 * UserContract.View. Each get() pulls a view from the provider and passes it through
 * provideInstance to the proxy method, which throws if the module returns null.
 */
package net.obveza.safety.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.UserContract;

public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static UserModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<UserContract.View> viewProvider) {
    // The view is fetched per call, so each get() hands the module whatever view the provider
    // yields at that moment.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static RxPermissions proxyProvideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
