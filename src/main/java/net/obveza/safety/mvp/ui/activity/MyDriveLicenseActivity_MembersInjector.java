/*
 * Supplies MyDriveLicenseActivity's presenter for Dagger. injectMembers asks the provider for a
 * presenter and hands it to the base activity's injector, which stores it as mPresenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class MyDriveLicenseActivity_MembersInjector implements MembersInjector<MyDriveLicenseActivity> {
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public MyDriveLicenseActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDriveLicenseActivity> create(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    return new MyDriveLicenseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDriveLicenseActivity instance) {
    // Runs when the component's inject(this) is called from setupActivityComponent, before the
    // presenter is used in initData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
