/*
 * Builds a LoginModule from a view taken from the supplied provider, so the module can be obtained
 * by injection. Each get call fetches a view and constructs a new module, and newLoginModule
 * builds one directly from a view.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.LoginContract;

public final class LoginModule_Factory implements Factory<LoginModule> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginModule_Factory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginModule get() {
    return provideInstance(viewProvider);
  }

  public static LoginModule_Factory create(Provider<LoginContract.View> viewProvider) {
    return new LoginModule_Factory(viewProvider);
  }

  public static LoginModule provideInstance(Provider<LoginContract.View> viewProvider) {
    return newLoginModule(viewProvider.get());
  }

  public static LoginModule newLoginModule(LoginContract.View view) {
    return new LoginModule(view);
  }
}
