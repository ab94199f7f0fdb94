/*
 * Supplies a LabelActivity with its presenter. injectMembers takes a LoginPresenter from the
 * provider on every call and stores it through the shared base-activity injector. create is a
 * static factory that does the same as the constructor.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.LoginPresenter;

public final class LabelActivity_MembersInjector implements MembersInjector<LabelActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LabelActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LabelActivity> create(Provider<LoginPresenter> mPresenterProvider) {
      return new LabelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LabelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
