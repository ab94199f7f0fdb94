/*
 * Holds a provider of UpHeadPersenter, and each injectMembers call takes one presenter from it and
 * hands it to the base-class injector, which sets mPresenter. The create factory and the
 * constructor both just keep the provider. initData dereferences mPresenter, so this injection has
 * to run first, as setupActivityComponent does through the component's inject call.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UpHeadPersenter;

/**
 * Puts a UpHeadPersenter into BindCardActivity's base-class mPresenter field.
 */
public final class BindCardActivity_MembersInjector implements MembersInjector<BindCardActivity> {
  private final Provider<UpHeadPersenter> mPresenterProvider;

  public BindCardActivity_MembersInjector(Provider<UpHeadPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindCardActivity> create(
      Provider<UpHeadPersenter> mPresenterProvider) {
    return new BindCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
