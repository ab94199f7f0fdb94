/*
 * Supplies a CameraHelper by calling the module's provideCameraHelper on each get, which builds a
 * new helper from the activity of the module's view. The static provideInstance and proxy let a
 * caller obtain the helper without a factory instance, and a null result is rejected.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.helper.camner.CameraHelper;

public final class DriveModule_ProvideCameraHelperFactory implements Factory<CameraHelper> {
  private final DriveModule module;

  public DriveModule_ProvideCameraHelperFactory(DriveModule module) {
    this.module = module;
  }

  @Override
  public CameraHelper get() {
    return provideInstance(module);
  }

  public static DriveModule_ProvideCameraHelperFactory create(DriveModule module) {
    return new DriveModule_ProvideCameraHelperFactory(module);
  }

  public static CameraHelper provideInstance(DriveModule module) {
    return proxyProvideCameraHelper(module);
  }

  public static CameraHelper proxyProvideCameraHelper(DriveModule instance) {
    return Preconditions.checkNotNull(instance.provideCameraHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
