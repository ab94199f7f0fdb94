/*
 * Supplies CreditActivity's presenter. Each injectMembers call takes one MovePresenter from the
 * provider and passes it to the base activity's injector, which stores it in the activity's
 * mPresenter field.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MovePresenter;

public final class CreditActivity_MembersInjector implements MembersInjector<CreditActivity> {
  private final Provider<MovePresenter> mPresenterProvider;

  public CreditActivity_MembersInjector(Provider<MovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditActivity> create(Provider<MovePresenter> mPresenterProvider) {
    return new CreditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
