/*
 * Dagger members injector that gives the pass list activity its presenter. injectMembers takes a
 * value from the provider on each call and hands it to the base activity's injector, which sets
 * the mPresenter field. create and the constructor only store the provider.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class PassCheckListActivity_MembersInjector implements MembersInjector<PassCheckListActivity> {
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public PassCheckListActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassCheckListActivity> create(
      Provider<MyDriveLicensePresenter> mPresenterProvider) {
    return new PassCheckListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassCheckListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
