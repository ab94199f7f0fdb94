/*
 * Supplies a PassCheckOutListActivity with its MyDriveLicensePresenter. The injector holds a
 * provider, and injectMembers fetches a presenter from it and hands that to
 * BaseActivity_MembersInjector to set on the activity.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class PassCheckOutListActivity_MembersInjector implements MembersInjector<PassCheckOutListActivity> {
    private final Provider<MyDriveLicensePresenter> mPresenterProvider;

    public PassCheckOutListActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PassCheckOutListActivity> create(
            Provider<MyDriveLicensePresenter> mPresenterProvider) {
        return new PassCheckOutListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PassCheckOutListActivity instance) {
        // The provider is queried on every injection, so each activity gets whatever instance the
        // provider returns at that time.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
