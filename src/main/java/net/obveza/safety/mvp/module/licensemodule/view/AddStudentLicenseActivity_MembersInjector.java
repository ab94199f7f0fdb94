/*
 * Supplies AddStudentLicenseActivity with its LicenseCommonPresenter. The constructor and create
 * only capture the provider; each injectMembers call draws an instance from it and hands it to the
 * base activity's presenter injector, which sets mPresenter.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.licensemodule.presenter.LicenseCommonPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddStudentLicenseActivity_MembersInjector implements MembersInjector<AddStudentLicenseActivity> {
  private final Provider<LicenseCommonPresenter> mPresenterProvider;

  public AddStudentLicenseActivity_MembersInjector(
      Provider<LicenseCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddStudentLicenseActivity> create(
      Provider<LicenseCommonPresenter> mPresenterProvider) {
    return new AddStudentLicenseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStudentLicenseActivity instance) {
    // Calls get() on each injection; whether that yields a shared or a new presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
