/*
 * Supplies the List<User> from the static UserModule.provideUserList and throws if that method
 * returns null.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.obveza.safety.mvp.model.entity.User;

public final class UserModule_ProvideUserListFactory implements Factory<List<User>> {
  /**
   * The factory has no state and no inputs, so one shared instance is enough and create() always
   * returns it.
   */
  private static final UserModule_ProvideUserListFactory INSTANCE = new UserModule_ProvideUserListFactory();

  @Override
  public List<User> get() {
    return provideInstance();
  }

  public static UserModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<User> provideInstance() {
    return proxyProvideUserList();
  }

  public static List<User> proxyProvideUserList() {
    return Preconditions.checkNotNull(UserModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
