/*
 * Injects BindPhoneActivity's presenter: each injectMembers call takes the provider's current
 * value and passes it to the base activity's presenter setter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UpHeadPersenter;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<UpHeadPersenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<UpHeadPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<UpHeadPersenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // The presenter is the only member this injector sets.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
