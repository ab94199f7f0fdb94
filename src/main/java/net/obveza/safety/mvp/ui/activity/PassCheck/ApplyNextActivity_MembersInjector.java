/*
 * Gives an ApplyNextActivity the same presenter type that ApplyActivity gets,
 * MyDriveLicensePresenter. The provider is stored once, and each injectMembers call asks it for a
 * presenter and passes the result to the base activity injector, which sets it on the given
 * instance.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class ApplyNextActivity_MembersInjector implements MembersInjector<ApplyNextActivity> {
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public ApplyNextActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyNextActivity> create(
      Provider<MyDriveLicensePresenter> mPresenterProvider) {
    return new ApplyNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyNextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
