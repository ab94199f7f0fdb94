/*
 * Supplies SearchActivity with its HomePresenter: create wraps a provider, and injectMembers
 * obtains a presenter from it and passes it to BaseActivity_MembersInjector, which sets the
 * activity's presenter field.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<HomePresenter> mPresenterProvider;
  
  public SearchActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<SearchActivity> create(Provider<HomePresenter> provider)
  {
    return new SearchActivity_MembersInjector(provider);
  }
  
  @Override
  public void injectMembers(SearchActivity activity)
  {
    BaseActivity_MembersInjector.injectMPresenter(activity, this.mPresenterProvider.get());
  }
}
