package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.DatabaseFactory;
import app.account.DeviceInfoRepositoryImpl;
import app.analytics.AnalyticsListener;
import app.analytics.EventSender;
import app.analytics.EventSenderImpl;
import app.analytics.events.EventDataSender;
import app.crashlytics.CrashlyticsErrorReporter;
import app.device.DeviceInfoRepository;
import app.di.factory.ContextServiceFactory;
import app.di.factory.NetworkMonitor;
import app.di.factory.NetworkStateHolder;
import app.di.factory.NetworkStateHolderFactory;
import app.di.network.CurlLoggingInterceptor;
import app.di.network.DeviceHeadersInterceptor;
import app.di.network.DeviceInterceptorFactory;
import app.di.network.NetworkCheckInterceptor;
import app.di.network.NetworkConnectionInterceptorFactory;
import app.error2.ErrorHandler;
import app.favorites.FavoriteRepositoryImpl;
import app.media.CacheProvider;
import app.presentation.flow.BaseFragment;
import app.presentation.flow.BaseViewModel;
import app.presentation.provider.BooleanEvents;
import app.presentation.provider.BooleanEventsFactory;
import app.presentation.provider.BooleanStateEvents;
import app.presentation.provider.BooleanStateEventsFactory;
import app.presentation.provider.ClickEvents;
import app.presentation.provider.ClickEventsFactory;
import app.presentation.provider.CountEvents;
import app.presentation.provider.CountEventsFactory;
import app.presentation.provider.FlagEvents;
import app.presentation.provider.FlagEventsFactory;
import app.presentation.provider.FloatEvents;
import app.presentation.provider.FloatEventsFactory;
import app.presentation.provider.IndexEvents;
import app.presentation.provider.IndexEventsFactory;
import app.presentation.provider.IntEvents;
import app.presentation.provider.IntEventsFactory;
import app.presentation.provider.PositionEvents;
import app.presentation.provider.PositionEventsFactory;
import app.presentation.provider.RefreshEvents;
import app.presentation.provider.RefreshEventsFactory;
import app.presentation.provider.UnitEvents;
import app.presentation.provider.UnitEventsFactory;
import app.presentation.provider.VisibilityEvents;
import app.presentation.provider.VisibilityEventsFactory;
import app.presentation.provider.VolumeEvents;
import app.presentation.provider.VolumeEventsFactory;
import app.presentation.provider.misc.ThemeRepository;
import app.presentation.provider.misc.TitleEvents;
import app.presentation.provider.misc.TitleEventsFactory;
import app.storage.ItemStore;
import app.theme.prefs.ThemeStore;

import j0.g.a.x;

import java.util.Objects;

import p0.c0;

import ru.rambler.core.data.source.db.AppDatabase;

/**
 * The constructor wires every provider once, and the getters only read the fields. Each provider
 * captures the field values current at its construction. Fields must therefore be assigned in
 * dependency order, since reading one before it is set passes null.
 */
