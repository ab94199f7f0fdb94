/*
 * Puts a CarCommonPresenter into an AnnualRemindActivity. It keeps a Provider, and each
 * injectMembers call takes one presenter from it and hands it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;

public final class AnnualRemindActivity_MembersInjector implements MembersInjector<AnnualRemindActivity> {
  private final Provider<CarCommonPresenter> mPresenterProvider;

  public AnnualRemindActivity_MembersInjector(Provider<CarCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<AnnualRemindActivity> create(
      Provider<CarCommonPresenter> mPresenterProvider) {
    return new AnnualRemindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnualRemindActivity instance) {
    // get is called once per injection, so whether two activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
