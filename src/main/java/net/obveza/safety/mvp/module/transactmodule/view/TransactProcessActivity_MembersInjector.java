/*
 * Injects the activity's presenter: create wraps a presenter provider, and each injectMembers call
 * takes one presenter from it and passes it to the base activity injector.
 */
package net.obveza.safety.mvp.module.transactmodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.transactmodule.presenter.TransactCommonPresenter;

public final class TransactProcessActivity_MembersInjector implements MembersInjector<TransactProcessActivity> {
  private final Provider<TransactCommonPresenter> mPresenterProvider;

  public TransactProcessActivity_MembersInjector(
      Provider<TransactCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransactProcessActivity> create(
      Provider<TransactCommonPresenter> mPresenterProvider) {
    return new TransactProcessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactProcessActivity instance) {
    // A new get() is done on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
