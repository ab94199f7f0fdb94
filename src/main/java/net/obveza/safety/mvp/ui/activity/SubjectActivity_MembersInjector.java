/*
 * Gives a SubjectActivity its MovePresenter. The Provider stored at construction is queried on
 * each injectMembers call, and the presenter is handed to the base activity's setter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MovePresenter;

public final class SubjectActivity_MembersInjector implements MembersInjector<SubjectActivity> {
  private final Provider<MovePresenter> mPresenterProvider;

  public SubjectActivity_MembersInjector(Provider<MovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubjectActivity> create(
      Provider<MovePresenter> mPresenterProvider) {
    return new SubjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectActivity instance) {
    // Whether instances share one presenter is decided by the provider, not by this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
