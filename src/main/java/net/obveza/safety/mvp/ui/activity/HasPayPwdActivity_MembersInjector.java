/*
 * Supplies a HasPayPwdActivity with its presenter. The factory wraps a Provider of
 * UpHeadPersenter, and each injectMembers call asks that provider for an instance and passes it to
 * the base-activity injector, which stores it as the activity's mPresenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UpHeadPersenter;

public final class HasPayPwdActivity_MembersInjector
    implements MembersInjector<HasPayPwdActivity> {
  private final Provider<UpHeadPersenter> mPresenterProvider;

  public HasPayPwdActivity_MembersInjector(Provider<UpHeadPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HasPayPwdActivity> create(
      Provider<UpHeadPersenter> mPresenterProvider) {
    return new HasPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HasPayPwdActivity instance) {
    // A fresh get() happens on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
