/*
 * Puts a CarSeriesPresenter into a CarSeriesActivity for Dagger. The provider given at creation is
 * asked for a presenter on each injectMembers call, and the base activity's injector stores that
 * value as the activity's mPresenter.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarSeriesPresenter;

public final class CarSeriesActivity_MembersInjector implements MembersInjector<CarSeriesActivity> {
  private final Provider<CarSeriesPresenter> mPresenterProvider;

  public CarSeriesActivity_MembersInjector(Provider<CarSeriesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarSeriesActivity> create(
      Provider<CarSeriesPresenter> mPresenterProvider) {
    return new CarSeriesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarSeriesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
