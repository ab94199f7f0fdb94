/*
 * Dagger member injection for LoginActivity: the static create factory wraps a LoginPresenter
 * provider, and injectMembers passes one presenter from it to BaseActivity_MembersInjector so that
 * the activity's mPresenter is set.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.LoginPresenter;

/**
 * Puts a LoginPresenter into LoginActivity's base-class mPresenter field.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() runs once per injectMembers call, so injecting the same activity twice replaces
    // mPresenter with the result of a second lookup.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
