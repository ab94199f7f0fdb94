/*
 * Connects the car series and pattern selection screens to a CarSeriesPresenter. A Builder gathers
 * a CarSeriesModule and an AppComponent. initialize then links memoizing providers from the app's
 * repository manager, through CarSeriesModel, to the contract's Model, plus a View provider fed
 * only by the module. Each inject call builds a new presenter from those shared Model and View
 * instances and the app's RxErrorHandler.
 */
package net.obveza.safety.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.di.module.CarSeriesModule;
import net.obveza.safety.di.module.CarSeriesModule_ProvideCarSeriesModelFactory;
import net.obveza.safety.di.module.CarSeriesModule_ProvideCarSeriesViewFactory;
import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarSeriesModel;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarSeriesModel_Factory;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarSeriesPresenter;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarPatternSelectActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarSeriesActivity;

public final class DaggerCarSeriesComponent implements CarSeriesComponent {
    private Provider<CarSeriesModel> carSeriesModelProvider;

    private Provider<CarSeriesContract.Model> provideCarSeriesModelProvider;

    private Provider<CarSeriesContract.View> provideCarSeriesViewProvider;

    /**
     * Held so the RxErrorHandler is looked up at each injection rather than captured once when the
     * component is built.
     */
    private AppComponent appComponent;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Only Builder.build calls this, after checking that both dependencies are non-null.
     */
    private DaggerCarSeriesComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order is required: the repository provider must exist before CarSeriesModel_Factory
     * captures it, and carSeriesModelProvider must exist before the module's model factory
     * receives it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.carSeriesModelProvider =
                DoubleCheck.provider(CarSeriesModel_Factory.create(repositoryManagerProvider));
        this.provideCarSeriesModelProvider =
                DoubleCheck.provider(
                        CarSeriesModule_ProvideCarSeriesModelFactory.create(
                                builder.carSeriesModule, carSeriesModelProvider));
        this.provideCarSeriesViewProvider =
                DoubleCheck.provider(
                        CarSeriesModule_ProvideCarSeriesViewFactory.create(
                                builder.carSeriesModule));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(CarPatternSelectActivity carPatternSelectActivity) {
        injectCarPatternSelectActivity(carPatternSelectActivity);
    }

    /**
     * Both activities are filled the same way, and each call makes its own presenter, so the two
     * screens never share one.
     */
    private CarPatternSelectActivity injectCarPatternSelectActivity(CarPatternSelectActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarSeriesPresenter());
        return instance;
    }

    @Override
    public void inject(CarSeriesActivity carSeriesActivity) {
        injectCarSeriesActivity(carSeriesActivity);
    }

    private CarSeriesActivity injectCarSeriesActivity(CarSeriesActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getCarSeriesPresenter());
        return instance;
    }

    /**
     * A null RxErrorHandler from the AppComponent throws NullPointerException with this message.
     * The Model and View come from memoized providers, so they are identical across presenters
     * from one component.
     */
    private CarSeriesPresenter getCarSeriesPresenter() {
        return new CarSeriesPresenter(provideCarSeriesModelProvider.get(), provideCarSeriesViewProvider.get(),
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Does no caching itself; each get calls repositoryManager() again and rejects a null result.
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
        private CarSeriesModule carSeriesModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException. With neither dependency set, the message names
         * CarSeriesModule because it is checked first.
         */
        public CarSeriesComponent build() {
            if (carSeriesModule == null) {
                throw new IllegalStateException(CarSeriesModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCarSeriesComponent(this);
        }

        /**
         * Throws NullPointerException on null straight away; calling it again replaces the earlier
         * module.
         */
        public Builder carSeriesModule(CarSeriesModule carSeriesModule) {
            this.carSeriesModule = Preconditions.checkNotNull(carSeriesModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
