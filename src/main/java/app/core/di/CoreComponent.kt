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
    fun getEventSender(): EventSender

    fun getFloatEvents(): FloatEvents
    fun getBooleanEvents(): BooleanEvents
    fun getJsonConverter(): Moshi
    fun getRetrofit(): Retrofit
    fun getCacheProvider(): CacheProvider
    fun getThemeRepository(): IThemeStore
    fun getContext(): Context
    fun getPositionEvents(): PositionEvents
    fun getCountEvents(): CountEvents
    fun getErrorHandler(): ErrorHandler
    fun getBooleanStateEvents(): BooleanStateEvents
    /**
     * Unlike the getters, this registers something: it takes a fragment typed on BaseViewModel and
     * returns nothing.
     */
    fun addListener(baseFragment: BaseFragment<BaseViewModel>)
    fun getVisibilityEvents(): VisibilityEvents
    fun getDeviceInfo(): DeviceInfoRepository
    fun getUnitEvents(): UnitEvents
    fun getNetworkMonitor(): NetworkMonitor
    fun getNetworkStateHolder(): NetworkStateHolder
    fun getVolumeEvents(): VolumeEvents
    fun getIndexEvents(): IndexEvents
    fun getTitleEvents(): TitleEvents
    fun getFlagEvents(): FlagEvents
    fun getClickEvents(): ClickEvents
    fun getItemStore(): ItemStore
    fun getRefreshEvents(): RefreshEvents
    fun getIntEvents(): IntEvents
    fun getAnalyticsListener(): AnalyticsListener
}
