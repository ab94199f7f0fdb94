/*
 * Dagger member injection for OneYuanActivity: create wraps a MovePresenter provider, and
 * injectMembers hands the provider's presenter to the base-class injector, which stores it as the
 * activity's mPresenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MovePresenter;

/**
 * Puts a MovePresenter into OneYuanActivity's base-class mPresenter field.
 */
public final class OneYuanActivity_MembersInjector implements MembersInjector<OneYuanActivity> {
  private final Provider<MovePresenter> mPresenterProvider;

  public OneYuanActivity_MembersInjector(Provider<MovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneYuanActivity> create(
      Provider<MovePresenter> mPresenterProvider) {
    return new OneYuanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneYuanActivity instance) {
    // A fresh get() runs for each call, so whether two injections share a presenter depends only
    // on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
