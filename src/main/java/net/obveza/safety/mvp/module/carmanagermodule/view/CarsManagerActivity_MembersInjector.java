/*
 * Supplies CarsManagerActivity with its presenter. create wraps a provider, and each injectMembers
 * call takes one CarManagerPresenter from that provider and passes it to the base activity's
 * presenter injection. The class holds no other state.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;

public final class CarsManagerActivity_MembersInjector implements MembersInjector<CarsManagerActivity> {

    private final Provider<CarManagerPresenter> mPresenterProvider;

    public CarsManagerActivity_MembersInjector(Provider<CarManagerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarsManagerActivity> create(Provider<CarManagerPresenter> mPresenterProvider) {
        return new CarsManagerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CarsManagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
