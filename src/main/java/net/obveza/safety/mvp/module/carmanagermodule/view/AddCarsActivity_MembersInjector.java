/*
 * Dagger members injector for AddCarsActivity: each injectMembers call takes a CarManagerPresenter
 * from the provider and stores it as the activity's mPresenter through the base activity injector.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;

@SuppressWarnings("all")
public final class AddCarsActivity_MembersInjector
    implements MembersInjector<AddCarsActivity> {
  private final Provider<CarManagerPresenter> mPresenterProvider;

  public AddCarsActivity_MembersInjector(Provider<CarManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCarsActivity> create(
      Provider<CarManagerPresenter> mPresenterProvider) {
    return new AddCarsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCarsActivity instance) {
    // The provider is asked on every injection, so presenter sharing follows the provider's
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
