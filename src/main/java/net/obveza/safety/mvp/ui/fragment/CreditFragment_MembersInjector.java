/*
 * Gives CreditFragment its HomePresenter. Each injectMembers call takes a presenter from the
 * provider and stores it in the base fragment's mPresenter field through
 * BaseFragment_MembersInjector.
 */
package net.obveza.safety.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

public final class CreditFragment_MembersInjector implements MembersInjector<CreditFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public CreditFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new CreditFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditFragment instance) {
    // Calls get() once per injection; whether every fragment gets the same presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
