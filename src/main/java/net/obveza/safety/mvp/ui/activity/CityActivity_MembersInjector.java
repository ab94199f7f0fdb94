/*
 * Dagger members injector for CityActivity. Each injectMembers call takes an instance from the
 * LoginPresenter provider and passes it to BaseActivity_MembersInjector, which writes it into the
 * mPresenter field that CityActivity inherits.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.LoginPresenter;

/**
 * Puts a LoginPresenter into CityActivity's base-class mPresenter field.
 */
public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public CityActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the constructor only; the provider is kept, not resolved, until injectMembers runs.
   */
  public static MembersInjector<CityActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new CityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
