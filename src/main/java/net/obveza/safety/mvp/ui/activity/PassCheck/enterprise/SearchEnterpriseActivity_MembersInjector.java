/*
 * Injects the presenter into SearchEnterpriseActivity: create wraps a presenter provider, and
 * injectMembers passes that provider's instance to the base-activity injector.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.enterprise;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;

public final class SearchEnterpriseActivity_MembersInjector implements MembersInjector<SearchEnterpriseActivity> {
  /**
   * A new presenter is fetched from this provider on each injection.
   */
  private final Provider<MyDriveLicensePresenter> mPresenterProvider;

  public SearchEnterpriseActivity_MembersInjector(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchEnterpriseActivity> create(Provider<MyDriveLicensePresenter> mPresenterProvider) {
    return new SearchEnterpriseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchEnterpriseActivity instance) {
    // The field is set through BaseActivity_MembersInjector, so the presenter lands in the base
    // class's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
