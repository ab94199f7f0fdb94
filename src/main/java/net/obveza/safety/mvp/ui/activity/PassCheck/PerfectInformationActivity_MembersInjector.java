/*
 * Dagger members injector for the activity. create wraps a DrivePresenter provider, and each
 * injectMembers call takes one presenter from it and assigns it through the base activity's
 * injector.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obveza.safety.mvp.presenter.DrivePresenter;

public final class PerfectInformationActivity_MembersInjector
    implements MembersInjector<PerfectInformationActivity> {

    private final Provider<DrivePresenter> mPresenterProvider;

    public PerfectInformationActivity_MembersInjector(
        Provider<DrivePresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PerfectInformationActivity> create(
        Provider<DrivePresenter> mPresenterProvider) {

        return new PerfectInformationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PerfectInformationActivity instance) {
        // A presenter is requested from the provider on each injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
