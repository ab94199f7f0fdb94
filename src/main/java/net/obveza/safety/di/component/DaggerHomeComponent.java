/*
 * Builds one HomePresenter from a HomeModule and the app-wide AppComponent, and assigns it to five
 * fragments and six activities. The Builder must receive both inputs before build(). initialize()
 * then links providers so that the AppComponent's repository manager feeds HomeModel, the module
 * turns that into the contract Model and also supplies the View, and these, with the error
 * handler, AppManager and Application, feed HomePresenter_Factory. Once construction ends only
 * provider objects exist; the model, view and presenter are first made when an inject call asks
 * for the presenter.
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

import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.di.module.HomeModule_ProvideHomeModelFactory;
import net.obveza.safety.di.module.HomeModule_ProvideHomeViewFactory;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.HomeModel;
import net.obveza.safety.mvp.model.HomeModel_Factory;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.presenter.HomePresenter_Factory;
import net.obveza.safety.mvp.ui.activity.CreditScoreActivity;
import net.obveza.safety.mvp.ui.activity.HandleActivity;
import net.obveza.safety.mvp.ui.activity.JudgeActivity;
import net.obveza.safety.mvp.ui.activity.ResultActivity;
import net.obveza.safety.mvp.ui.activity.SearchActivity;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.ui.fragment.CreditFragment;
import net.obveza.safety.mvp.ui.fragment.MessageFragment;
import net.obveza.safety.mvp.ui.fragment.StartFragment;
import net.obveza.safety.mvp.ui.fragment.StudyFragment;
import net.obveza.safety.mvp.ui.fragment.StudyFragments;

/**
 * HomePresenter is @FragmentScope, so unlike the unscoped presenters elsewhere it is memoized:
 * every screen injected through one component instance gets the same presenter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHomeComponent implements HomeComponent {
  // Reads IRepositoryManager from the AppComponent; it is the only input HomeModel's factory gets.
  private RepositoryManagerProvider repositoryManagerProvider;

  // Memoized, so one HomeModel is built per component and reused by the contract-model binding.
  private Provider<HomeModel> homeModelProvider;

  // HomeModule's binding of the concrete HomeModel to HomeContract.Model, also memoized.
  private Provider<HomeContract.Model> provideHomeModelProvider;

  // The View comes from HomeModule alone and is cached after its first request.
  private Provider<HomeContract.View> provideHomeViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  // End of the chain; every private inject helper reads the presenter from here.
  private Provider<HomePresenter> homePresenterProvider;

  // Reached only through Builder.build(), which has already confirmed that both inputs are set, so
  // initialize() reads them without checks.
  private DaggerHomeComponent(Builder builder) {

    initialize(builder);
  }

  // Returns an empty Builder; homeModule() and appComponent() must both be called before build().
  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order; each factory captures the ones before it.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck runs the wrapped factory on the first get() only and then returns that instance,
    // so two get() calls make one HomeModel.
    this.homeModelProvider =
        DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));
    // Captures the module reference held by the Builder at this moment.
    this.provideHomeModelProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeModelFactory.create(builder.homeModule, homeModelProvider));
    // Takes no other provider, so the View does not depend on anything from the AppComponent.
    this.provideHomeViewProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first presenter request runs HomePresenter_Factory, which pulls the model, view and the
    // three AppComponent values; later requests return the cached presenter without touching them.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                provideHomeModelProvider,
                provideHomeViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  // Each public overload forwards to a private helper for the same type; the helper's return value
  // is not used.
  @Override
  public void inject(StartFragment fragment) {
    injectStartFragment(fragment);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(ResultActivity activity) {
    injectResultActivity(activity);
  }

  @Override
  public void inject(StudyFragment fragment) {
    injectStudyFragment(fragment);
  }

  @Override
  public void inject(StudyFragments fragment) {
    injectStudyFragments(fragment);
  }

  @Override
  public void inject(CreditFragment fragment) {
    injectCreditFragment(fragment);
  }

  @Override
  public void inject(CreditScoreActivity activity) {
    injectCreditScoreActivity(activity);
  }

  @Override
  public void inject(WebActivity activity) {
    injectWebActivity(activity);
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  @Override
  public void inject(HandleActivity activity) {
    injectHandleActivity(activity);
  }

  @Override
  public void inject(JudgeActivity activity) {
    injectJudgeActivity(activity);
  }

  // Fragments go through BaseFragment_MembersInjector, which assigns the presenter to the
  // fragment's mPresenter field.
  private StartFragment injectStartFragment(StartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  // Activities go through BaseActivity_MembersInjector instead, with the same presenter provider.
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private ResultActivity injectResultActivity(ResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private StudyFragment injectStudyFragment(StudyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private StudyFragments injectStudyFragments(StudyFragments instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private CreditFragment injectCreditFragment(CreditFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  // Calling get() again returns the instance cached at the first call.
  private CreditScoreActivity injectCreditScoreActivity(CreditScoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private HandleActivity injectHandleActivity(HandleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  // Last of the eleven targets; any new screen needs its own overload declared in HomeComponent
  // and a helper like these.
  private JudgeActivity injectJudgeActivity(JudgeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  // Gathers the two required inputs; the private constructor means an instance can only come from
  // builder().
  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException, so build() only has to detect a setter
     * that was never called.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * A second call replaces the earlier value; build() uses whichever was set last.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when neither input is set the IllegalStateException names
     * HomeModule.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize() copies the module and AppComponent references into the providers, so setter
      // calls on this Builder after build() do not change the component.
      return new DaggerHomeComponent(this);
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
      // checkNotNull turns a null from the AppComponent into a NullPointerException with this
      // message before it reaches HomeModel.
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
      // Same null guard for the error handler, which reaches only the presenter.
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
      // Same guard for the AppManager given to the presenter.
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
