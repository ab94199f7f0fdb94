/*
 * Supplies the RecyclerView.LayoutManager by passing a UserContract.View to the static
 * UserModule.provideLayoutManager. get() fetches a view from the provider, then the proxy method
 * calls the module and turns a null result into an exception. No module instance is held because
 * the providing method is static.
 */
package net.obveza.safety.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.UserContract;

public final class UserModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideLayoutManagerFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static UserModule_ProvideLayoutManagerFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<UserContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(UserContract.View view) {
    // The result depends only on the view passed in; a null layout manager throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(UserModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
