/*
 * Injects the presenter into BankListActivity. Each injectMembers call takes a value from the
 * provider and passes it to the base activity injector, which assigns mPresenter. The provider
 * alone decides whether that value is new or shared.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UpHeadPersenter;

public final class BankListActivity_MembersInjector implements MembersInjector<BankListActivity> {
  private final Provider<UpHeadPersenter> mPresenterProvider;

  public BankListActivity_MembersInjector(Provider<UpHeadPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankListActivity> create(
      Provider<UpHeadPersenter> mPresenterProvider) {
    return new BankListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankListActivity instance) {
    // Assignment goes through com.jess.arms's BaseActivity_MembersInjector, not through this
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