public final class AppComponentImpl implements AppComponent {
  public final AppConfig appConfig;
  public o0.a.a<Context> contextProvider;
  public o0.a.a<x> moshiProvider;
  public o0.a.a<DeviceInfoRepositoryImpl> databaseFactory;
  public o0.a.a<DeviceInfoRepository> deviceInfoRepositoryProvider;
  public o0.a.a<DeviceHeadersInterceptor> deviceInterceptorProvider;
  public o0.a.a<NetworkCheckInterceptor> networkCheckInterceptorProvider;
  public o0.a.a<CurlLoggingInterceptor> curlLoggingInterceptorProvider;
  public o0.a.a<p0.p0.a> httpLoggingInterceptorProvider;
  public o0.a.a<c0> okHttpClientProvider;
  public o0.a.a<s0.c0> retrofitProvider;
  public o0.a.a<SharedPreferences> sharedPreferencesProvider;
  public o0.a.a<AppDatabase> appDatabaseProvider;
  public o0.a.a<AnalyticsListener> analyticsListenerProvider;
  public o0.a.a<CacheProvider> cacheProviderProvider;
  public o0.a.a<VisibilityEvents> visibilityEventsProvider;
  public o0.a.a<PositionEvents> positionEventsProvider;
  public o0.a.a<FlagEvents> flagEventsProvider;
  public o0.a.a<TitleEvents> titleEventsProvider;
  public o0.a.a<NetworkStateHolder> networkStateHolderProvider;
  public o0.a.a<ClickEvents> clickEventsProvider;
  public o0.a.a<RefreshEvents> refreshEventsProvider;
  public o0.a.a<UnitEvents> unitEventsProvider;
  public o0.a.a<BooleanStateEvents> booleanStateEventsProvider;
  public o0.a.a<VolumeEvents> volumeEventsProvider;
  public o0.a.a<FloatEvents> floatEventsProvider;
  public o0.a.a<BooleanEvents> booleanEventsProvider;
  public o0.a.a<IndexEvents> indexEventsProvider;
  public o0.a.a<CountEvents> countEventsProvider;
  public o0.a.a<IntEvents> intEventsProvider;
  public o0.a.a<NetworkMonitor> networkMonitorProvider;

