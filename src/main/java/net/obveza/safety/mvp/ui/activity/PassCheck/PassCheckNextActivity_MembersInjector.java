/*
 * Supplies a PassCheckNextActivity with its CarManagerPresenter. The injector keeps a provider,
 * and injectMembers asks it for a presenter and passes that to BaseActivity_MembersInjector to
 * store on the activity.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;

public final class PassCheckNextActivity_MembersInjector implements MembersInjector<PassCheckNextActivity> {
  private final Provider<CarManagerPresenter> mPresenterProvider;

  public PassCheckNextActivity_MembersInjector(Provider<CarManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassCheckNextActivity> create(
      Provider<CarManagerPresenter> mPresenterProvider) {
    return new PassCheckNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassCheckNextActivity instance) {
    // get is called once per injection, so each injected activity receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
