/*
 * Sets AddViolationActivity's mPresenter field from a provider. Each injectMembers call takes one
 * presenter from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;

public final class AddViolationActivity_MembersInjector implements MembersInjector<AddViolationActivity> {
  private final Provider<CarCommonPresenter> mPresenterProvider;

  public AddViolationActivity_MembersInjector(Provider<CarCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddViolationActivity> create(
      Provider<CarCommonPresenter> mPresenterProvider) {
    return new AddViolationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddViolationActivity instance) {
    // Whether repeated injections share one presenter depends on the provider's scope, not on this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
