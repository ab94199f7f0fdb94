/*
 * Sets MoneyActivity's presenter during Dagger injection. injectMembers takes a presenter from the
 * provider given at construction and hands it to BaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory that does the same as the constructor.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UserFragmentPersenter;

public final class MoneyActivity_MembersInjector implements MembersInjector<MoneyActivity> {
  private final Provider<UserFragmentPersenter> mPresenterProvider;

  public MoneyActivity_MembersInjector(Provider<UserFragmentPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoneyActivity> create(
      Provider<UserFragmentPersenter> mPresenterProvider) {
    return new MoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyActivity instance) {
    // The provider is called once for each instance injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
