/*
 * Assembles the app's core object graph in one constructor and serves it through the CoreComponent
 * getters. Providers are chained from AppConfig in this order: context and Moshi, then device
 * info, four OkHttp interceptors, the client and Retrofit, then preferences, database, analytics,
 * cache and the event buses, and last the network monitor. Most providers are wrapped in
 * DoubleCheck, so each of those objects is made lazily and only once per component. getItemStore,
 * getThemeRepository, getErrorHandler and getEventSender instead build a new object on each call.
 * AppComponentBuilder gathers the inputs and calls the constructor.
 */
package app.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.AccountIdProviderFactory;
import app.account.AccountIdProvider;
import app.analytics.AnalyticsListener;
import app.analytics.EventSender;
import app.analytics.EventSenderImpl;
import app.analytics.events.EventDataSender;
import app.crashlytics.CrashlyticsErrorReporter;
import app.device.DeviceInfoRepository;
import app.di.factory.NetworkMonitorFactory;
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
import app.presentation.provider.misc.IThemeStore;
import app.presentation.provider.misc.TitleEvents;
import app.presentation.provider.misc.TitleEventsFactory;
import app.storage.ItemStore;
import app.theme.prefs.ThemeStore;

import com.squareup.moshi.Moshi;

import java.util.Objects;

import javax.inject.Provider;

import app.di.NavigationModule;
import app.di2.AppConfig;
import app.di2.AppDatabaseProvider;
import app.di2.ApplicationContextProvider;
import app.di2.CurlLoggingInterceptorProvider;
import app.di2.HttpLoggingInterceptorProvider;
import app.di2.LocalStorageProvider;
import app.di2.MoshiProvider;
import app.di2.AnalyticsListenerProvider;
import app.di2.OkHttpClientProvider;
import app.di2.RetrofitProvider;
import app.di2.SharedPreferencesProvider;
import dagger.internal.DoubleCheck;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import ru.rambler.core.data.source.db.AppDatabase;

