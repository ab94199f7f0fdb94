/*
 * Dagger members injector that supplies StudentLicenseDetailActivity with its presenter. It holds
 * a presenter Provider, and each injectMembers call takes one presenter from that provider. It
 * then stores the presenter into the activity's mPresenter field through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.licensemodule.presenter.LicenseCommonPresenter;

public final class StudentLicenseDetailActivity_MembersInjector implements MembersInjector<StudentLicenseDetailActivity> {
  private final Provider<LicenseCommonPresenter> mPresenterProvider;

  public StudentLicenseDetailActivity_MembersInjector(Provider<LicenseCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentLicenseDetailActivity> create(Provider<LicenseCommonPresenter> mPresenterProvider) {
    return new StudentLicenseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentLicenseDetailActivity instance) {
    // The provider is queried on each call, so whether the same presenter is reused depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
