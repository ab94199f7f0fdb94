package net.obveza.safety.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.HomePresenter;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public StartFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new StartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
