/*
 * Connects the car-management screens to a CarManagerPresenter. A Builder collects a
 * CarManagerModule and an AppComponent. initialize then chains memoizing providers from the app's
 * repository manager, through CarModel, to the contract's Model, plus a View provider that needs
 * only the module. Every inject call builds a new presenter and stores it in the target's
 * mPresenter field. Because the Model and View providers are wrapped in DoubleCheck, all
 * presenters from one component instance share the same Model and View objects, while no presenter
 * is reused. Both builder dependencies must be set before build, and inject only works on a built
 * component.
 */
package net.obveza.safety.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.di.module.CarManagerModule_ProvideCarManagerModelFactory;
import net.obveza.safety.di.module.CarManagerModule_ProvideCarManagerViewFactory;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarModel;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarModel_Factory;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddCarsActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.UpdateCarActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.ViolationActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.ViolationMoreActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.fragment.CarPagerFragment;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckNextActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.UpPassCheckNextActivity;

/**
 * The provider fields are assigned once, by initialize during construction, and are only read
 * afterwards.
 */
public final class DaggerCarManagerComponent implements CarManagerComponent {
    /**
     * DoubleCheck makes this return one CarModel: it is constructed on the first get, and that
     * same instance is returned on every later get.
     */
    private Provider<CarModel> carModelProvider;

    private Provider<CarManagerContract.Model> provideCarManagerModelProvider;

    private Provider<CarManagerContract.View> provideCarManagerViewProvider;

    /**
     * Kept so getCarManagerPresenter can fetch the RxErrorHandler at each injection instead of
     * once at build time.
     */
    private AppComponent appComponent;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Reached only from Builder.build, which has already rejected a missing module or
     * AppComponent, so initialize never receives null dependencies.
     */
    private DaggerCarManagerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before the provider that takes it as an argument. If
     * carModelProvider were assigned after provideCarManagerModelProvider, the module factory
     * would capture null and fail on its first get. The unchecked warning comes from the generic
     * DoubleCheck.provider wrapping.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.carModelProvider =
                DoubleCheck.provider(CarModel_Factory.create(repositoryManagerProvider));
        this.provideCarManagerModelProvider =
                DoubleCheck.provider(
                        CarManagerModule_ProvideCarManagerModelFactory.create(
                                builder.carManagerModule, carModelProvider));
        // Depends only on the module, so all screens injected from this component receive the same
        // View instance after the first get.
        this.provideCarManagerViewProvider =
                DoubleCheck.provider(
                        CarManagerModule_ProvideCarManagerViewFactory.create(
                                builder.carManagerModule));
        this.appComponent = builder.appComponent;
    }

    /**
     * Each inject overload delegates to a private helper that sets the presenter field, and the
     * instance returned by the helper is dropped here.
     */
    @Override
    public void inject(AddCarsActivity addCarsActivity) {
        injectAddCarsActivity(addCarsActivity);
    }

    @Override
    public void inject(CarsManagerActivity carsManagerActivity) {
        injectCarsManagerActivity(carsManagerActivity);
    }

    @Override
    public void inject(UpdateCarActivity updateCarActivity) {
        injectUpdateCarActivity(updateCarActivity);
    }

    @Override
    public void inject(ViolationActivity violationActivity) {
        injectViolationActivity(violationActivity);
    }

    @Override
    public void inject(ViolationMoreActivity violationMoreActivity) {
        injectViolationMoreActivity(violationMoreActivity);
    }

    @Override
    public void inject(CarPagerFragment carPagerFragment) {
        injectCarPagerFragment(carPagerFragment);
    }

    @Override
    public void inject(PassCheckActivity passCheckActivity) {
        injectPassCheckActivity(passCheckActivity);
    }

    @Override
    public void inject(PassCheckNextActivity passCheckNextActivity) {
        injectPassCheckNextActivity(passCheckNextActivity);
    }

    @Override
    public void inject(UpPassCheckNextActivity upPassCheckNextActivity) {
        injectUpPassCheckNextActivity(upPassCheckNextActivity);
    }

    /**
     * Builds a new presenter on every call. Two screens injected from one component therefore get
     * different presenters that still share the memoized Model and View.
     */
    private UpPassCheckNextActivity injectUpPassCheckNextActivity(UpPassCheckNextActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarManagerPresenter());
        return instance;
    }

    private PassCheckNextActivity injectPassCheckNextActivity(PassCheckNextActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarManagerPresenter());
        return instance;
    }

    private PassCheckActivity injectPassCheckActivity(PassCheckActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarManagerPresenter());
        return instance;
    }

    /**
     * The fragment goes through BaseFragment_MembersInjector rather than the activity injector,
     * but receives the same kind of presenter.
     */
    private CarPagerFragment injectCarPagerFragment(CarPagerFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(
                instance, getCarManagerPresenter());
        return instance;
    }


    private ViolationMoreActivity injectViolationMoreActivity(ViolationMoreActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarManagerPresenter());
        return instance;
    }


    private ViolationActivity injectViolationActivity(ViolationActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarManagerPresenter());
        return instance;
    }

    private UpdateCarActivity injectUpdateCarActivity(UpdateCarActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarManagerPresenter());
        return instance;
    }

    private CarsManagerActivity injectCarsManagerActivity(CarsManagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarManagerPresenter());
        return instance;
    }

    private AddCarsActivity injectAddCarsActivity(AddCarsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarManagerPresenter());
        return instance;
    }


    /**
     * Called once per injection. The Model and View come from the memoized providers, and the
     * error handler is asked of the AppComponent each time. If rxErrorHandler() returns null, a
     * NullPointerException with the given message is thrown instead of handing null to the
     * presenter.
     */
    private CarManagerPresenter getCarManagerPresenter() {
        return new CarManagerPresenter(provideCarManagerModelProvider.get(), provideCarManagerViewProvider.get (),
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Adapts the AppComponent's repositoryManager() to a Provider without caching, so every get
     * asks the AppComponent again. Any caching comes from the DoubleCheck wrapped around
     * CarModel_Factory.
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
     * Setters may be called in any order and more than once; the last value set is the one used.
     */
    public static final class Builder {
        private CarManagerModule carManagerModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if both dependencies are missing the
         * IllegalStateException names CarManagerModule.
         */
        public CarManagerComponent build() {
            if (carManagerModule == null) {
                throw new IllegalStateException(CarManagerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCarManagerComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException, rather than later as the "must be
         * set" IllegalStateException in build.
         */
        public Builder carManagerModule(CarManagerModule carManagerModule) {
            this.carManagerModule = Preconditions.checkNotNull(carManagerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
