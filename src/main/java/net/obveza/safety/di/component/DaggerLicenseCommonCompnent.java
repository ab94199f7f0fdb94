/*
 * Builds the presenter dependencies for the student license screens. A Builder collects a
 * LicenseCommonModule and an AppComponent, and build() checks that both are present. The
 * constructor then links providers for the repository manager, the model and the view. The model
 * and view providers are wrapped in DoubleCheck, so each object is created at most once per
 * component, and only when it is first requested. Each inject call makes a new
 * LicenseCommonPresenter from the cached model and view plus the app component's error handler,
 * and stores it on the activity through BaseActivity_MembersInjector.
 */
package net.obveza.safety.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.di.module.LicenseCommonModule;
import net.obveza.safety.di.module.LicenseCommonModule_ProvideLicenseCommonModelFactory;
import net.obveza.safety.di.module.LicenseCommonModule_ProvideLicenseCommonViewFactory;
import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;
import net.obveza.safety.mvp.module.licensemodule.model.LicenseCommonModel;
import net.obveza.safety.mvp.module.licensemodule.model.LicenseCommonModel_Factory;
import net.obveza.safety.mvp.module.licensemodule.presenter.LicenseCommonPresenter;
import net.obveza.safety.mvp.module.licensemodule.view.AddStudentLicenseActivity;
import net.obveza.safety.mvp.module.licensemodule.view.MyStudentLicenseActivity;
import net.obveza.safety.mvp.module.licensemodule.view.StudentLicenseDetailActivity;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLicenseCommonCompnent implements LicenseCommonCompnent {
  // Cached source of the concrete model. It is built from the repository manager the first time
  // the module's model provider asks for it.
  private Provider<LicenseCommonModel> licenseCommonModelProvider;

  // The module exposes the concrete model under its contract type. Because this provider is
  // cached, every presenter made by this component shares one model.
  private Provider<LicenseCommonContract.Model> provideLicenseCommonModelProvider;

  // The view comes from the module and is cached, so every presenter made by one component is
  // bound to the same view object.
  private Provider<LicenseCommonContract.View> provideLicenseCommonViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  // Read only by getLicenseCommonPresenter, which fetches the error handler from it on each call.
  private AppComponent appComponent;

  private DaggerLicenseCommonCompnent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Makes a new presenter on every call, while the model and view come from cached providers. If
  // the app component returns a null error handler, this throws NullPointerException with the
  // given message.
  private LicenseCommonPresenter getLicenseCommonPresenter() {
    return new LicenseCommonPresenter(
        provideLicenseCommonModelProvider.get(),
        provideLicenseCommonViewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  // The order of these steps matters. Each provider is built from the one assigned before it: the
  // repository manager provider feeds the concrete model factory, which feeds the module's model
  // factory. Nothing is created here; objects are made on their first get().
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.licenseCommonModelProvider =
        DoubleCheck.provider(LicenseCommonModel_Factory.create(repositoryManagerProvider));

    this.provideLicenseCommonModelProvider =
        DoubleCheck.provider(
            LicenseCommonModule_ProvideLicenseCommonModelFactory.create(
                builder.licenseCommonModule, licenseCommonModelProvider));

    this.provideLicenseCommonViewProvider =
        DoubleCheck.provider(
            LicenseCommonModule_ProvideLicenseCommonViewFactory.create(
                builder.licenseCommonModule));

    // Assigned last. The Builder guarantees it is non-null.
    this.appComponent = builder.appComponent;
  }

  // Only the presenter field is filled, and the same activity is returned.
  private AddStudentLicenseActivity injectAddStudentLicenseActivity(
      AddStudentLicenseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLicenseCommonPresenter());
    return instance;
  }

  private MyStudentLicenseActivity injectMyStudentLicenseActivity(
      MyStudentLicenseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLicenseCommonPresenter());
    return instance;
  }

  private StudentLicenseDetailActivity injectStudentLicenseDetailActivity(
      StudentLicenseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLicenseCommonPresenter());
    return instance;
  }

  // Each public inject overload delegates to its private helper, so every activity injected gets a
  // presenter of its own.
  @Override
  public void inject(MyStudentLicenseActivity activity) {
    injectMyStudentLicenseActivity(activity);
  }

  @Override
  public void inject(StudentLicenseDetailActivity activity) {
    injectStudentLicenseDetailActivity(activity);
  }

  @Override
  public void inject(AddStudentLicenseActivity activity) {
    injectAddStudentLicenseActivity(activity);
  }

  // Both setters must be called before build(), in either order.
  public static final class Builder {
    private LicenseCommonModule licenseCommonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder licenseCommonModule(LicenseCommonModule licenseCommonModule) {
      // A null argument fails here with NullPointerException, not later in build().
      this.licenseCommonModule = Preconditions.checkNotNull(licenseCommonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both values are missing the message names the module.
     */
    public LicenseCommonCompnent build() {
      if (licenseCommonModule == null) {
        throw new IllegalStateException(LicenseCommonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLicenseCommonCompnent(this);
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
      // Queries the app component again on each call. A null result throws NullPointerException
      // with the given message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
