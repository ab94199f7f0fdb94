/*
 * Injects the presenter into SpeedOfProgresstActivity. injectMembers takes a
 * MyDriveLicensePresenter from the provider and hands it to BaseActivity_MembersInjector, which
 * sets the inherited mPresenter field.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class SpeedOfProgresstActivity_MembersInjector implements MembersInjector<SpeedOfProgresstActivity> {
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public SpeedOfProgresstActivity_MembersInjector(
      Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpeedOfProgresstActivity> create(
      Provider<MyDriveLicensePresenter> mPresenterProvider) {
    return new SpeedOfProgresstActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpeedOfProgresstActivity instance) {
    // Asks the provider for a presenter on each call, so whether instances are shared depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
