/*
 * Builds TransactCommonPresenter instances for TransactProcessActivity. The Builder needs a
 * TransactCommonModule and an AppComponent, and build() refuses to proceed without both.
 * initialize links the app's repository manager to a cached TransactCommonModel, routes it through
 * the module as the contract model, and caches the module's view. Injection creates a new
 * presenter from that model, that view and the app component's error handler, and sets it on the
 * activity.
 */
package net.obveza.safety.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.di.module.TransactCommonModule;
import net.obveza.safety.di.module.TransactCommonModule_ProvideTransactCommonModelFactory;
import net.obveza.safety.di.module.TransactCommonModule_ProvideTransactCommonViewFactory;
import net.obveza.safety.mvp.module.transactmodule.TransactCommonContract;
import net.obveza.safety.mvp.module.transactmodule.model.TransactCommonModel;
import net.obveza.safety.mvp.module.transactmodule.model.TransactCommonModel_Factory;
import net.obveza.safety.mvp.module.transactmodule.presenter.TransactCommonPresenter;
import net.obveza.safety.mvp.module.transactmodule.view.TransactProcessActivity;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTransactCommonComponent implements TransactCommonComponent {
  // Lazily created concrete model, kept as a single instance for the component's lifetime.
  private Provider<TransactCommonModel> transactCommonModelProvider;

  // Contract-typed model from the module. It is cached, so repeated injections share one instance.
  private Provider<TransactCommonContract.Model> provideTransactCommonModelProvider;

  // Cached view from the module; every presenter this component makes uses the same object.
  private Provider<TransactCommonContract.View> provideTransactCommonViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  // Needed after construction only to read the error handler when a presenter is built.
  private AppComponent appComponent;

  private DaggerTransactCommonComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh presenter each time. A null error handler from the app component raises
  // NullPointerException with the given message.
  private TransactCommonPresenter getTransactCommonPresenter() {
    return new TransactCommonPresenter(
        provideTransactCommonModelProvider.get(),
        provideTransactCommonViewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  // Order is required here: the repository manager provider must exist before the model factory,
  // and the concrete model before the module's model factory. No objects are created until the
  // first get().
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.transactCommonModelProvider =
        DoubleCheck.provider(TransactCommonModel_Factory.create(repositoryManagerProvider));

    this.provideTransactCommonModelProvider =
        DoubleCheck.provider(
            TransactCommonModule_ProvideTransactCommonModelFactory.create(
                builder.transactCommonModule, transactCommonModelProvider));

    this.provideTransactCommonViewProvider =
        DoubleCheck.provider(
            TransactCommonModule_ProvideTransactCommonViewFactory.create(
                builder.transactCommonModule));

    // Assigned last; the Builder has ensured it is non-null.
    this.appComponent = builder.appComponent;
  }

  // Sets only the presenter field and returns the same activity.
  private TransactProcessActivity injectTransactProcessActivity(TransactProcessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTransactCommonPresenter());
    return instance;
  }

  // Injecting the activity again gives it a new presenter over the same cached model and view.
  @Override
  public void inject(TransactProcessActivity activity) {
    injectTransactProcessActivity(activity);
  }

  // Both setters must be called before build().
  public static final class Builder {
    private TransactCommonModule transactCommonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder transactCommonModule(TransactCommonModule transactCommonModule) {
      // A null module throws NullPointerException here.
      this.transactCommonModule = Preconditions.checkNotNull(transactCommonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module if it is missing, and otherwise naming the
     * app component if that is missing.
     */
    public TransactCommonComponent build() {
      if (transactCommonModule == null) {
        throw new IllegalStateException(TransactCommonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactCommonComponent(this);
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
      // Reads the repository manager from the app component on each call. A null result throws
      // NullPointerException with the given message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
