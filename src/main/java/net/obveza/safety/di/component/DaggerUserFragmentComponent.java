/*
 * Combines a UserFragmentModule with the AppComponent to build one UserFragmentPersenter and
 * assigns it to UserFragment and to AwardActivity, TankActivity, BankItenActivity and
 * MoneyActivity. The Builder must hold both inputs before build(). initialize() chains providers
 * from the AppComponent's repository manager through UserFragmentModel and the module's Model and
 * View bindings to UserFragmentPersenter_Factory, which also takes the error handler, AppManager
 * and Application. Nothing behind these providers is created until an inject call first asks for
 * the presenter.
 */
package net.obveza.safety.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.di.module.UserFragmentModule;
import net.obveza.safety.di.module.UserFragmentModule_ProvideUserFragmentModelFactory;
import net.obveza.safety.di.module.UserFragmentModule_ProvideUserFragmentViewFactory;
import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.UserFragmentModel;
import net.obveza.safety.mvp.model.UserFragmentModel_Factory;
import net.obveza.safety.mvp.presenter.UserFragmentPersenter;
import net.obveza.safety.mvp.presenter.UserFragmentPersenter_Factory;
import net.obveza.safety.mvp.ui.activity.AwardActivity;
import net.obveza.safety.mvp.ui.activity.BankItenActivity;
import net.obveza.safety.mvp.ui.activity.MoneyActivity;
import net.obveza.safety.mvp.ui.activity.TankActivity;
import net.obveza.safety.mvp.ui.fragment.UserFragment;

/**
 * UserFragmentPersenter is @FragmentScope, so it is memoized per component instance; the fragment
 * and each of the four activities build their own component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserFragmentComponent implements UserFragmentComponent {
  // Reads IRepositoryManager from the AppComponent for UserFragmentModel's factory.
  private RepositoryManagerProvider repositoryManagerProvider;

  // Memoized, so one UserFragmentModel exists per component.
  private Provider<UserFragmentModel> userFragmentModelProvider;

  // The module's binding of UserFragmentModel to UserFragmentContract.Model, cached after first
  // use.
  private Provider<UserFragmentContract.Model> provideUserFragmentModelProvider;

  // Built from the module alone and cached after the first request.
  private Provider<UserFragmentContract.View> provideUserFragmentViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  // Read by the fragment's helper and all four activity helpers.
  private Provider<UserFragmentPersenter> userFragmentPersenterProvider;

  // Only Builder.build() reaches this, after both inputs are confirmed set.
  private DaggerUserFragmentComponent(Builder builder) {

    initialize(builder);
  }

  // Both setters must be called on the returned Builder before build().
  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order; each factory captures the ones before it.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck calls the wrapped factory once, on the first get(), and returns that model
    // afterwards.
    this.userFragmentModelProvider =
        DoubleCheck.provider(UserFragmentModel_Factory.create(repositoryManagerProvider));
    // Uses the module reference the Builder holds when initialize() runs.
    this.provideUserFragmentModelProvider =
        DoubleCheck.provider(
            UserFragmentModule_ProvideUserFragmentModelFactory.create(
                builder.userFragmentModule, userFragmentModelProvider));
    this.provideUserFragmentViewProvider =
        DoubleCheck.provider(
            UserFragmentModule_ProvideUserFragmentViewFactory.create(builder.userFragmentModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() runs UserFragmentPersenter_Factory, pulling the model, view and three
    // AppComponent values; later calls return the cached presenter.
    this.userFragmentPersenterProvider =
        DoubleCheck.provider(
            UserFragmentPersenter_Factory.create(
                provideUserFragmentModelProvider,
                provideUserFragmentViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  // Each overload forwards to a private helper of the same type; the returned instance is not
  // used.
  @Override
  public void inject(UserFragment fragment) {
    injectUserFragment(fragment);
  }

  @Override
  public void inject(AwardActivity activity) {
    injectAwardActivity(activity);
  }

  @Override
  public void inject(TankActivity activity) {
    injectTankActivity(activity);
  }

  @Override
  public void inject(BankItenActivity activity) {
    injectBankItenActivity(activity);
  }

  @Override
  public void inject(MoneyActivity activity) {
    injectMoneyActivity(activity);
  }

  // The fragment goes through BaseFragment_MembersInjector, which assigns the presenter to its
  // mPresenter field.
  private UserFragment injectUserFragment(UserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userFragmentPersenterProvider.get());
    return instance;
  }

  // Activities use BaseActivity_MembersInjector with the same provider, so they get the same
  // presenter as the fragment when injected through one component instance.
  private AwardActivity injectAwardActivity(AwardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userFragmentPersenterProvider.get());
    return instance;
  }

  private TankActivity injectTankActivity(TankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userFragmentPersenterProvider.get());
    return instance;
  }

  private BankItenActivity injectBankItenActivity(BankItenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userFragmentPersenterProvider.get());
    return instance;
  }

  // A new screen needs an overload declared in UserFragmentComponent plus a helper like these.
  private MoneyActivity injectMoneyActivity(MoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userFragmentPersenterProvider.get());
    return instance;
  }

  // Its private constructor means instances come only from builder().
  public static final class Builder {
    private UserFragmentModule userFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null throws a NullPointerException immediately, so build() only checks for a setter that was
     * never called.
     */
    public Builder userFragmentModule(UserFragmentModule userFragmentModule) {
      this.userFragmentModule = Preconditions.checkNotNull(userFragmentModule);
      return this;
    }

    /**
     * Calling again replaces the earlier AppComponent; the last value is used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserFragmentComponent build() {
      // Checked first, so with neither input set the exception names UserFragmentModule.
      if (userFragmentModule == null) {
        throw new IllegalStateException(UserFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize() copies the references, so changes to this Builder after build() do not reach
      // the component.
      return new DaggerUserFragmentComponent(this);
    }
  }

  // The four providers below read the app component on every get() and cache nothing.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Non-null, since build() rejects a Builder without an AppComponent.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message before
      // reaching UserFragmentModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null guard for the error handler given to the presenter.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same guard for the AppManager.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same guard for the Application, the presenter factory's last input.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
