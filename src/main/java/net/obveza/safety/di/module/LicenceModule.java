/*
 * Declares activity-scoped bindings for the Licence contract. They are the view given to the
 * constructor, a CameraHelper created from that view's activity, and the Model interface backed by
 * an injected LicenceModel.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.LicenceContract;
import net.obveza.safety.mvp.helper.camner.CameraHelper;
import net.obveza.safety.mvp.model.LicenceModel;

@dagger.Module
public class LicenceModule {
    private LicenceContract.View mView;

    //构建LicenceModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
    @Inject
    public LicenceModule(LicenceContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    LicenceContract.View provideLicenceView() {
        return mView;
    }

    /**
     * 需要传入依赖活页的context
     */
    @ActivityScope
    @Provides
    CameraHelper provideCameraHelper() {
        // Reads the activity from the stored view at the moment the helper is provided, so the
        // view must be non-null by then; each call creates a new helper.
        return new CameraHelper(mView.getActivity());
    }

    @ActivityScope
    @Provides
    LicenceContract.Model provideLicenceModel(LicenceModel model) {
        return model;
    }
}
