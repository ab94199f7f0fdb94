/*
 * Supplies a StudyFragment with its HomePresenter. On each call, injectMembers takes a presenter
 * from the provider and stores it through BaseFragment's member injector, which is how mPresenter
 * gets set before the fragment uses it.
 */
package net.obveza.safety.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

public final class StudyFragment_MembersInjector implements MembersInjector<StudyFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public StudyFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new StudyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
