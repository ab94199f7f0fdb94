/*
 * Supplies an UpPassCheckNextActivity with its presenter. The constructor or create stores a
 * Provider of CarManagerPresenter. Each injectMembers call takes one value from that provider and
 * hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter
 * field.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;

public final class UpPassCheckNextActivity_MembersInjector implements MembersInjector<UpPassCheckNextActivity> {
  private final Provider<CarManagerPresenter> mPresenterProvider;

  public UpPassCheckNextActivity_MembersInjector(Provider<CarManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpPassCheckNextActivity> create(
      Provider<CarManagerPresenter> mPresenterProvider) {
    return new UpPassCheckNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpPassCheckNextActivity instance) {
    // get() runs on every injectMembers call, so whether the activity receives a shared or a fresh
    // presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
