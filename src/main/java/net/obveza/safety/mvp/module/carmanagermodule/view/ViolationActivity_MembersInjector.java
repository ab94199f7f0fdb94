/*
 * Supplies a ViolationActivity with its CarManagerPresenter. Each injectMembers call takes a
 * presenter from the provider and stores it into the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;

public final class ViolationActivity_MembersInjector implements MembersInjector<ViolationActivity> {
    private final Provider<CarManagerPresenter> mPresenterProvider;

    public ViolationActivity_MembersInjector(
            Provider<CarManagerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ViolationActivity> create(
            Provider<CarManagerPresenter> mPresenterProvider) {
        return new ViolationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ViolationActivity instance) {
        // get is called on every injection, so whatever the provider returns at that moment
        // becomes the activity's presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
