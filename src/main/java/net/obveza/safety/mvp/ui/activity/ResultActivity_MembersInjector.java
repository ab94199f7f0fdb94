/*
 * Injects a ResultActivity for Dagger: each injectMembers call takes one HomePresenter from the
 * provider and stores it through the base activity's presenter injector.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public ResultActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResultActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new ResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResultActivity instance) {
    // The provider is asked on every injection, so whether instances are shared depends on its
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
