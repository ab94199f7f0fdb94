/*
 * Gives UpdateCarActivity its presenter for Dagger. Each injectMembers call takes one value from
 * the provider and passes it to the base activity's presenter injector.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;

public final class UpdateCarActivity_MembersInjector implements MembersInjector<UpdateCarActivity> {
  private final Provider<CarManagerPresenter> mPresenterProvider;

  public UpdateCarActivity_MembersInjector(Provider<CarManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateCarActivity> create(
      Provider<CarManagerPresenter> mPresenterProvider) {
    return new UpdateCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateCarActivity instance) {
    // The presenter field is set through the base class injector, so the base activity owns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
