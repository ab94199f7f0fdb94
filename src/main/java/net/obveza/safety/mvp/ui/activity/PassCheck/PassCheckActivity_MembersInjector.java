/*
 * Supplies a PassCheckActivity with its presenter. Each injectMembers call takes a value from the
 * provider and stores it through the base activity's presenter injector, so mPresenter is usable
 * once injection has run.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;

public final class PassCheckActivity_MembersInjector implements MembersInjector<PassCheckActivity> {
  private final Provider<CarManagerPresenter> mPresenterProvider;

  public PassCheckActivity_MembersInjector(Provider<CarManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassCheckActivity> create(
      Provider<CarManagerPresenter> mPresenterProvider) {
    return new PassCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
