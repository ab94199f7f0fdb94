/*
 * Gives eleven license and pass-check activities a MyDriveLicensePresenter built from one
 * dependency graph. The Builder must be handed a MyLicenseModule and an AppComponent before
 * build() will construct the component. Construction only links providers: the app's repository
 * manager feeds a cached MyLicenseModel, which the module turns into the contract model, and the
 * module also supplies a cached view. On each inject call a new presenter is made from that shared
 * model and view and the app component's error handler, and is stored on the activity through
 * BaseActivity_MembersInjector.
 */
package net.obveza.safety.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.di.module.MyLicenseModule_ProvideMyLicenseModelFactory;
import net.obveza.safety.di.module.MyLicenseModule_ProvideMyLicenseViewFactory;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.MyLicenseModel;
import net.obveza.safety.mvp.model.MyLicenseModel_Factory;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.ui.activity.LicenseDetailActivity;
import net.obveza.safety.mvp.ui.activity.MyDriveLicenseActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ApplyActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ApplyNextActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.ElectronicPassActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckInfoActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckListActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckOutListActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.SpeedOfProgresstActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.EnterpriseActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.SearchEnterpriseActivity;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyLicenseComponent implements MyLicenseComponent {
  // Caches the concrete model, which is built from the repository manager on the first request.
  private Provider<MyLicenseModel> myLicenseModelProvider;

  // The contract model produced by the module from the concrete model. DoubleCheck keeps one
  // instance per component, so all eleven activity types injected here share it.
  private Provider<MyLicenseContract.Model> provideMyLicenseModelProvider;

  // Module-supplied view, cached per component. Every presenter made here is given the same view
  // object, whichever activity it is injected into.
  private Provider<MyLicenseContract.View> provideMyLicenseViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  // Used only when a presenter is built, to fetch the error handler.
  private AppComponent appComponent;

  private DaggerMyLicenseComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a separate presenter on every call. The model and view are the cached ones, and a null
  // error handler from the app component raises NullPointerException with the given message.
  private MyDriveLicensePresenter getMyDriveLicensePresenter() {
    return new MyDriveLicensePresenter(
        provideMyLicenseModelProvider.get(),
        provideMyLicenseViewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
  }

  // The assignments must stay in this order, because each factory receives a provider field set by
  // an earlier line. The repository manager provider comes first, then the concrete model, then
  // the module's model; the view depends only on the module.
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Wrapping in DoubleCheck makes the model a single lazily created instance, not one per
    // presenter.
    this.myLicenseModelProvider =
        DoubleCheck.provider(MyLicenseModel_Factory.create(repositoryManagerProvider));

    this.provideMyLicenseModelProvider =
        DoubleCheck.provider(
            MyLicenseModule_ProvideMyLicenseModelFactory.create(
                builder.myLicenseModule, myLicenseModelProvider));

    // Built from the module alone, with no link to the repository manager.
    this.provideMyLicenseViewProvider =
        DoubleCheck.provider(
            MyLicenseModule_ProvideMyLicenseViewFactory.create(builder.myLicenseModule));

    // Set last; build() has already rejected a null app component.
    this.appComponent = builder.appComponent;
  }

  // Fills just the presenter field. The ten helpers that follow do the same for their own activity
  // types.
  private ApplyActivity injectApplyActivity(ApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  private ApplyNextActivity injectApplyNextActivity(ApplyNextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  private ElectronicPassActivity injectElectronicPassActivity(ElectronicPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  private EnterpriseActivity injectEnterpriseActivity(EnterpriseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  // Uses the same presenter type as the pass-check screens, so changing the presenter's
  // constructor affects all eleven activities.
  private LicenseDetailActivity injectLicenseDetailActivity(LicenseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  private MyDriveLicenseActivity injectMyDriveLicenseActivity(MyDriveLicenseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  private PassCheckInfoActivity injectPassCheckInfoActivity(PassCheckInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  private PassCheckListActivity injectPassCheckListActivity(PassCheckListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  // Gets its own presenter instance, though that presenter's model and view are shared with every
  // other activity from this component.
  private PassCheckOutListActivity injectPassCheckOutListActivity(
      PassCheckOutListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  private SearchEnterpriseActivity injectSearchEnterpriseActivity(
      SearchEnterpriseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  private SpeedOfProgresstActivity injectSpeedOfProgresstActivity(
      SpeedOfProgresstActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDriveLicensePresenter());
    return instance;
  }

  // The public inject overloads, one per activity type, each delegate to the matching private
  // helper. An activity injected twice receives a second, newly built presenter.
  @Override
  public void inject(LicenseDetailActivity activity) {
    injectLicenseDetailActivity(activity);
  }

  @Override
  public void inject(MyDriveLicenseActivity activity) {
    injectMyDriveLicenseActivity(activity);
  }

  // The pass-check and enterprise activities below are injected exactly like the license screens
  // above.
  @Override
  public void inject(ApplyActivity activity) {
    injectApplyActivity(activity);
  }

  @Override
  public void inject(ApplyNextActivity activity) {
    injectApplyNextActivity(activity);
  }

  @Override
  public void inject(ElectronicPassActivity activity) {
    injectElectronicPassActivity(activity);
  }

  @Override
  public void inject(PassCheckInfoActivity activity) {
    injectPassCheckInfoActivity(activity);
  }

  @Override
  public void inject(PassCheckListActivity activity) {
    injectPassCheckListActivity(activity);
  }

  @Override
  public void inject(PassCheckOutListActivity activity) {
    injectPassCheckOutListActivity(activity);
  }

  @Override
  public void inject(SpeedOfProgresstActivity activity) {
    injectSpeedOfProgresstActivity(activity);
  }

  @Override
  public void inject(EnterpriseActivity activity) {
    injectEnterpriseActivity(activity);
  }

  @Override
  public void inject(SearchEnterpriseActivity activity) {
    injectSearchEnterpriseActivity(activity);
  }

  // Requires both the module and the app component; each setter returns the Builder for chaining.
  public static final class Builder {
    private MyLicenseModule myLicenseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myLicenseModule(MyLicenseModule myLicenseModule) {
      // Rejects null immediately with NullPointerException, so build() only sees non-null values
      // or unset ones.
      this.myLicenseModule = Preconditions.checkNotNull(myLicenseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for a missing dependency, checking the module first and then
     * the app component.
     */
    public MyLicenseComponent build() {
      if (myLicenseModule == null) {
        throw new IllegalStateException(MyLicenseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyLicenseComponent(this);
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
      // Each call asks the app component again, and a null result throws NullPointerException with
      // the given message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
