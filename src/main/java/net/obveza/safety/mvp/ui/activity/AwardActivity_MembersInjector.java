/*
 * Supplies AwardActivity with its presenter. The create factory wraps a Provider, and
 * injectMembers takes a presenter from that provider and passes it to the base activity's
 * presenter injection, so the activity gets its presenter through the base class field.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.UserFragmentPersenter;

public final class AwardActivity_MembersInjector implements MembersInjector<AwardActivity> {
  private final Provider<UserFragmentPersenter> mPresenterProvider;

  public AwardActivity_MembersInjector(Provider<UserFragmentPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AwardActivity> create(
      Provider<UserFragmentPersenter> mPresenterProvider) {
    return new AwardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AwardActivity instance) {
    // Each call asks the provider again; whether that returns a new or shared presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
