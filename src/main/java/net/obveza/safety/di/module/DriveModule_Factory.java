/*
 * Builds a DriveModule around a view obtained from the supplied provider, so the module itself can
 * be obtained through its @Inject constructor. Each get call asks the provider for a view and
 * constructs a new module around it.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.DriveContract;

public final class DriveModule_Factory implements Factory<DriveModule> {
  private final Provider<DriveContract.View> viewProvider;

  public DriveModule_Factory(Provider<DriveContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DriveModule get() {
    return provideInstance(viewProvider);
  }

  public static DriveModule_Factory create(Provider<DriveContract.View> viewProvider) {
    return new DriveModule_Factory(viewProvider);
  }

  public static DriveModule provideInstance(Provider<DriveContract.View> viewProvider) {
    return newDriveModule(viewProvider.get());
  }

  public static DriveModule newDriveModule(DriveContract.View view) {
    return new DriveModule(view);
  }
}
