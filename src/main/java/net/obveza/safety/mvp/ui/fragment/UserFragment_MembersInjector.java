/*
 * Gives UserFragment its UserFragmentPersenter: each injectMembers call takes one presenter from
 * the provider supplied at construction and passes it to the base fragment's presenter setter.
 */
package net.obveza.safety.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UserFragmentPersenter;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {

    private final Provider<UserFragmentPersenter> mPresenterProvider;

    public UserFragment_MembersInjector(Provider<UserFragmentPersenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserFragment> create(Provider<UserFragmentPersenter> mPresenterProvider) {
        return new UserFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserFragment instance) {
        // The provider is asked on every call, so its scope decides whether instances are shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
