/*
 * Declares activity-scoped bindings for the LicenseCommon contract: the view handed to the
 * constructor, and the Model interface backed by an injected LicenseCommonModel. Unlike the Drive
 * and Licence modules, it binds no CameraHelper.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;
import net.obveza.safety.mvp.module.licensemodule.model.LicenseCommonModel;

@dagger.Module
public class LicenseCommonModule {
    private LicenseCommonContract.View mView;

    //构建LicenseCommonModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
    @Inject
    public LicenseCommonModule(LicenseCommonContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public LicenseCommonContract.View provideLicenseCommonView() {
        return mView;
    }

    @ActivityScope
    @Provides
    public LicenseCommonContract.Model provideLicenseCommonModel(LicenseCommonModel model) {
        return model;
    }
}
