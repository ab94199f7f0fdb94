/*
 * Dagger members injector for BindBankActivity: create wraps a presenter provider, and
 * injectMembers takes one UpHeadPersenter from it and passes it to the base activity's injector,
 * which stores it as the activity's presenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UpHeadPersenter;

public final class BindBankActivity_MembersInjector implements MembersInjector<BindBankActivity> {
  private final Provider<UpHeadPersenter> mPresenterProvider;

  public BindBankActivity_MembersInjector(Provider<UpHeadPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindBankActivity> create(
      Provider<UpHeadPersenter> mPresenterProvider) {
    return new BindBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
