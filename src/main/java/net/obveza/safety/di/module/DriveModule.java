/*
 * Declares the Dagger bindings for the Drive contract, each marked ActivityScope. They are the
 * view passed into the constructor, a CameraHelper built from that view's activity, and the Model
 * interface backed by an injected DriveModel.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.DriveContract;
import net.obveza.safety.mvp.helper.camner.CameraHelper;
import net.obveza.safety.mvp.model.DriveModel;

@dagger.Module
public class DriveModule {
    private DriveContract.View mView;

    //构建DriveModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
    @Inject
    public DriveModule(DriveContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    DriveContract.View provideHomeView() {
        return mView;
    }

    /**
     * 需要传入依赖活页的context
     */
    @ActivityScope
    @Provides
    CameraHelper provideCameraHelper() {
        // The activity is read from the stored view when this binding is provided, not when the
        // module is built, so the view must be non-null by then.
        return new CameraHelper(mView.getActivity());
    }

    @ActivityScope
    @Provides
    DriveContract.Model provideHomeModel(DriveModel model) {
        return model;
    }
}
