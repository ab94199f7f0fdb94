/*
 * Supplies the RecyclerView.Adapter by handing a List<User> from the provider to the static
 * UserModule.provideUserAdapter. get() goes through provideInstance and the proxy method, and a
 * null adapter becomes an exception.
 */
package net.obveza.safety.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.obveza.safety.mvp.model.entity.User;

public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  /**
   * The list is taken from this provider at get() time, so the adapter receives whatever
   * List<User> that binding supplies.
   */
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static UserModule_ProvideUserAdapterFactory create(Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<User>> listProvider) {
    return proxyProvideUserAdapter(listProvider.get());
  }

  public static RecyclerView.Adapter proxyProvideUserAdapter(List<User> list) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(UserModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
