/*
 * Supplies CarPagerFragment's dependencies. Each time injectMembers runs, it takes one presenter
 * from the provider and stores it as the fragment's mPresenter through the base fragment's
 * injector.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;

public final class CarPagerFragment_MembersInjector implements MembersInjector<CarPagerFragment> {
  private final Provider<CarManagerPresenter> mPresenterProvider;

  public CarPagerFragment_MembersInjector(Provider<CarManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarPagerFragment> create(
      Provider<CarManagerPresenter> mPresenterProvider) {
    return new CarPagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarPagerFragment instance) {
    // The provider is called on every injection, so each call may receive a new presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
