/*
 * Gives StudyFragments its HomePresenter: each injectMembers call takes one presenter from the
 * provider supplied at construction and passes it to the base fragment's presenter setter.
 */
package net.obveza.safety.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

public final class StudyFragments_MembersInjector implements MembersInjector<StudyFragments> {
    private final Provider<HomePresenter> mPresenterProvider;

    public StudyFragments_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StudyFragments> create(Provider<HomePresenter> mPresenterProvider) {
        return new StudyFragments_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudyFragments instance) {
        // The provider is asked on every call, so its scope decides whether instances are shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
