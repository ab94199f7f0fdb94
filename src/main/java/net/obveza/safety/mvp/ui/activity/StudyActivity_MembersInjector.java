/*
 * Gives a StudyActivity its MovePresenter. The Provider kept at construction is asked once per
 * injectMembers call, and the result goes through the base activity's presenter setter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MovePresenter;

public final class StudyActivity_MembersInjector implements MembersInjector<StudyActivity> {
  private final Provider<MovePresenter> mPresenterProvider;

  public StudyActivity_MembersInjector(Provider<MovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyActivity> create(Provider<MovePresenter> mPresenterProvider) {
    return new StudyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyActivity instance) {
    // Whether several activities share one presenter depends on the provider, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
