/*
 * Dagger members injector for UpPwdActivity: it keeps a presenter Provider, and each injectMembers
 * call pulls a presenter from that Provider and stores it through the base activity's injector.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UpHeadPersenter;

public final class UpPwdActivity_MembersInjector implements MembersInjector<UpPwdActivity> {
  private final Provider<UpHeadPersenter> mPresenterProvider;

  public UpPwdActivity_MembersInjector(Provider<UpHeadPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpPwdActivity> create(
      Provider<UpHeadPersenter> mPresenterProvider) {
    return new UpPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
