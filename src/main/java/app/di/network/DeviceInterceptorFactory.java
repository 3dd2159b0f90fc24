/*
 * Each get() call asks the injected provider for a DeviceInfoRepository and wraps it in a new
 * DeviceHeadersInterceptor, which is returned as an untyped Object.
 */
package app.di.network;

import app.device.DeviceInfoRepository;

public final class DeviceInterceptorFactory implements javax.inject.Provider {
  public final javax.inject.Provider<DeviceInfoRepository> dependencyProvider;

  public DeviceInterceptorFactory(javax.inject.Provider<DeviceInfoRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    DeviceInfoRepository dependency = dependencyProvider.get();
    return new DeviceHeadersInterceptor(dependency);
  }
}