  public AppComponentImpl(AppConfig appConfig, AppComponentBuilder builder) {
    o0.a.a dependencyProvider;
    o0.a.a dependencyProvider2;
    o0.a.a dependencyProvider3;
    o0.a.a dependencyProvider4;
    o0.a.a dependencyProvider5;
    o0.a.a dependencyProvider6;
    o0.a.a dependencyProvider7;
    o0.a.a dependencyProvider8;
    o0.a.a dependencyProvider9;
    o0.a.a dependencyProvider10;
    o0.a.a dependencyProvider11;
    o0.a.a dependencyProvider12;
    o0.a.a dependencyProvider13;
    o0.a.a dependencyProvider14;
    o0.a.a dependencyProvider15;
    o0.a.a dependencyProvider16;
    o0.a.a dependencyProvider17;
    o0.a.a dependencyProvider18;
    o0.a.a dependencyProvider19;
    o0.a.a dependencyProvider20;
    o0.a.a dependencyProvider21;
    o0.a.a dependencyProvider22;
    o0.a.a dependencyProvider23;
    o0.a.a dependencyProvider24;
    o0.a.a dependencyProvider25;
    o0.a.a dependencyProvider27;
    o0.a.a dependencyProvider28;
    o0.a.a dependencyProvider29;
    this.appConfig = appConfig;
    // Scoped bindings are wrapped in k0.a.a so that each is created only once
    dependencyProvider = new ApplicationContextProvider(appConfig);
    Object obj = k0.a.a.a;
    // The instanceof check wraps only providers that are not already k0.a.a, so nothing is wrapped
    // twice.
    this.contextProvider = !(dependencyProvider instanceof k0.a.a) ? new k0.a.a(dependencyProvider) : dependencyProvider;
    dependencyProvider2 = new MoshiProvider(appConfig);
    this.moshiProvider = !(dependencyProvider2 instanceof k0.a.a) ? new k0.a.a(dependencyProvider2) : dependencyProvider2;
    // contextProvider is captured here and below, so it has to be assigned before any
    // context-based provider is created.
    o0.a.a<Context> context = this.contextProvider;
    // databaseFactory keeps the unwrapped DatabaseFactory. The header interceptor, getDeviceInfo
    // and getEventSender all read the wrapped deviceInfoRepositoryProvider instead.
    dependencyProvider3 = this.deviceInfoRepositoryProvider = k0.a.a.a(this.databaseFactory = new DatabaseFactory(context));
    dependencyProvider4 = new DeviceInterceptorFactory(dependencyProvider3);
    this.deviceInterceptorProvider = !(dependencyProvider4 instanceof k0.a.a) ? new k0.a.a(dependencyProvider4) : dependencyProvider4;
    o0.a.a<Context> context2 = this.contextProvider;
    dependencyProvider5 = new NetworkConnectionInterceptorFactory(context2);
    // This one is not wrapped, so every get() on this provider builds a new
    // NetworkCheckInterceptor.
    this.networkCheckInterceptorProvider = dependencyProvider5;
    dependencyProvider6 = new CurlLoggingInterceptorProvider(appConfig);
    this.curlLoggingInterceptorProvider = !(dependencyProvider6 instanceof k0.a.a) ? new k0.a.a(dependencyProvider6) : dependencyProvider6;
    dependencyProvider7 = new HttpLoggingInterceptorProvider(appConfig);
    this.httpLoggingInterceptorProvider = !(dependencyProvider7 instanceof k0.a.a) ? new k0.a.a(dependencyProvider7) : dependencyProvider7;
    // All four interceptor fields must already be set, or OkHttpClientProvider captures null.
    o0.a.a<DeviceHeadersInterceptor> privateDeviceInterceptorProvider = this.deviceInterceptorProvider;
    o0.a.a<NetworkCheckInterceptor> networkCheckInterceptor = this.networkCheckInterceptorProvider;
    o0.a.a<CurlLoggingInterceptor> curlLoggingProvider = this.curlLoggingInterceptorProvider;
    o0.a.a<p0.p0.a> privateHttpLoggingProvider = this.httpLoggingInterceptorProvider;
    dependencyProvider8 = new OkHttpClientProvider(appConfig, privateDeviceInterceptorProvider, networkCheckInterceptor, curlLoggingProvider, privateHttpLoggingProvider);
    this.okHttpClientProvider = !(dependencyProvider8 instanceof k0.a.a) ? new k0.a.a(dependencyProvider8) : dependencyProvider8;
    o0.a.a<c0> dependencyProvider26 = this.okHttpClientProvider;
    // Needs okHttpClientProvider and moshiProvider already assigned. getRetrofit and
    // getEventSender read the result.
    dependencyProvider9 = new RetrofitProvider(appConfig, dependencyProvider26, this.moshiProvider);
    this.retrofitProvider = !(dependencyProvider9 instanceof k0.a.a) ? new k0.a.a(dependencyProvider9) : dependencyProvider9;
    o0.a.a<Context> context4 = this.contextProvider;
    dependencyProvider10 = new SharedPreferencesProvider(appConfig, context4);
    this.sharedPreferencesProvider = !(dependencyProvider10 instanceof k0.a.a) ? new k0.a.a(dependencyProvider10) : dependencyProvider10;
    o0.a.a<Context> context5 = this.contextProvider;
    dependencyProvider11 = new AppDatabaseProvider(appConfig, context5);
    this.appDatabaseProvider = !(dependencyProvider11 instanceof k0.a.a) ? new k0.a.a(dependencyProvider11) : dependencyProvider11;
    dependencyProvider12 = new NonNullDependencyProvider(appConfig);
    this.analyticsListenerProvider = !(dependencyProvider12 instanceof k0.a.a) ? new k0.a.a(dependencyProvider12) : dependencyProvider12;
    o0.a.a<Context> context6 = this.contextProvider;
    dependencyProvider13 = new LocalStorageProvider(appConfig, context6);
    this.cacheProviderProvider = !(dependencyProvider13 instanceof k0.a.a) ? new k0.a.a(dependencyProvider13) : dependencyProvider13;
    // Event providers come from static InstanceHolder singletons, so every component starts from
    // the same factory object. Only the wrapper belongs to this component.
    dependencyProvider14 = VisibilityEventsFactory.InstanceHolder.INSTANCE;
    this.visibilityEventsProvider = !(dependencyProvider14 instanceof k0.a.a) ? new k0.a.a(dependencyProvider14) : dependencyProvider14;
    dependencyProvider15 = PositionEventsFactory.InstanceHolder.INSTANCE;
    this.positionEventsProvider = !(dependencyProvider15 instanceof k0.a.a) ? new k0.a.a(dependencyProvider15) : dependencyProvider15;
    dependencyProvider16 = FlagEventsFactory.InstanceHolder.INSTANCE;
    this.flagEventsProvider = !(dependencyProvider16 instanceof k0.a.a) ? new k0.a.a(dependencyProvider16) : dependencyProvider16;
    dependencyProvider17 = TitleEventsFactory.InstanceHolder.INSTANCE;
    this.titleEventsProvider = !(dependencyProvider17 instanceof k0.a.a) ? new k0.a.a(dependencyProvider17) : dependencyProvider17;
    dependencyProvider18 = NetworkStateHolderFactory.InstanceHolder.INSTANCE;
    this.networkStateHolderProvider = !(dependencyProvider18 instanceof k0.a.a) ? new k0.a.a(dependencyProvider18) : dependencyProvider18;
    dependencyProvider19 = ClickEventsFactory.InstanceHolder.INSTANCE;
    this.clickEventsProvider = !(dependencyProvider19 instanceof k0.a.a) ? new k0.a.a(dependencyProvider19) : dependencyProvider19;
    dependencyProvider20 = RefreshEventsFactory.InstanceHolder.INSTANCE;
    this.refreshEventsProvider = !(dependencyProvider20 instanceof k0.a.a) ? new k0.a.a(dependencyProvider20) : dependencyProvider20;
    dependencyProvider21 = UnitEventsFactory.InstanceHolder.INSTANCE;
    this.unitEventsProvider = !(dependencyProvider21 instanceof k0.a.a) ? new k0.a.a(dependencyProvider21) : dependencyProvider21;
    dependencyProvider22 = BooleanStateEventsFactory.InstanceHolder.INSTANCE;
    this.booleanStateEventsProvider = !(dependencyProvider22 instanceof k0.a.a) ? new k0.a.a(dependencyProvider22) : dependencyProvider22;
    dependencyProvider23 = VolumeEventsFactory.InstanceHolder.INSTANCE;
    this.volumeEventsProvider = !(dependencyProvider23 instanceof k0.a.a) ? new k0.a.a(dependencyProvider23) : dependencyProvider23;
    dependencyProvider24 = FloatEventsFactory.InstanceHolder.INSTANCE;
    this.floatEventsProvider = !(dependencyProvider24 instanceof k0.a.a) ? new k0.a.a(dependencyProvider24) : dependencyProvider24;
    dependencyProvider25 = BooleanEventsFactory.InstanceHolder.INSTANCE;
    this.booleanEventsProvider = !(dependencyProvider25 instanceof k0.a.a) ? new k0.a.a(dependencyProvider25) : dependencyProvider25;
    dependencyProvider27 = IndexEventsFactory.InstanceHolder.INSTANCE;
    this.indexEventsProvider = !(dependencyProvider27 instanceof k0.a.a) ? new k0.a.a(dependencyProvider27) : dependencyProvider27;
    dependencyProvider28 = CountEventsFactory.InstanceHolder.INSTANCE;
    this.countEventsProvider = !(dependencyProvider28 instanceof k0.a.a) ? new k0.a.a(dependencyProvider28) : dependencyProvider28;
    dependencyProvider29 = IntEventsFactory.InstanceHolder.INSTANCE;
    this.intEventsProvider = !(dependencyProvider29 instanceof k0.a.a) ? new k0.a.a(dependencyProvider29) : dependencyProvider29;
    // This must follow networkStateHolderProvider. The monitor reads the same holder field that
    // getNetworkStateHolder returns from.
    o0.a.a<Context> applicationContext = this.contextProvider;
    o0.a.a<NetworkStateHolder> dependency = this.networkStateHolderProvider;
    o0.a.a contextServiceFactory = new ContextServiceFactory(applicationContext, dependency);
    this.networkMonitorProvider = !(contextServiceFactory instanceof k0.a.a) ? new k0.a.a(contextServiceFactory) : contextServiceFactory;
  }