/**
 * The constructor wires every provider once, and the getters only read the fields. Each provider
 * captures the field values current at its construction. Fields must therefore be assigned in
 * dependency order, since reading one before it is set passes null.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Kept past construction because getEventSender reads it. Every module provider below is handed
   * this same object.
   */
  public final AppConfig appConfig;
  /**
   * Read by every Context-taking provider below. Because it is a DoubleCheck, all of them receive
   * the one Context that ApplicationContextProvider returns on first use.
   */
  public Provider<Context> contextProvider;
  /**
   * The cached Moshi, shared by RetrofitProvider and getJsonConverter.
   */
  public Provider<Moshi> moshiProvider;
  public Provider<AccountIdProvider> accountIdProviderFactory;
  /**
   * The object it hands out is the single AccountIdProvider built by AccountIdProviderFactory,
   * cached by DoubleCheck.
   */
  public Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;
  /**
   * A DoubleCheck over DeviceInterceptorFactory, so every get on this field returns the same
   * header interceptor.
   */
  public Provider<DeviceHeadersInterceptor> deviceInterceptorProvider;
  public Provider<NetworkCheckInterceptor> networkCheckInterceptorProvider;
  /**
   * The cached CurlLoggingInterceptor; that class logs each request as a curl command before
   * sending it on.
   */
  public Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;
  /**
   * The cached HttpLoggingInterceptor that HttpLoggingInterceptorProvider builds from appConfig.
   */
  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  /**
   * One OkHttpClient per component, built from the four interceptor providers. Retrofit is its
   * only reader here.
   */
  public Provider<OkHttpClient> okHttpClientProvider;
  /**
   * The cached Retrofit; getEventSender creates its event API from this instance on each call.
   */
  public Provider<Retrofit> retrofitProvider;
  /**
   * The cached preferences; every ThemeStore from getThemeRepository reads the same
   * SharedPreferences object.
   */
  public Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * One database per component, and each FavoriteRepositoryImpl from getItemStore is built over
   * it.
   */
  public Provider<AppDatabase> appDatabaseProvider;
  /**
   * Cached after the first successful get; AnalyticsListenerProvider decides what happens when the
   * listener is null.
   */
  public Provider<AnalyticsListener> analyticsListenerProvider;
  /**
   * Filled from LocalStorageProvider and cached once per component.
   */
  public Provider<CacheProvider> cacheProviderProvider;
  /**
   * Each event field below is a DoubleCheck. Repeated getter calls on one component therefore
   * return the same object, whatever the factory singleton itself would return per get.
   */
  public Provider<VisibilityEvents> visibilityEventsProvider;
  public Provider<PositionEvents> positionEventsProvider;
  public Provider<FlagEvents> flagEventsProvider;
  public Provider<TitleEvents> titleEventsProvider;
  /**
   * Read in two places: by getNetworkStateHolder, and by NetworkMonitorFactory, which captures it
   * during construction.
   */
  public Provider<NetworkStateHolder> networkStateHolderProvider;
  public Provider<ClickEvents> clickEventsProvider;
  public Provider<RefreshEvents> refreshEventsProvider;
  public Provider<UnitEvents> unitEventsProvider;
  public Provider<BooleanStateEvents> booleanStateEventsProvider;
  public Provider<VolumeEvents> volumeEventsProvider;
  public Provider<FloatEvents> floatEventsProvider;
  public Provider<BooleanEvents> booleanEventsProvider;
  public Provider<IndexEvents> indexEventsProvider;
  public Provider<CountEvents> countEventsProvider;
  public Provider<IntEvents> intEventsProvider;
  public Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * DoubleCheck defers each wrapped provider's get to first use. The client, database and other
   * cached objects are therefore made on demand, not while this constructor runs.
   */
  public DaggerCoreComponent(AppConfig appConfig, AppComponentBuilder builder) {
    // Raw locals let each provider be stored into a typed field by unchecked conversion, with no
    // cast on each line.
    Provider dependencyProvider;
    Provider dependencyProvider2;
    Provider dependencyProvider3;
    Provider dependencyProvider4;
    Provider dependencyProvider5;
    Provider dependencyProvider6;
    Provider dependencyProvider7;
    Provider dependencyProvider8;
    Provider dependencyProvider9;
    Provider dependencyProvider10;
    Provider dependencyProvider11;
    Provider dependencyProvider12;
    Provider dependencyProvider13;
    Provider dependencyProvider14;
    Provider dependencyProvider15;
    Provider dependencyProvider16;
    Provider dependencyProvider17;
    Provider dependencyProvider18;
    Provider dependencyProvider19;
    Provider dependencyProvider20;
    Provider dependencyProvider21;
    Provider dependencyProvider22;
    Provider dependencyProvider23;
    Provider dependencyProvider24;
    Provider dependencyProvider25;
    Provider dependencyProvider27;
    Provider dependencyProvider28;
    Provider dependencyProvider29;
    this.appConfig = appConfig;
    // Scoped bindings are wrapped in DoubleCheck so that each is created only once
    dependencyProvider = new ApplicationContextProvider(appConfig);
    // The instanceof check wraps only providers that are not already DoubleCheck, so nothing is wrapped
    // twice.
    this.contextProvider = !(dependencyProvider instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider) : dependencyProvider;
    // Wrapped here but first captured by RetrofitProvider further down, so this step has to stay
    // ahead of that call.
    dependencyProvider2 = new MoshiProvider(appConfig);
    this.moshiProvider = !(dependencyProvider2 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider2) : dependencyProvider2;
    // contextProvider is captured here and below, so it has to be assigned before any
    // context-based provider is created.
    Provider<Context> context = this.contextProvider;
    // accountIdProviderFactory keeps the unwrapped AccountIdProviderFactory. The header interceptor, getDeviceInfo
    // and getEventSender all read the wrapped deviceInfoRepositoryProvider instead.
    dependencyProvider3 = this.deviceInfoRepositoryProvider = DoubleCheck.provider((Provider) (this.accountIdProviderFactory = new AccountIdProviderFactory(context)));
    dependencyProvider4 = new DeviceInterceptorFactory(dependencyProvider3);
    this.deviceInterceptorProvider = !(dependencyProvider4 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider4) : dependencyProvider4;
    // Read again instead of reusing the earlier local; both reads give the same DoubleCheck.
    Provider<Context> context2 = this.contextProvider;
    dependencyProvider5 = new NetworkConnectionInterceptorFactory(context2);
    // This one is not wrapped, so every get() on this provider builds a new
    // NetworkCheckInterceptor.
    this.networkCheckInterceptorProvider = dependencyProvider5;
    // Both logging interceptors are built from appConfig alone, so their order relative to each
    // other does not matter.
    dependencyProvider6 = new CurlLoggingInterceptorProvider(appConfig);
    this.curlLoggingInterceptorProvider = !(dependencyProvider6 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider6) : dependencyProvider6;
    dependencyProvider7 = new HttpLoggingInterceptorProvider(appConfig);
    this.httpLoggingInterceptorProvider = !(dependencyProvider7 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider7) : dependencyProvider7;
    // All four interceptor fields must already be set, or OkHttpClientProvider captures null.
    Provider<DeviceHeadersInterceptor> privateDeviceInterceptorProvider = this.deviceInterceptorProvider;
    Provider<NetworkCheckInterceptor> networkCheckInterceptor = this.networkCheckInterceptorProvider;
    Provider<CurlLoggingInterceptor> curlLoggingProvider = this.curlLoggingInterceptorProvider;
    Provider<HttpLoggingInterceptor> privateHttpLoggingProvider = this.httpLoggingInterceptorProvider;
    // OkHttpClientProvider is given providers rather than interceptor objects. The network check
    // provider among them is the uncached one.
    dependencyProvider8 = new OkHttpClientProvider(appConfig, privateDeviceInterceptorProvider, networkCheckInterceptor, curlLoggingProvider, privateHttpLoggingProvider);
    this.okHttpClientProvider = !(dependencyProvider8 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider8) : dependencyProvider8;
    Provider<OkHttpClient> dependencyProvider26 = this.okHttpClientProvider;
    // Needs okHttpClientProvider and moshiProvider already assigned. getRetrofit and
    // getEventSender read the result.
    dependencyProvider9 = new RetrofitProvider(appConfig, dependencyProvider26, this.moshiProvider);
    // Cached so that getRetrofit and getEventSender share one Retrofit, and through it one
    // OkHttpClient.
    this.retrofitProvider = !(dependencyProvider9 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider9) : dependencyProvider9;
    Provider<Context> context4 = this.contextProvider;
    // SharedPreferencesProvider and AppDatabaseProvider both take appConfig and the shared
    // context. getThemeRepository and getItemStore read their cached results.
    dependencyProvider10 = new SharedPreferencesProvider(appConfig, context4);
    this.sharedPreferencesProvider = !(dependencyProvider10 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider10) : dependencyProvider10;
    Provider<Context> context5 = this.contextProvider;
    dependencyProvider11 = new AppDatabaseProvider(appConfig, context5);
    this.appDatabaseProvider = !(dependencyProvider11 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider11) : dependencyProvider11;
    // The DoubleCheck caches the first successful get, so later changes to
    // appConfig.analyticsListener are not seen. While that field is null, each get throws and
    // nothing is cached.
    dependencyProvider12 = new AnalyticsListenerProvider(appConfig);
    this.analyticsListenerProvider = !(dependencyProvider12 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider12) : dependencyProvider12;
    Provider<Context> context6 = this.contextProvider;
    // LocalStorageProvider supplies the CacheProvider binding from appConfig and the shared
    // context.
    dependencyProvider13 = new LocalStorageProvider(appConfig, context6);
    this.cacheProviderProvider = !(dependencyProvider13 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider13) : dependencyProvider13;
    // Event providers come from static InstanceHolder singletons, so every component starts from
    // the same factory object. Only the wrapper belongs to this component.
    dependencyProvider14 = VisibilityEventsFactory.InstanceHolder.INSTANCE;
    // Each event binding follows the same two steps: take the factory singleton, then wrap it
    // unless it is already a DoubleCheck.
    this.visibilityEventsProvider = !(dependencyProvider14 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider14) : dependencyProvider14;
    dependencyProvider15 = PositionEventsFactory.InstanceHolder.INSTANCE;
    this.positionEventsProvider = !(dependencyProvider15 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider15) : dependencyProvider15;
    dependencyProvider16 = FlagEventsFactory.InstanceHolder.INSTANCE;
    this.flagEventsProvider = !(dependencyProvider16 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider16) : dependencyProvider16;
    dependencyProvider17 = TitleEventsFactory.InstanceHolder.INSTANCE;
    this.titleEventsProvider = !(dependencyProvider17 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider17) : dependencyProvider17;
    dependencyProvider18 = NetworkStateHolderFactory.InstanceHolder.INSTANCE;
    this.networkStateHolderProvider = !(dependencyProvider18 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider18) : dependencyProvider18;
    dependencyProvider19 = ClickEventsFactory.InstanceHolder.INSTANCE;
    this.clickEventsProvider = !(dependencyProvider19 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider19) : dependencyProvider19;
    dependencyProvider20 = RefreshEventsFactory.InstanceHolder.INSTANCE;
    this.refreshEventsProvider = !(dependencyProvider20 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider20) : dependencyProvider20;
    dependencyProvider21 = UnitEventsFactory.InstanceHolder.INSTANCE;
    this.unitEventsProvider = !(dependencyProvider21 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider21) : dependencyProvider21;
    dependencyProvider22 = BooleanStateEventsFactory.InstanceHolder.INSTANCE;
    this.booleanStateEventsProvider = !(dependencyProvider22 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider22) : dependencyProvider22;
    dependencyProvider23 = VolumeEventsFactory.InstanceHolder.INSTANCE;
    this.volumeEventsProvider = !(dependencyProvider23 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider23) : dependencyProvider23;
    dependencyProvider24 = FloatEventsFactory.InstanceHolder.INSTANCE;
    this.floatEventsProvider = !(dependencyProvider24 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider24) : dependencyProvider24;
    dependencyProvider25 = BooleanEventsFactory.InstanceHolder.INSTANCE;
    this.booleanEventsProvider = !(dependencyProvider25 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider25) : dependencyProvider25;
    dependencyProvider27 = IndexEventsFactory.InstanceHolder.INSTANCE;
    this.indexEventsProvider = !(dependencyProvider27 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider27) : dependencyProvider27;
    dependencyProvider28 = CountEventsFactory.InstanceHolder.INSTANCE;
    this.countEventsProvider = !(dependencyProvider28 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider28) : dependencyProvider28;
    dependencyProvider29 = IntEventsFactory.InstanceHolder.INSTANCE;
    this.intEventsProvider = !(dependencyProvider29 instanceof DoubleCheck) ? DoubleCheck.provider(dependencyProvider29) : dependencyProvider29;
    // This must follow networkStateHolderProvider. The monitor reads the same holder field that
    // getNetworkStateHolder returns from.
    Provider<Context> applicationContext = this.contextProvider;
    Provider<NetworkStateHolder> dependency = this.networkStateHolderProvider;
    // NetworkMonitorFactory resolves both providers inside its get. The DoubleCheck below calls
    // that get only once, so a single monitor holds the cached state holder.
    Provider contextServiceFactory = new NetworkMonitorFactory(applicationContext, dependency);
    this.networkMonitorProvider = !(contextServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(contextServiceFactory) : contextServiceFactory;
  }

  /**
   * The event getters only read their DoubleCheck fields. The first call creates the object and
   * later calls return it.
   */
  @Override
  public VolumeEvents getVolumeEvents() {
    return this.volumeEventsProvider.get();
  }

  /**
   * Same moshiProvider that RetrofitProvider was built with.
   */
  @Override
  public Moshi getJsonConverter() {
    return this.moshiProvider.get();
  }

  @Override
  public Context getContext() {
    // Returns the same cached Context that every context-based provider above captured.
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
  public IThemeStore getThemeRepository() {
    return new ThemeStore(this.sharedPreferencesProvider.get());
  }

  @Override
  public AnalyticsListener getAnalyticsListener() {
    // Throws NullPointerException, through AnalyticsListenerProvider, while
    // appConfig.analyticsListener is null. After one successful call the cached listener is
    // returned.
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

  /**
   * Builds a new EventSenderImpl on each call. It creates a fresh EventApi from the cached
   * Retrofit, wraps it in a new EventDataSender and adds the one cached device info.
   */
  @Override
  public EventSender getEventSender() {
    AppConfig appConfig = this.appConfig;
    Retrofit retrofit = this.retrofitProvider.get();
    // A component built with a null appConfig throws NullPointerException here on every call,
    // after Retrofit has already been obtained.
    Objects.requireNonNull(appConfig);
    // Throws, naming retrofit, if the provider returned null, before create is reached.
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Retrofit.create returns a proxy that implements EventApi from its annotations, and a new
    // proxy is made on each call of this method.
    EventDataSender.EventApi api = retrofit.create(EventDataSender.EventApi.class);
    // A null EventApi stops here with the same message used for other provided values that must
    // not be null.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    // A new EventDataSender per call, holding only the API proxy.
    EventDataSender eventDataSender = new EventDataSender(api);
    // Taken from the cached provider, so every sender shares one device info object with
    // getDeviceInfo and the header interceptor.
    DeviceInfoRepository deviceInfo = this.deviceInfoRepositoryProvider.get();
    // Each call returns a distinct sender object, and two calls never return the same instance.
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
    // Returns the same holder object that the network monitor was built with.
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
  public Retrofit getRetrofit() {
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

  /**
   * Each builder is separate, and its setters may be called in any order before build.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Setters return this for chaining; calling a setter twice keeps the last value.
   */
  public static final class AppComponentBuilder {
    private AppConfig appConfig;
    private NavigationModule navigationModule;

    /**
     * A null argument is stored as it is; nothing checks it until the component uses it.
     */
    public AppComponentBuilder appConfig(AppConfig appConfig) {
      this.appConfig = appConfig;
      return this;
    }

    /**
     * Stored on the builder, which is passed to the constructor along with appConfig.
     */
    public AppComponentBuilder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = navigationModule;
      return this;
    }

    /**
     * Every call creates a new component with its own DoubleCheck wrappers, so caching is per
     * component, not per builder.
     */
    public DaggerCoreComponent build() {
      return new DaggerCoreComponent(appConfig, this);
    }
  }
}
