/*
 * Supplies MovePresenter instances to seven activities that share one dependency graph. The
 * Builder requires a MoveModule and an AppComponent. initialize then chains a repository manager
 * provider into a cached MoveModel, and passes that through the module to get the contract model;
 * the view also comes from the module and is cached. Each inject call creates a separate
 * presenter, which gets the shared model and view plus three services read from the app component
 * at that moment. Model and view are built lazily, on the first injection, and are reused for the
 * life of this component.
 */
package net.obveza.safety.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.di.module.MoveModule;
import net.obveza.safety.di.module.MoveModule_ProvideHomeModelFactory;
import net.obveza.safety.di.module.MoveModule_ProvideHomeViewFactory;
import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.MoveModel;
import net.obveza.safety.mvp.model.MoveModel_Factory;
import net.obveza.safety.mvp.presenter.MovePresenter;
import net.obveza.safety.mvp.ui.activity.AnalysisActivity;
import net.obveza.safety.mvp.ui.activity.CreditActivity;
import net.obveza.safety.mvp.ui.activity.MyRecordActivity;
import net.obveza.safety.mvp.ui.activity.OneYuanActivity;
import net.obveza.safety.mvp.ui.activity.StudyActivity;
import net.obveza.safety.mvp.ui.activity.SubjectActivity;
import net.obveza.safety.mvp.ui.activity.WeeklySubjectActivity;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMoveComponent implements MoveComponent {
  // Memoized concrete model built from the repository manager. The module's model provider
  // consumes it.
  private Provider<MoveModel> moveModelProvider;

  // The module turns the concrete model into the contract model, and this provider caches the
  // result. All seven activities injected through one component therefore share it.
  private Provider<MoveContract.Model> provideHomeModelProvider;

  // Cached view from the module, so every MovePresenter from one component is built on the same
  // view object.
  private Provider<MoveContract.View> provideHomeViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  // Stored for presenter creation, which reads the error handler, app manager and application from
  // it each time.
  private AppComponent appComponent;

  private DaggerMoveComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh presenter on each call. The three app-level services are each checked: a null
  // from any of them throws NullPointerException with the given message, before the constructor
  // runs.
  private MovePresenter getMovePresenter() {
    return new MovePresenter(
        provideHomeModelProvider.get(),
        provideHomeViewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  // Each provider here depends on the one assigned just above it, so reordering these assignments
  // would pass unset fields into the factories. No model or view is created yet, since DoubleCheck
  // defers creation to the first get().
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.moveModelProvider =
        DoubleCheck.provider(MoveModel_Factory.create(repositoryManagerProvider));

    // Takes the module from the builder; build() has already ensured it is non-null.
    this.provideHomeModelProvider =
        DoubleCheck.provider(
            MoveModule_ProvideHomeModelFactory.create(builder.moveModule, moveModelProvider));

    this.provideHomeViewProvider =
        DoubleCheck.provider(MoveModule_ProvideHomeViewFactory.create(builder.moveModule));

    // Saved last, because only getMovePresenter uses it, after construction.
    this.appComponent = builder.appComponent;
  }

  // Only the presenter is injected, and the activity is returned unchanged otherwise. The other
  // six helpers below follow the same pattern.
  private AnalysisActivity injectAnalysisActivity(AnalysisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMovePresenter());
    return instance;
  }

  private CreditActivity injectCreditActivity(CreditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMovePresenter());
    return instance;
  }

  private MyRecordActivity injectMyRecordActivity(MyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMovePresenter());
    return instance;
  }

  private OneYuanActivity injectOneYuanActivity(OneYuanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMovePresenter());
    return instance;
  }

  private StudyActivity injectStudyActivity(StudyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMovePresenter());
    return instance;
  }

  private SubjectActivity injectSubjectActivity(SubjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMovePresenter());
    return instance;
  }

  private WeeklySubjectActivity injectWeeklySubjectActivity(WeeklySubjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMovePresenter());
    return instance;
  }

  // Each public overload forwards to its private helper. Injecting the same activity twice
  // replaces its presenter with a newly built one that still uses the shared model and view.
  @Override
  public void inject(StudyActivity activity) {
    injectStudyActivity(activity);
  }

  @Override
  public void inject(SubjectActivity activity) {
    injectSubjectActivity(activity);
  }

  @Override
  public void inject(MyRecordActivity activity) {
    injectMyRecordActivity(activity);
  }

  @Override
  public void inject(OneYuanActivity activity) {
    injectOneYuanActivity(activity);
  }

  @Override
  public void inject(CreditActivity activity) {
    injectCreditActivity(activity);
  }

  @Override
  public void inject(WeeklySubjectActivity activity) {
    injectWeeklySubjectActivity(activity);
  }

  @Override
  public void inject(AnalysisActivity activity) {
    injectAnalysisActivity(activity);
  }

  // Holds the two required inputs until build().
  public static final class Builder {
    private MoveModule moveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder moveModule(MoveModule moveModule) {
      // A null module is rejected at once with NullPointerException.
      this.moveModule = Preconditions.checkNotNull(moveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing dependency; the module is checked
     * before the app component.
     */
    public MoveComponent build() {
      if (moveModule == null) {
        throw new IllegalStateException(MoveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoveComponent(this);
    }
  }

  // Supplies the repository manager exposed by the app component.
  private static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reads the repository manager from the app component on every call. The concrete model that
      // consumes this is cached, so repeated presenters do not re-run it.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
