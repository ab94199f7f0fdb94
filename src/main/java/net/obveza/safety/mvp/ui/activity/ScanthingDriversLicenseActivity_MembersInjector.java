/*
 * Dagger members injector for ScanthingDriversLicenseActivity that fills two fields on each
 * injectMembers call. The presenter goes in through the base activity's injector, and the
 * CameraHelper through injectMCameraHelper. Each call draws a value from each provider, so any
 * sharing depends on the providers' scopes.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.helper.camner.CameraHelper;
import net.obveza.safety.mvp.presenter.ScanDriversLicensePersenter;

public final class ScanthingDriversLicenseActivity_MembersInjector implements MembersInjector<ScanthingDriversLicenseActivity> {
  private final Provider<ScanDriversLicensePersenter> mPresenterProvider;

  private final Provider<CameraHelper> mCameraHelperProvider;

  public ScanthingDriversLicenseActivity_MembersInjector(
      Provider<ScanDriversLicensePersenter> mPresenterProvider,
      Provider<CameraHelper> mCameraHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCameraHelperProvider = mCameraHelperProvider;
  }

  public static MembersInjector<ScanthingDriversLicenseActivity> create(
      Provider<ScanDriversLicensePersenter> mPresenterProvider,
      Provider<CameraHelper> mCameraHelperProvider) {
    return new ScanthingDriversLicenseActivity_MembersInjector(mPresenterProvider, mCameraHelperProvider);
  }

  @Override
  public void injectMembers(ScanthingDriversLicenseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is set first, then the camera helper; both are in place before injectMembers
    // returns.
    injectMCameraHelper(instance, mCameraHelperProvider.get());
  }

  /**
   * Being public and static, it can set the field without an injector instance. Because it writes
   * the field directly, mCameraHelper must be visible from this package.
   */
  public static void injectMCameraHelper(ScanthingDriversLicenseActivity instance,
      CameraHelper mCameraHelper) {
    instance.mCameraHelper = mCameraHelper;
  }
}
