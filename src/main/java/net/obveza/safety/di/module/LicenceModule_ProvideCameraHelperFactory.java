/*
 * Supplies a CameraHelper by calling the held LicenceModule's provideCameraHelper on each get.
 * That method creates a new helper from the activity of the module's view. The proxy throws
 * NullPointerException if the method returns null.
 */
package net.obveza.safety.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obveza.safety.mvp.helper.camner.CameraHelper;

public final class LicenceModule_ProvideCameraHelperFactory implements Factory<CameraHelper> {
  private final LicenceModule module;

  public LicenceModule_ProvideCameraHelperFactory(LicenceModule module) {
    this.module = module;
  }

  @Override
  public CameraHelper get() {
    return provideInstance(module);
  }

  public static LicenceModule_ProvideCameraHelperFactory create(LicenceModule module) {
    return new LicenceModule_ProvideCameraHelperFactory(module);
  }

  public static CameraHelper provideInstance(LicenceModule module) {
    return proxyProvideCameraHelper(module);
  }

  public static CameraHelper proxyProvideCameraHelper(LicenceModule instance) {
    return Preconditions.checkNotNull(instance.provideCameraHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
