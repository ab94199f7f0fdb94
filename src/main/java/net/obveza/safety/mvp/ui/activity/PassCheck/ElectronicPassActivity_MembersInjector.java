/*
 * Supplies the pass activity's presenter: each injectMembers call takes one presenter from the
 * provider and stores it, through BaseActivity_MembersInjector, into the activity's mPresenter
 * field.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class ElectronicPassActivity_MembersInjector implements MembersInjector<ElectronicPassActivity> {
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public ElectronicPassActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory the Dagger component uses to get an injector that is bound to its presenter provider.
   */
  public static MembersInjector<ElectronicPassActivity> create(
      Provider<MyDriveLicensePresenter> mPresenterProvider) {
    return new ElectronicPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectronicPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
