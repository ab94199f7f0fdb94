/*
 * Dagger members injection for PassportDescriptionActivity: create wraps a presenter provider, and
 * each injectMembers call takes a presenter from that provider and passes it to the base
 * activity's injector, which sets mPresenter.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.DrivePresenter;

/**
 * Puts a DrivePresenter into PassportDescriptionActivity's base-class mPresenter
 * field.
 */
public final class PassportDescriptionActivity_MembersInjector
    implements MembersInjector<PassportDescriptionActivity> {
  private final Provider<DrivePresenter> mPresenterProvider;

  public PassportDescriptionActivity_MembersInjector(Provider<DrivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassportDescriptionActivity> create(
      Provider<DrivePresenter> mPresenterProvider) {
    return new PassportDescriptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassportDescriptionActivity instance) {
    // get() runs once for every injected activity, so each activity holds whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
