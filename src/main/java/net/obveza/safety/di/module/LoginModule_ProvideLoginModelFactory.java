/*
 * Supplies the login contract model by taking a LoginModel from modelProvider and passing it
 * through LoginModule.provideLoginModel. A null result makes Preconditions.checkNotNull throw a
 * NullPointerException with the fixed message. The instance path (get) and the static paths
 * (provideInstance, proxyProvideLoginModel) make the same call, so a change to one must be matched
 * in the others.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.LoginContract;
import net.obveza.safety.mvp.model.LoginModel;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // Each get() call pulls a value from modelProvider again, and this factory caches nothing, so
    // whether two calls see the same LoginModel depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginModelFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model provideInstance(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return proxyProvideLoginModel(module, modelProvider.get());
  }

  /** Proxies {@link LoginModule#provideLoginModel(LoginModel)}. */
  public static LoginContract.Model proxyProvideLoginModel(
      LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
