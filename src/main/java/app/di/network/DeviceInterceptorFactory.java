package app.di.network;

import app.device.DeviceInfoRepository;

/**
 * Each get() builds a new DeviceHeadersInterceptor around the repository read from
 * dependencyProvider at that call.
 */
public final class DeviceInterceptorFactory implements o0.a.a {
  public final o0.a.a<DeviceInfoRepository> dependencyProvider;

  public DeviceInterceptorFactory(o0.a.a<DeviceInfoRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    DeviceInfoRepository dependency = dependencyProvider.get();
    return new DeviceHeadersInterceptor(dependency);
  }
}
