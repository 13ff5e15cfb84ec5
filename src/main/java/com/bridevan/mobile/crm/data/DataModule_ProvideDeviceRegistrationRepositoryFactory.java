/*
 * Dagger factory for DeviceRegistrationRepository; it has no dependencies, so it holds only the
 * DataModule and calls its no-argument provide method, whose result is checked for null before it
 * is returned.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.crm.data.device.DeviceRegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDeviceRegistrationRepositoryFactory implements Factory<DeviceRegistrationRepository> {
  private final DataModule module;

  public DataModule_ProvideDeviceRegistrationRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DeviceRegistrationRepository get() {
    return provideDeviceRegistrationRepository(module);
  }

  public static DataModule_ProvideDeviceRegistrationRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideDeviceRegistrationRepositoryFactory(module);
  }

  /**
   * Static entry point that needs only the module instance, so a caller holding a DataModule can
   * build the repository without a factory object.
   */
  public static DeviceRegistrationRepository provideDeviceRegistrationRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceRegistrationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
