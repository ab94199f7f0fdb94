/*
 * Supplies UserFragmentContract.View by calling provideUserFragmentView on the module given at
 * construction. get(), provideInstance and the proxy method form one chain with no other inputs,
 * and a null view from the module becomes an exception.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.contract.UserFragmentContract;

public final class UserFragmentModule_ProvideUserFragmentViewFactory implements Factory<UserFragmentContract.View> {
  private final UserFragmentModule module;

  public UserFragmentModule_ProvideUserFragmentViewFactory(UserFragmentModule module) {
    this.module = module;
  }

  @Override
  public UserFragmentContract.View get() {
    return provideInstance(module);
  }

  public static UserFragmentModule_ProvideUserFragmentViewFactory create(UserFragmentModule module) {
    return new UserFragmentModule_ProvideUserFragmentViewFactory(module);
  }

  public static UserFragmentContract.View provideInstance(UserFragmentModule module) {
    return proxyProvideUserFragmentView(module);
  }

  public static UserFragmentContract.View proxyProvideUserFragmentView(UserFragmentModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of a
    // null reaching the caller.
    return Preconditions.checkNotNull(instance.provideUserFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