  @Override
  public VolumeEvents getVolumeEvents() {
    return this.volumeEventsProvider.get();
  }

  /**
   * Same moshiProvider that RetrofitProvider was built with.
   */
  @Override
  public x getJsonConverter() {
    return this.moshiProvider.get();
  }

  @Override
  public Context getContext() {
    return this.contextProvider.get();
  }

  @Override
  public PositionEvents getPositionEvents() {
    return this.positionEventsProvider.get();
  }

  @Override
  public CountEvents getCountEvents() {
    return this.countEventsProvider.get();
  }

  /**
   * Returns a new FavoriteRepositoryImpl on every call, over the database from
   * appDatabaseProvider.
   */
  @Override
  public ItemStore getItemStore() {
    return new FavoriteRepositoryImpl(this.appDatabaseProvider.get());
  }

  @Override
  public FloatEvents getFloatEvents() {
    return this.floatEventsProvider.get();
  }

  /**
   * Returns a new ThemeStore on every call; all of them use the preferences from
   * sharedPreferencesProvider.
   */
  @Override
  public ThemeRepository getThemeRepository() {
    return new ThemeStore(this.sharedPreferencesProvider.get());
  }

  @Override
  public AnalyticsListener getAnalyticsListener() {
    return this.analyticsListenerProvider.get();
  }

