/*
 * Supplies UpNameActivity with its presenter through Dagger. create wraps a Provider of
 * UpHeadPersenter, and injectMembers takes one instance from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UpHeadPersenter;

public final class UpNameActivity_MembersInjector implements MembersInjector<UpNameActivity> {
  private final Provider<UpHeadPersenter> mPresenterProvider;

  public UpNameActivity_MembersInjector(Provider<UpHeadPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpNameActivity> create(
      Provider<UpHeadPersenter> mPresenterProvider) {
    return new UpNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpNameActivity instance) {
    // Each injection asks the provider again, so the provider's scope decides whether the
    // presenter is shared or fresh.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
