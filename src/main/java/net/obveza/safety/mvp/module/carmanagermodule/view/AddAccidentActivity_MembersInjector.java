/*
 * Dagger members injector for AddAccidentActivity: each injectMembers call takes a
 * CarCommonPresenter from the provider and stores it as the activity's mPresenter through the base
 * activity injector.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;

@SuppressWarnings("all")
public final class AddAccidentActivity_MembersInjector
    implements MembersInjector<AddAccidentActivity> {
  private final Provider<CarCommonPresenter> mPresenterProvider;

  public AddAccidentActivity_MembersInjector(Provider<CarCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAccidentActivity> create(
      Provider<CarCommonPresenter> mPresenterProvider) {
    return new AddAccidentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAccidentActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
