/*
 * Supplies the CarSeries contract's Model by taking a CarSeriesModel from a provider and passing
 * it through the module's provideCarSeriesModel method. The call path runs from get to the static
 * provideInstance, which resolves the provider. It then goes to the proxy, which calls the module
 * and checks the result for null.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarSeriesModel;

public final class CarSeriesModule_ProvideCarSeriesModelFactory implements Factory<CarSeriesContract.Model> {
  private final CarSeriesModule module;

  /**
   * A model is pulled from this provider on every get call, and this factory keeps none of its
   * own.
   */
  private final Provider<CarSeriesModel> modelProvider;

  public CarSeriesModule_ProvideCarSeriesModelFactory(CarSeriesModule module,
      Provider<CarSeriesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarSeriesContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CarSeriesModule_ProvideCarSeriesModelFactory create(CarSeriesModule module,
      Provider<CarSeriesModel> modelProvider) {
    return new CarSeriesModule_ProvideCarSeriesModelFactory(module, modelProvider);
  }

  public static CarSeriesContract.Model provideInstance(CarSeriesModule module,
      Provider<CarSeriesModel> modelProvider) {
    return proxyProvideCarSeriesModel(module, modelProvider.get());
  }

  public static CarSeriesContract.Model proxyProvideCarSeriesModel(CarSeriesModule instance,
      CarSeriesModel model) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCarSeriesModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
