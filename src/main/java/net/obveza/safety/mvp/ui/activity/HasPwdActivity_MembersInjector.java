/*
 * Gives HasPwdActivity its presenter. The factory keeps a Provider of UpHeadPersenter, and
 * injectMembers fetches one instance and stores it through the base-activity injector as the
 * activity's mPresenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UpHeadPersenter;

public final class HasPwdActivity_MembersInjector implements MembersInjector<HasPwdActivity> {
  private final Provider<UpHeadPersenter> mPresenterProvider;

  public HasPwdActivity_MembersInjector(Provider<UpHeadPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HasPwdActivity> create(
      Provider<UpHeadPersenter> mPresenterProvider) {
    return new HasPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HasPwdActivity instance) {
    // One provider lookup per call. The activity's setupActivityComponent triggers it through the
    // component's inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
