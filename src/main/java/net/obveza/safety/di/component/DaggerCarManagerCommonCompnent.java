/*
 * Implements CarManagerCommonCompnent. A Builder collects the module and the AppComponent, and
 * initialize wires the providers from them. Each inject call builds a fresh CarCommonPresenter and
 * stores it in the activity through BaseActivity_MembersInjector. The model and view providers are
 * wrapped in DoubleCheck, so one component instance creates its model and view once, and every
 * presenter it builds shares them. The repository manager and the error handler are read from
 * AppComponent when needed, and a null from either throws NullPointerException.
 */
package net.obveza.safety.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.di.module.CarManagerCommonModule;
import net.obveza.safety.di.module.CarManagerCommonModule_ProvideCarManagerCommonViewFactory;
import net.obveza.safety.di.module.CarManagerCommonModule_ProvideCarManagerModelFactory;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarCommonModel;
import net.obveza.safety.mvp.module.carmanagermodule.model.CarCommonModel_Factory;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddAccidentActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddViolationActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.AnnualRemindActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.InsuranceDetailActivity;

@SuppressWarnings("unchecked")
public final class DaggerCarManagerCommonCompnent implements CarManagerCommonCompnent {
  /**
   * Kept so getCarCommonPresenter can read rxErrorHandler() each time it builds a presenter.
   */
  private AppComponent appComponent;
  private RepositoryManagerProvider repositoryManagerProvider;
  private Provider<CarCommonModel> carCommonModelProvider;
  private Provider<CarManagerCommonContract.Model> provideCarManagerModelProvider;
  private Provider<CarManagerCommonContract.View> provideCarManagerCommonViewProvider;

  private DaggerCarManagerCommonCompnent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call. Injecting two activities gives two presenters, but both
   * hold the same memoized model and view.
   */
  private CarCommonPresenter getCarCommonPresenter() {
    CarCommonPresenter instance =
        new CarCommonPresenter(
            provideCarManagerModelProvider.get(),
            provideCarManagerCommonViewProvider.get(),
            Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: the model factory takes the repository manager provider, and the
    // contract-model factory takes the model provider. Each must exist before the next one is
    // built. The view provider depends only on the module.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck memoizes the model for the lifetime of this component. The repository manager is
    // fetched once, when the model is first requested.
    this.carCommonModelProvider =
        DoubleCheck.provider(CarCommonModel_Factory.create(repositoryManagerProvider));
    this.provideCarManagerModelProvider =
        DoubleCheck.provider(
            CarManagerCommonModule_ProvideCarManagerModelFactory.create(
                builder.carManagerCommonModule, carCommonModelProvider));
    // The view comes from the module instance handed to the builder. It is memoized, so every
    // activity injected by this component gets a presenter built with the same view.
    this.provideCarManagerCommonViewProvider =
        DoubleCheck.provider(
            CarManagerCommonModule_ProvideCarManagerCommonViewFactory.create(
                builder.carManagerCommonModule));
    this.appComponent = builder.appComponent;
  }

  private AddAccidentActivity injectAddAccidentActivity(
      AddAccidentActivity instance) {
    // Sets the activity's mPresenter through BaseActivity's members injector; this is the only
    // member filled. It happens only when inject is called, so the activity has no presenter
    // before then.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarCommonPresenter());
    return instance;
  }

  private AddViolationActivity injectAddViolationActivity(
      AddViolationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarCommonPresenter());
    return instance;
  }

  private InsuranceDetailActivity injectInsuranceDetailActivity(
      InsuranceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarCommonPresenter());
    return instance;
  }

  private AnnualRemindActivity injectAnnualRemindActivity(
      AnnualRemindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarCommonPresenter());
    return instance;
  }

  @Override
  public void inject(AddAccidentActivity addAccidentActivity) {
    injectAddAccidentActivity(addAccidentActivity);
  }

  @Override
  public void inject(AddViolationActivity addViolationActivity) {
    injectAddViolationActivity(addViolationActivity);
  }

  @Override
  public void inject(InsuranceDetailActivity insuranceDetailActivity) {
    injectInsuranceDetailActivity(insuranceDetailActivity);
  }

  @Override
  public void inject(AnnualRemindActivity annualRemindActivity) {
    injectAnnualRemindActivity(annualRemindActivity);
  }

  /**
   * Both setters reject a null argument at once with NullPointerException. build then checks that
   * neither setter was skipped.
   */
  public static final class Builder {
    private CarManagerCommonModule carManagerCommonModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder carManagerCommonModule(CarManagerCommonModule carManagerCommonModule) {
      this.carManagerCommonModule = Preconditions.checkNotNull(carManagerCommonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CarManagerCommonCompnent build() {
      // A missing module or AppComponent fails here with IllegalStateException naming the class,
      // rather than later during injection.
      if (carManagerCommonModule == null) {
        throw new IllegalStateException(CarManagerCommonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarManagerCommonCompnent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() into a Provider so the model factory can ask for it
   * lazily. Each get call asks AppComponent again.
   */
  private static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, this throws NullPointerException with the message, and the
      // null never reaches the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
