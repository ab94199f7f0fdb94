/*
 * Dagger members injector that gives the pass details activity its presenter. injectMembers takes
 * a value from the provider on each call and hands it to the base activity's injector, which sets
 * the mPresenter field. create and the constructor only store the provider.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class PassCheckInfoActivity_MembersInjector implements MembersInjector<PassCheckInfoActivity> {
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public PassCheckInfoActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassCheckInfoActivity> create(
      Provider<MyDriveLicensePresenter> mPresenterProvider) {
    return new PassCheckInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassCheckInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
