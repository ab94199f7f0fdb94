/*
 * Dagger members injector for MyRecordActivity. It holds a MovePresenter provider, and
 * injectMembers takes one presenter from it and hands it to the base activity's injector, which
 * sets mPresenter.
 */
package net.obveza.safety.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.MovePresenter;

public final class MyRecordActivity_MembersInjector implements MembersInjector<MyRecordActivity> {
  private final Provider<MovePresenter> mPresenterProvider;

  public MyRecordActivity_MembersInjector(Provider<MovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRecordActivity> create(
      Provider<MovePresenter> mPresenterProvider) {
    return new MyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRecordActivity instance) {
    // Calls get on each injection; whether that yields a new presenter depends on the provider the
    // component supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
