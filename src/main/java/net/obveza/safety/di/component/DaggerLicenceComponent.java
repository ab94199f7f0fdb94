/*
 * Injects the driver's licence scanning screen with two things: a ScanDriversLicensePersenter and
 * a CameraHelper. A Builder takes a LicenceModule and an AppComponent. initialize builds memoizing
 * providers for the model chain (repository manager, LicenceModel, contract Model), for the View
 * and for the CameraHelper. The last two depend only on the module. Each inject call creates a new
 * presenter but reuses the one memoized CameraHelper, Model and View.
 */
package net.obveza.safety.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.di.module.LicenceModule;
import net.obveza.safety.di.module.LicenceModule_ProvideCameraHelperFactory;
import net.obveza.safety.di.module.LicenceModule_ProvideLicenceModelFactory;
import net.obveza.safety.di.module.LicenceModule_ProvideLicenceViewFactory;
import net.obveza.safety.mvp.contract.LicenceContract;
import net.obveza.safety.mvp.helper.camner.CameraHelper;
import net.obveza.safety.mvp.model.LicenceModel;
import net.obveza.safety.mvp.model.LicenceModel_Factory;
import net.obveza.safety.mvp.presenter.ScanDriversLicensePersenter;
import net.obveza.safety.mvp.ui.activity.ScanthingDriversLicenseActivity;
import net.obveza.safety.mvp.ui.activity.ScanthingDriversLicenseActivity_MembersInjector;

public final class DaggerLicenceComponent implements LicenceComponent {
    private Provider<LicenceModel> licenceModelProvider;

    private Provider<LicenceContract.Model> provideLicenceModelProvider;

    private Provider<LicenceContract.View> provideLicenceViewProvider;

    private AppComponent appComponent;

    /**
     * Memoized, so every activity injected from one component instance receives the same
     * CameraHelper.
     */
    private Provider<CameraHelper> provideCameraHelperProvider;

    /**
     * The uncached source of the repository manager for LicenceModel_Factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Only called by Builder.build, after both dependencies have been checked for null.
     */
    private DaggerLicenceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The repository provider must be created before LicenceModel_Factory captures it, and
     * licenceModelProvider before the module's model factory takes it. The CameraHelper provider
     * needs only the module, so its place at the end affects nothing else.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.licenceModelProvider =
                DoubleCheck.provider(LicenceModel_Factory.create(repositoryManagerProvider));
        this.provideLicenceModelProvider =
                DoubleCheck.provider(
                        LicenceModule_ProvideLicenceModelFactory.create(
                                builder.licenceModule, licenceModelProvider));
        this.provideLicenceViewProvider =
                DoubleCheck.provider(
                        LicenceModule_ProvideLicenceViewFactory.create(builder.licenceModule));
        this.appComponent = builder.appComponent;
        this.provideCameraHelperProvider =
                DoubleCheck.provider(LicenceModule_ProvideCameraHelperFactory.create(builder.licenceModule));
    }

    @Override
    public void inject(ScanthingDriversLicenseActivity scanthingDriversLicenseActivity) {
        injectScanthingDriversLicenseActivity(scanthingDriversLicenseActivity);
    }

    /**
     * Sets two fields: the presenter, which is new for each call, and the camera helper, which is
     * shared across calls.
     */
    private ScanthingDriversLicenseActivity injectScanthingDriversLicenseActivity(ScanthingDriversLicenseActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getScanDriversLicensePersenter());
        ScanthingDriversLicenseActivity_MembersInjector.injectMCameraHelper(
                instance, provideCameraHelperProvider.get());
        return instance;
    }

    /**
     * The RxErrorHandler is requested from the AppComponent on every call; a null result throws
     * NullPointerException with the message shown.
     */
    private ScanDriversLicensePersenter getScanDriversLicensePersenter() {
        return new ScanDriversLicensePersenter(provideLicenceModelProvider.get(), provideLicenceViewProvider.get(),
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each get asks the AppComponent again and rejects null; any reuse of the result comes from
     * DoubleCheck around LicenceModel_Factory.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private LicenceModule licenceModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException for a missing dependency, checking the module first, so
         * with neither set the message names LicenceModule.
         */
        public LicenceComponent build() {
            if (licenceModule == null) {
                throw new IllegalStateException(LicenceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLicenceComponent(this);
        }

        /**
         * A null module throws NullPointerException here; a second call replaces the first module.
         */
        public Builder licenceModule(LicenceModule licenceModule) {
            this.licenceModule = Preconditions.checkNotNull(licenceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
