/*
 * Gives an ApplyActivity its presenter. The provider passed at construction is kept, and each
 * injectMembers call takes one MyDriveLicensePresenter from it and passes it to the base activity
 * injector, which stores it on the given instance.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class ApplyActivity_MembersInjector implements MembersInjector<ApplyActivity> {
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public ApplyActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyActivity> create(
      Provider<MyDriveLicensePresenter> mPresenterProvider) {
    return new ApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
