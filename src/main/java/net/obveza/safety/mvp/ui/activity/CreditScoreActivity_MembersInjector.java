/*
 * Supplies CreditScoreActivity's presenter. Each injectMembers call takes one HomePresenter from
 * the provider and passes it to the base activity's injector, which stores it in the activity's
 * mPresenter field.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

public final class CreditScoreActivity_MembersInjector implements MembersInjector<CreditScoreActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public CreditScoreActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditScoreActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new CreditScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditScoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
