/*
 * Turns a LoginModule and the AppComponent into one LoginPresenter, which LoginActivity,
 * LabelActivity and CityActivity receive as their mPresenter. build() requires both inputs.
 * initialize() then chains providers from the AppComponent's repository manager through LoginModel
 * and the module's Model and View bindings to LoginPresenter_Factory, which also takes the error
 * handler, AppManager and Application. The objects behind the providers are made on the first
 * presenter request from an inject call.
 */
package net.obveza.safety.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.di.module.LoginModule;
import net.obveza.safety.di.module.LoginModule_ProvideLoginModelFactory;
import net.obveza.safety.di.module.LoginModule_ProvideLoginViewFactory;
import net.obveza.safety.mvp.contract.LoginContract;
import net.obveza.safety.mvp.model.LoginModel;
import net.obveza.safety.mvp.model.LoginModel_Factory;
import net.obveza.safety.mvp.presenter.LoginPresenter;
import net.obveza.safety.mvp.presenter.LoginPresenter_Factory;
import net.obveza.safety.mvp.ui.activity.CityActivity;
import net.obveza.safety.mvp.ui.activity.LabelActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;

/**
 * LoginPresenter is @ActivityScope, so it is memoized per component instance; each screen builds
 * its own component, so each screen gets its own presenter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLoginComponent implements LoginComponent {
  // Gives LoginModel_Factory its one input, read from the AppComponent.
  private RepositoryManagerProvider repositoryManagerProvider;

  // Memoized through DoubleCheck: one LoginModel per component.
  private Provider<LoginModel> loginModelProvider;

  // The module's binding of LoginModel to LoginContract.Model, also cached after first use.
  private Provider<LoginContract.Model> provideLoginModelProvider;

  // Supplied by LoginModule alone and cached after the first request.
  private Provider<LoginContract.View> provideLoginViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  // Read by all three inject helpers; repeated get() calls return one instance.
  private Provider<LoginPresenter> loginPresenterProvider;

  // Only Builder.build() calls this, after both inputs are confirmed non-null.
  private DaggerLoginComponent(Builder builder) {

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
    // The wrapped factory runs on the first get(); later calls return the stored LoginModel.
    this.loginModelProvider =
        DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
    // Uses the module reference the Builder holds at this point.
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // On its first get() the presenter factory pulls all five inputs; afterwards the cached
    // presenter is returned and none of them is read again.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  // Each overload forwards to a private helper; the returned instance is discarded.
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LabelActivity activity) {
    injectLabelActivity(activity);
  }

  @Override
  public void inject(CityActivity activity) {
    injectCityActivity(activity);
  }

  // BaseActivity_MembersInjector assigns the presenter to the activity's mPresenter field.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private LabelActivity injectLabelActivity(LabelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  // Adding a screen here needs an overload declared in LoginComponent plus a helper like these.
  private CityActivity injectCityActivity(CityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  // Its private constructor means instances come only from builder().
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException here, not later in build().
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Calling again replaces the earlier AppComponent; the last value wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so with neither input set the exception names LoginModule.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize() copies the references, so changing this Builder after build() leaves the
      // component unaffected.
      return new DaggerLoginComponent(this);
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
      // A null from the AppComponent becomes a NullPointerException with this message rather than
      // reaching LoginModel.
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
      // Same null guard for the error handler passed to the presenter.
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
      // Same guard for the Application.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
