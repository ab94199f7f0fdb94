/*
 * Builds UserFragmentModule instances, taking the view from a Provider each time get() is called.
 * get() and the static create() path both go through provideInstance, while newUserFragmentModule
 * skips the Provider and takes a view the caller already has.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.UserFragmentContract;

public final class UserFragmentModule_Factory implements Factory<UserFragmentModule> {
  private final Provider<UserFragmentContract.View> viewProvider;

  public UserFragmentModule_Factory(Provider<UserFragmentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UserFragmentModule get() {
    return provideInstance(viewProvider);
  }

  public static UserFragmentModule_Factory create(
      Provider<UserFragmentContract.View> viewProvider) {
    return new UserFragmentModule_Factory(viewProvider);
  }

  public static UserFragmentModule provideInstance(
      Provider<UserFragmentContract.View> viewProvider) {
    // A new module is built on every call and nothing is cached here, so two get() calls return
    // two distinct modules.
    return new UserFragmentModule(viewProvider.get());
  }

  public static UserFragmentModule newUserFragmentModule(UserFragmentContract.View view) {
    return new UserFragmentModule(view);
  }
}
