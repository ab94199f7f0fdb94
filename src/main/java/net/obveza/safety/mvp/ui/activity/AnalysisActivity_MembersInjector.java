/*
 * Dagger members injector for AnalysisActivity: it keeps a MovePresenter provider and, in
 * injectMembers, gets a presenter from it and sets it through the base activity injector.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MovePresenter;

public final class AnalysisActivity_MembersInjector implements MembersInjector<AnalysisActivity> {
  private final Provider<MovePresenter> mPresenterProvider;

  public AnalysisActivity_MembersInjector(Provider<MovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnalysisActivity> create(
      Provider<MovePresenter> mPresenterProvider) {
    return new AnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnalysisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
