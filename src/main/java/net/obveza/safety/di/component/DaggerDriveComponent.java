/*
 * Connects the driving screen and two pass-check information screens to a DrivePresenter. A
 * Builder takes a DriveModule and an AppComponent. initialize builds memoizing providers that run
 * from the app's repository manager, through DriveModel, to the contract's Model, and a View
 * provider that depends only on the module. Each inject call constructs a fresh presenter from the
 * shared Model and View plus three objects read from the AppComponent at that moment: the error
 * handler, the app manager and the application.
 */
package net.obveza.safety.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.di.module.DriveModule;
import net.obveza.safety.di.module.DriveModule_ProvideHomeModelFactory;
import net.obveza.safety.di.module.DriveModule_ProvideHomeViewFactory;
import net.obveza.safety.mvp.contract.DriveContract;
import net.obveza.safety.mvp.model.DriveModel;
import net.obveza.safety.mvp.model.DriveModel_Factory;
import net.obveza.safety.mvp.presenter.DrivePresenter;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassportDescriptionActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PerfectInformationActivity;

public final class DaggerDriveComponent implements DriveComponent {

    /**
     * Memoized with DoubleCheck: DriveModel is created on the first get and returned unchanged
     * afterwards.
     */
    private Provider<DriveModel> driveModelProvider;

    private Provider<DriveContract.Model> provideHomeModelProvider;

    private Provider<DriveContract.View> provideHomeViewProvider;

    /**
     * Read again on every presenter construction for the three app-level dependencies, rather than
     * cached here.
     */
    private AppComponent appComponent;

    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Reachable only from Builder.build, which guarantees both dependencies are non-null before
     * initialize runs.
     */
    private DaggerDriveComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependency chain: repository provider, then DriveModel, then
     * the module's Model provider. Reordering the first three would pass a null provider into a
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.driveModelProvider =
                DoubleCheck.provider(DriveModel_Factory.create(repositoryManagerProvider));
        this.provideHomeModelProvider =
                DoubleCheck.provider(
                        DriveModule_ProvideHomeModelFactory.create(
                                builder.driveModule, driveModelProvider));
        // Uses only the module, so every presenter built by this component receives the same View
        // after the first get.
        this.provideHomeViewProvider =
                DoubleCheck.provider(DriveModule_ProvideHomeViewFactory.create(builder.driveModule));
        this.appComponent = builder.appComponent;
    }

    /**
     * All three inject overloads route to helpers that only set mPresenter. The helpers return the
     * instance, but that value is ignored.
     */
    @Override
    public void inject(DriveActivity driveActivity) {
        injectDriveActivity(driveActivity);
    }


    @Override
    public void inject(PassportDescriptionActivity passportDescriptionActivity) {
        injectPassportDescriptionActivity(passportDescriptionActivity);
    }

    @Override
    public void inject(PerfectInformationActivity perfectInformationActivity) {
        injectPerfectInformationActivity(perfectInformationActivity);
    }

    /**
     * Each call builds a separate presenter, so the three screens never share one, though they
     * share the Model and View.
     */
    private PerfectInformationActivity injectPerfectInformationActivity(PerfectInformationActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getDrivePresenter());
        return instance;
    }

    private PassportDescriptionActivity injectPassportDescriptionActivity(PassportDescriptionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getDrivePresenter());
        return instance;
    }

    private DriveActivity injectDriveActivity(DriveActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getDrivePresenter());
        return instance;
    }

    /**
     * All five constructor arguments are resolved per call. Each of the three AppComponent lookups
     * is null-checked in turn, and the first null one throws NullPointerException with the shared
     * message before the presenter is created.
     */
    private DrivePresenter getDrivePresenter() {
        return new DrivePresenter(provideHomeModelProvider.get(), provideHomeViewProvider.get(),
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * An uncached bridge to repositoryManager(): every get queries the AppComponent and rejects
     * null. Only the DoubleCheck around DriveModel_Factory limits how often it is used.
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

    /**
     * Both values must be set before build. Setters can be repeated, and the later call overwrites
     * the earlier one.
     */
    public static final class Builder {
        private DriveModule driveModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * DriveModule is checked before AppComponent, so with neither set, the
         * IllegalStateException message names DriveModule.
         */
        public DriveComponent build() {
            if (driveModule == null) {
                throw new IllegalStateException(DriveModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDriveComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException, before build could report it as unset.
         */
        public Builder driveModule(DriveModule driveModule) {
            this.driveModule = Preconditions.checkNotNull(driveModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
