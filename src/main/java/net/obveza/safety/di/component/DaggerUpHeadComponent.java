/*
 * Builds one UpHeadPersenter from an UpHeadModule and the AppComponent and assigns it to the
 * mPresenter field of eleven activities. The Builder needs both inputs before build().
 * initialize() links the providers in order: the AppComponent's repository manager feeds
 * UpHeadModel, the module maps that to the contract Model and supplies the View, and these with
 * the error handler, AppManager and Application feed UpHeadPersenter_Factory. Construction creates
 * only provider objects; the model, view and presenter come into being on the first inject call.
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

import net.obveza.safety.di.module.UpHeadModule;
import net.obveza.safety.di.module.UpHeadModule_ProvideUpHeadModelFactory;
import net.obveza.safety.di.module.UpHeadModule_ProvideUpHeadViewFactory;
import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.UpHeadModel;
import net.obveza.safety.mvp.model.UpHeadModel_Factory;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.presenter.UpHeadPersenter_Factory;
import net.obveza.safety.mvp.ui.activity.BankListActivity;
import net.obveza.safety.mvp.ui.activity.BindBankActivity;
import net.obveza.safety.mvp.ui.activity.BindCardActivity;
import net.obveza.safety.mvp.ui.activity.BindPhoneActivity;
import net.obveza.safety.mvp.ui.activity.CashActivity;
import net.obveza.safety.mvp.ui.activity.ForgetActivity;
import net.obveza.safety.mvp.ui.activity.HasPayPwdActivity;
import net.obveza.safety.mvp.ui.activity.HasPwdActivity;
import net.obveza.safety.mvp.ui.activity.UpNameActivity;
import net.obveza.safety.mvp.ui.activity.UpPwdActivity;
import net.obveza.safety.mvp.ui.activity.UserInfoActivity;

/**
 * UpHeadPersenter is @ActivityScope, so it is memoized per component instance. The module's adapter
 * and layout-manager bindings are requested by no screen, so nothing is built for them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUpHeadComponent implements UpHeadComponent {
  // Supplies IRepositoryManager, read from the AppComponent, as UpHeadModel's only input.
  private RepositoryManagerProvider repositoryManagerProvider;

  // Memoized, so one UpHeadModel serves the whole component.
  private Provider<UpHeadModel> upHeadModelProvider;

  // UpHeadModule's mapping of UpHeadModel onto UpHeadContract.Model, cached after first use.
  private Provider<UpHeadContract.Model> provideUpHeadModelProvider;

  // Comes from UpHeadModule with no other dependency and is cached after its first request.
  private Provider<UpHeadContract.View> provideUpHeadViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  // Every one of the eleven inject helpers reads from this provider.
  private Provider<UpHeadPersenter> upHeadPersenterProvider;

  // Called only by Builder.build() once both inputs are known to be set.
  private DaggerUpHeadComponent(Builder builder) {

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
    // DoubleCheck runs UpHeadModel_Factory on the first get() and returns that same model on every
    // later call.
    this.upHeadModelProvider =
        DoubleCheck.provider(UpHeadModel_Factory.create(repositoryManagerProvider));
    // Captures the module reference the Builder holds at this moment.
    this.provideUpHeadModelProvider =
        DoubleCheck.provider(
            UpHeadModule_ProvideUpHeadModelFactory.create(builder.upHeadModule, upHeadModelProvider));
    // Depends on nothing from the AppComponent, only on the module.
    this.provideUpHeadViewProvider =
        DoubleCheck.provider(UpHeadModule_ProvideUpHeadViewFactory.create(builder.upHeadModule));
    // Each of these three is read from the AppComponent whenever the presenter factory asks for
    // it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() runs UpHeadPersenter_Factory, which pulls the model, view and three
    // AppComponent values; later calls return the cached presenter and read none of them.
    this.upHeadPersenterProvider =
        DoubleCheck.provider(
            UpHeadPersenter_Factory.create(
                provideUpHeadModelProvider,
                provideUpHeadViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  // Each public overload forwards to the private helper of the same type; the helper's return
  // value is dropped.
  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(UpNameActivity activity) {
    injectUpNameActivity(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  @Override
  public void inject(UpPwdActivity activity) {
    injectUpPwdActivity(activity);
  }

  @Override
  public void inject(ForgetActivity activity) {
    injectForgetActivity(activity);
  }

  @Override
  public void inject(BindBankActivity activity) {
    injectBindBankActivity(activity);
  }

  @Override
  public void inject(HasPayPwdActivity activity) {
    injectHasPayPwdActivity(activity);
  }

  @Override
  public void inject(BankListActivity activity) {
    injectBankListActivity(activity);
  }

  @Override
  public void inject(BindCardActivity activity) {
    injectBindCardActivity(activity);
  }

  @Override
  public void inject(CashActivity activity) {
    injectCashActivity(activity);
  }

  @Override
  public void inject(HasPwdActivity activity) {
    injectHasPwdActivity(activity);
  }

  // BaseActivity_MembersInjector assigns the presenter to the activity's mPresenter field.
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  private UpNameActivity injectUpNameActivity(UpNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  private UpPwdActivity injectUpPwdActivity(UpPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  // Gets the same presenter instance as an earlier inject call on this component, because the
  // provider is memoized.
  private ForgetActivity injectForgetActivity(ForgetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  private BindBankActivity injectBindBankActivity(BindBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  private HasPayPwdActivity injectHasPayPwdActivity(HasPayPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  private BankListActivity injectBankListActivity(BankListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  private BindCardActivity injectBindCardActivity(BindCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  private CashActivity injectCashActivity(CashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  // Last of the eleven targets; a new screen needs an overload declared in UpHeadComponent and a
  // helper like these.
  private HasPwdActivity injectHasPwdActivity(HasPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upHeadPersenterProvider.get());
    return instance;
  }

  // Holds the two required inputs; instances come only from builder() because the constructor is
  // private.
  public static final class Builder {
    private UpHeadModule upHeadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws a NullPointerException right here, so build() only checks for a setter
     * that was skipped.
     */
    public Builder upHeadModule(UpHeadModule upHeadModule) {
      this.upHeadModule = Preconditions.checkNotNull(upHeadModule);
      return this;
    }

    /**
     * Calling again replaces the earlier AppComponent; build() uses the last one.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails fast instead of building a component whose providers would hold null inputs.
     */
    public UpHeadComponent build() {
      // Checked before the AppComponent, so with neither set the message names UpHeadModule.
      if (upHeadModule == null) {
        throw new IllegalStateException(UpHeadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize() copies the references into the providers, so later changes to this Builder do
      // not reach the component.
      return new DaggerUpHeadComponent(this);
    }
  }

  // The four providers below read the app component on every get() and cache nothing.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Never null, because build() refuses a Builder without an AppComponent.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent raises a NullPointerException with this message instead of
      // reaching UpHeadModel.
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
      // Same null guard for the error handler, which is passed only to the presenter.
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
