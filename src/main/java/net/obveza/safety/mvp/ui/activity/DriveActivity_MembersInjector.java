/*
 * Dagger injector that fills DriveActivity's presenter: injectMembers asks the provider for a
 * DrivePresenter and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.DrivePresenter;

public final class DriveActivity_MembersInjector implements MembersInjector<DriveActivity> {
  private final Provider<DrivePresenter> mPresenterProvider;

  public DriveActivity_MembersInjector(Provider<DrivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriveActivity> create(
      Provider<DrivePresenter> mPresenterProvider) {
    return new DriveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriveActivity instance) {
    // The provider is queried on every call, so each injection takes whatever instance it supplies
    // at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
