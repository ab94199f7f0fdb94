/*
 * Supplies InsuranceDetailActivity with its presenter. create wraps a provider, and each
 * injectMembers call takes one CarCommonPresenter from that provider and hands it to the base
 * activity's presenter injection. The class keeps no state other than the provider.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;

public final class InsuranceDetailActivity_MembersInjector implements MembersInjector<InsuranceDetailActivity> {

    private final Provider<CarCommonPresenter> mPresenterProvider;

    public InsuranceDetailActivity_MembersInjector(Provider<CarCommonPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InsuranceDetailActivity> create(Provider<CarCommonPresenter> mPresenterProvider) {
        return new InsuranceDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InsuranceDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
