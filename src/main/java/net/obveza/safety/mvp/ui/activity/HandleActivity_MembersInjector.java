/*
 * Dagger member injection for HandleActivity: create wraps a HomePresenter provider, and
 * injectMembers hands one presenter from it to the base-class injector, which stores it as
 * mPresenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

/**
 * Puts a HomePresenter into HandleActivity's base-class mPresenter field.
 */
public final class HandleActivity_MembersInjector implements MembersInjector<HandleActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HandleActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandleActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new HandleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandleActivity instance) {
    // The provider is asked again on every call, so each injection takes whatever instance the
    // provider's binding returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
