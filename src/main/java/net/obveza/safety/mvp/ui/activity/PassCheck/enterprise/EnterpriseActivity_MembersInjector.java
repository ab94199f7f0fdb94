/*
 * Supplies an EnterpriseActivity with its presenter. It keeps a Provider of
 * MyDriveLicensePresenter, and injectMembers takes a value from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter to set the activity's presenter field, which
 * initData, onResume and unbindCar depend on.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.enterprise;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class EnterpriseActivity_MembersInjector implements MembersInjector<EnterpriseActivity> {
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public EnterpriseActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseActivity> create(
      Provider<MyDriveLicensePresenter> mPresenterProvider) {
    return new EnterpriseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
