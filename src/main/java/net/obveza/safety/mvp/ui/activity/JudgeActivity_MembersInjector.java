/*
 * Supplies a JudgeActivity with its presenter. The factory holds a Provider of HomePresenter, and
 * each injectMembers call gets one instance and stores it as the activity's mPresenter through the
 * base-activity injector.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

public final class JudgeActivity_MembersInjector
    implements MembersInjector<JudgeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public JudgeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JudgeActivity> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new JudgeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JudgeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
