/*
 * Injects a LicenseDetailActivity by taking a MyDriveLicensePresenter from the provider on each
 * injectMembers call and assigning it through the shared base-activity injector. The provider is
 * fixed at construction, and create builds the same injector as the constructor.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class LicenseDetailActivity_MembersInjector implements MembersInjector<LicenseDetailActivity> {
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public LicenseDetailActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseDetailActivity> create(Provider<MyDriveLicensePresenter> mPresenterProvider) {
      return new LicenseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
