/*
 * Supplies a ViolationMoreActivity with its CarManagerPresenter. Each injectMembers call takes a
 * presenter from the provider and stores it into the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;

public final class ViolationMoreActivity_MembersInjector implements MembersInjector<ViolationMoreActivity> {
    private final Provider<CarManagerPresenter> mPresenterProvider;

    public ViolationMoreActivity_MembersInjector(
            Provider<CarManagerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ViolationMoreActivity> create(
            Provider<CarManagerPresenter> mPresenterProvider) {
        return new ViolationMoreActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ViolationMoreActivity instance) {
        // get is called on every injection, so the presenter returned at that moment becomes the
        // one the activity uses.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
