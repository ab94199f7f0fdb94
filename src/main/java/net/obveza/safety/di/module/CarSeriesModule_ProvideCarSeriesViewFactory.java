/*
 * Supplies the CarSeries contract's View by asking the held module for it on each get call. The
 * request passes through provideInstance to a proxy that rejects null. The factory holds only the
 * module, so consumers receive whatever view the module returns.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;

public final class CarSeriesModule_ProvideCarSeriesViewFactory implements Factory<CarSeriesContract.View> {
  private final CarSeriesModule module;

  public CarSeriesModule_ProvideCarSeriesViewFactory(CarSeriesModule module) {
    this.module = module;
  }

  @Override
  public CarSeriesContract.View get() {
    return provideInstance(module);
  }

  public static CarSeriesModule_ProvideCarSeriesViewFactory create(CarSeriesModule module) {
    return new CarSeriesModule_ProvideCarSeriesViewFactory(module);
  }

  public static CarSeriesContract.View provideInstance(CarSeriesModule module) {
    return proxyProvideCarSeriesView(module);
  }

  public static CarSeriesContract.View proxyProvideCarSeriesView(CarSeriesModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCarSeriesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
