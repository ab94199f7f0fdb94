/*
 * Binds the license screen's view and model under activity scope. The constructor stores the view,
 * provideMyLicenseView returns that stored view, and provideMyLicenseModel passes the injected
 * MyLicenseModel through unchanged as the contract model.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.MyLicenseModel;

@dagger.Module
public class MyLicenseModule {
    private MyLicenseContract.View mView;

    @ActivityScope
    @Provides
    public MyLicenseContract.View provideMyLicenseView() {
        return mView;
    }

    @ActivityScope
    @Provides
    public MyLicenseContract.Model provideMyLicenseModel(MyLicenseModel model) {
        return model;
    }


    @Inject
    public MyLicenseModule(MyLicenseContract.View mView) {
        this.mView = mView;
    }
}
