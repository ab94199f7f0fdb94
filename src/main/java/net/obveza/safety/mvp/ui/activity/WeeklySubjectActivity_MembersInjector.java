/*
 * Injects WeeklySubjectActivity: it holds a MovePresenter provider and hands its result to the
 * base activity injector, which sets mPresenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MovePresenter;

public final class WeeklySubjectActivity_MembersInjector
    implements MembersInjector<WeeklySubjectActivity> {
  private final Provider<MovePresenter> mPresenterProvider;

  public WeeklySubjectActivity_MembersInjector(Provider<MovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeeklySubjectActivity> create(
      Provider<MovePresenter> mPresenterProvider) {
    return new WeeklySubjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeeklySubjectActivity instance) {
    // The provider is asked again on each call, so whether a new presenter results depends on its
    // Dagger scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