  @Override
  public TitleEvents getTitleEvents() {
    return this.titleEventsProvider.get();
  }

  @Override
  public VisibilityEvents getVisibilityEvents() {
    return this.visibilityEventsProvider.get();
  }

  @Override
  public EventSender getEventSender() {
    AppConfig appConfig = this.appConfig;
    s0.c0 retrofit = this.retrofitProvider.get();
    Objects.requireNonNull(appConfig);
    f.t.c.i.e(retrofit, "retrofit");
    EventDataSender.Api api = retrofit.b(EventDataSender.Api.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    EventDataSender eventDataSender = new EventDataSender(api);
    DeviceInfoRepository deviceInfo = this.deviceInfoRepositoryProvider.get();
    return new EventSenderImpl(eventDataSender, deviceInfo);
  }

  @Override
  public BooleanEvents getBooleanEvents() {
    return this.booleanEventsProvider.get();
  }

  @Override
  public BooleanStateEvents getBooleanStateEvents() {
    return this.booleanStateEventsProvider.get();
  }

  @Override
  public ClickEvents getClickEvents() {
    return this.clickEventsProvider.get();
  }

  @Override
  public NetworkStateHolder getNetworkStateHolder() {
    return this.networkStateHolderProvider.get();
  }

  @Override
  public RefreshEvents getRefreshEvents() {
    return this.refreshEventsProvider.get();
  }

  @Override
  public FlagEvents getFlagEvents() {
    return this.flagEventsProvider.get();
  }

  /**
   * Built from the contextProvider and networkStateHolderProvider fields.
   */
  @Override
  public NetworkMonitor getNetworkMonitor() {
    return this.networkMonitorProvider.get();
  }

  /**
   * Returns a new CrashlyticsErrorReporter on every call and takes nothing from the component.
   */
  @Override
  public ErrorHandler getErrorHandler() {
    return new CrashlyticsErrorReporter();
  }

  @Override
  public IndexEvents getIndexEvents() {
    return this.indexEventsProvider.get();
  }

  @Override
  public UnitEvents getUnitEvents() {
    return this.unitEventsProvider.get();
  }

  /**
   * Same provider that getEventSender reads.
   */
  @Override
  public s0.c0 getRetrofit() {
    return this.retrofitProvider.get();
  }

  @Override
  public CacheProvider getCacheProvider() {
    return this.cacheProviderProvider.get();
  }

  /**
   * Same provider that the device-header interceptor and getEventSender read.
   */
  @Override
  public DeviceInfoRepository getDeviceInfo() {
    return this.deviceInfoRepositoryProvider.get();
  }

  @Override
  public IntEvents getIntEvents() {
    return this.intEventsProvider.get();
  }

  @Override
  public void addListener(BaseFragment<BaseViewModel> listener) {
  }
}
