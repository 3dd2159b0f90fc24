/*
 * Lists the app-wide dependencies as read-only properties plus one registration method.
 * DaggerCoreComponent implements it from providers it wires once in its constructor. Most
 * properties return one cached object per component on every read, while itemStore,
 * themeRepository, errorHandler and eventSender are rebuilt on each read.
 */
package app.core.di

import android.content.Context
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.device.DeviceInfoRepository
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import app.error2.ErrorHandler
import app.media.CacheProvider
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel
import app.presentation.provider.BooleanEvents
import app.presentation.provider.BooleanStateEvents
import app.presentation.provider.ClickEvents
import app.presentation.provider.CountEvents
import app.presentation.provider.FlagEvents
import app.presentation.provider.FloatEvents
import app.presentation.provider.IndexEvents
import app.presentation.provider.IntEvents
import app.presentation.provider.PositionEvents
import app.presentation.provider.RefreshEvents
import app.presentation.provider.UnitEvents
import app.presentation.provider.VisibilityEvents
import app.presentation.provider.VolumeEvents
import app.presentation.provider.misc.IThemeStore
import app.presentation.provider.misc.TitleEvents
import app.storage.ItemStore
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

/**
 * App-wide dependencies reached through CoreComponentHolder. Each getter takes no arguments and
 * returns the type in its signature, so callers depend on those declared types.
 */
interface CoreComponent {
    /**
     * Each read builds a new sender over the one Retrofit and device info that the component
     * caches.
     */
    val eventSender: EventSender

    val floatEvents: FloatEvents
    val booleanEvents: BooleanEvents
    val jsonConverter: Moshi
    val retrofit: Retrofit
    val cacheProvider: CacheProvider
    /**
     * A new theme store per read, all sharing one SharedPreferences.
     */
    val themeRepository: IThemeStore
    val context: Context
    val positionEvents: PositionEvents
    val countEvents: CountEvents
    /**
     * A new error reporter per read.
     */
    val errorHandler: ErrorHandler
    val booleanStateEvents: BooleanStateEvents
    /**
     * Unlike the getters, this registers something: it takes a fragment typed on BaseViewModel and
     * returns nothing.
     */
    fun addListener(baseFragment: BaseFragment<BaseViewModel>)
    val visibilityEvents: VisibilityEvents
    val deviceInfo: DeviceInfoRepository
    val unitEvents: UnitEvents
    /**
     * In DaggerCoreComponent the monitor and networkStateHolder share one holder object.
     */
    val networkMonitor: NetworkMonitor
    val networkStateHolder: NetworkStateHolder
    val volumeEvents: VolumeEvents
    val indexEvents: IndexEvents
    val titleEvents: TitleEvents
    val flagEvents: FlagEvents
    val clickEvents: ClickEvents
    /**
     * A new store per read, all over one cached database.
     */
    val itemStore: ItemStore
    val refreshEvents: RefreshEvents
    val intEvents: IntEvents
    val analyticsListener: AnalyticsListener
}
