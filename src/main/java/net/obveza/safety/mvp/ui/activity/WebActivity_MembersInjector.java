/*
 * Fills WebActivity's presenter: injectMembers takes a HomePresenter from the provider on each
 * call and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public WebActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new WebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // get() runs once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
