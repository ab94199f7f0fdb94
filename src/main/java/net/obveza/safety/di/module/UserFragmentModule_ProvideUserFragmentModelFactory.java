/*
 * Supplies UserFragmentContract.Model by having UserFragmentModule turn a UserFragmentModel into
 * the contract type. get() passes the stored module and model provider to provideInstance, which
 * fetches a model and hands it to proxyProvideUserFragmentModel. That method rejects a null
 * result.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.UserFragmentModel;

public final class UserFragmentModule_ProvideUserFragmentModelFactory implements Factory<UserFragmentContract.Model> {
  private final UserFragmentModule module;

  private final Provider<UserFragmentModel> modelProvider;

  public UserFragmentModule_ProvideUserFragmentModelFactory(UserFragmentModule module,
      Provider<UserFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserFragmentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UserFragmentModule_ProvideUserFragmentModelFactory create(UserFragmentModule module,
      Provider<UserFragmentModel> modelProvider) {
    return new UserFragmentModule_ProvideUserFragmentModelFactory(module, modelProvider);
  }

  public static UserFragmentContract.Model provideInstance(UserFragmentModule module,
      Provider<UserFragmentModel> modelProvider) {
    // The model is fetched from the provider on each call, so the provider's own binding decides
    // whether one model instance is shared.
    return proxyProvideUserFragmentModel(module, modelProvider.get());
  }

  public static UserFragmentContract.Model proxyProvideUserFragmentModel(UserFragmentModule instance,
      UserFragmentModel model) {
    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null, so callers never get a null Model from this factory.
    return Preconditions.checkNotNull(instance.provideUserFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
