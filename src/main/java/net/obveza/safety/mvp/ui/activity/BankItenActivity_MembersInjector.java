/*
 * Injects the presenter into BankItenActivity. Each injectMembers call takes a value from the
 * provider and passes it to the base activity injector, which assigns mPresenter. Whether that
 * value is new or shared depends on the provider.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UserFragmentPersenter;

public final class BankItenActivity_MembersInjector implements MembersInjector<BankItenActivity> {
  private final Provider<UserFragmentPersenter> mPresenterProvider;

  public BankItenActivity_MembersInjector(Provider<UserFragmentPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankItenActivity> create(
      Provider<UserFragmentPersenter> mPresenterProvider) {
    return new BankItenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankItenActivity instance) {
    // The field is set through com.jess.arms's BaseActivity_MembersInjector, not through any
    // method on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
