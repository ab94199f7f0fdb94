/*
 * Supplies the license contract model: a MyLicenseModel is taken from modelProvider, handed to
 * MyLicenseModule.provideMyLicenseModel, and the result is checked for null, which throws a
 * NullPointerException carrying the fixed message. get() uses the stored module and provider,
 * while provideInstance and proxyProvideMyLicenseModel take them as arguments and reach the same
 * call.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.MyLicenseModel;

public final class MyLicenseModule_ProvideMyLicenseModelFactory implements Factory<MyLicenseContract.Model> {
  private final MyLicenseModule module;

  private final Provider<MyLicenseModel> modelProvider;

  public MyLicenseModule_ProvideMyLicenseModelFactory(
      MyLicenseModule module,
      Provider<MyLicenseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyLicenseContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyLicenseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyLicenseModule_ProvideMyLicenseModelFactory create(
      MyLicenseModule module,
      Provider<MyLicenseModel> modelProvider) {
    return new MyLicenseModule_ProvideMyLicenseModelFactory(module, modelProvider);
  }

  public static MyLicenseContract.Model provideInstance(
      MyLicenseModule module,
      Provider<MyLicenseModel> modelProvider) {
    // provideInstance resolves the provider first and then delegates, so on the static path the
    // null check lives only in proxyProvideMyLicenseModel.
    return proxyProvideMyLicenseModel(module, modelProvider.get());
  }

  /** Proxies {@link MyLicenseModule#provideMyLicenseModel(MyLicenseModel)}. */
  public static MyLicenseContract.Model proxyProvideMyLicenseModel(
      MyLicenseModule instance,
      MyLicenseModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyLicenseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
