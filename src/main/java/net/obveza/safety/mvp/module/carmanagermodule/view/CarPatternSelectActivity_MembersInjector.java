/*
 * Supplies CarPatternSelectActivity with its CarSeriesPresenter. Each injectMembers call takes one
 * presenter from the stored Provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarSeriesPresenter;

public final class CarPatternSelectActivity_MembersInjector implements MembersInjector<CarPatternSelectActivity> {
  private final Provider<CarSeriesPresenter> mPresenterProvider;

  public CarPatternSelectActivity_MembersInjector(Provider<CarSeriesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that just wraps the constructor.
   */
  public static MembersInjector<CarPatternSelectActivity> create(
      Provider<CarSeriesPresenter> mPresenterProvider) {
    return new CarPatternSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarPatternSelectActivity instance) {
    // A fresh get per injection, so sharing of presenters between activities depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
