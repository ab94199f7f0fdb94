/*
 * Injects CashActivity's presenter with Dagger: the provider handed to the constructor or to
 * create is asked for an UpHeadPersenter, and the result is stored in the base activity's
 * mPresenter field.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UpHeadPersenter;

public final class CashActivity_MembersInjector implements MembersInjector<CashActivity> {
  private final Provider<UpHeadPersenter> mPresenterProvider;

  public CashActivity_MembersInjector(Provider<UpHeadPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashActivity> create(
      Provider<UpHeadPersenter> mPresenterProvider) {
    return new CashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashActivity instance) {
    // The provider is asked for a presenter on every injection call; whether that presenter is new
    // or shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
