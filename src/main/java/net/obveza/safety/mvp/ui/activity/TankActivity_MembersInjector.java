/*
 * Supplies TankActivity with its presenter through Dagger. create wraps a Provider of
 * UserFragmentPersenter, and injectMembers takes one instance from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UserFragmentPersenter;

public final class TankActivity_MembersInjector implements MembersInjector<TankActivity> {
  private final Provider<UserFragmentPersenter> mPresenterProvider;

  public TankActivity_MembersInjector(Provider<UserFragmentPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TankActivity> create(
      Provider<UserFragmentPersenter> mPresenterProvider) {
    return new TankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TankActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether activities share
    // a presenter or each gets a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
