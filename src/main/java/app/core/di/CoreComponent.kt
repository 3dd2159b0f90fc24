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
import j0.g.a.x
import s0.c0

/**
 * App-wide dependencies reached through AppComponentHolder. Each getter takes no arguments and
 * returns the type in its signature, so callers depend on those declared types.
 */
interface CoreComponent {
    fun getEventSender(): EventSender

    fun getDatabase(): FloatEvents
    fun getAuthRepository(): BooleanEvents
    fun getJsonConverter(): x
    fun getHttpClient(): c0
    fun getCacheProvider(): CacheProvider
    fun getThemeRepository(): IThemeStore
    fun getContext(): Context
    fun getPreferences(): PositionEvents
    fun getSessionStore(): CountEvents
    fun getErrorHandler(): ErrorHandler
    fun getSyncScheduler(): BooleanStateEvents
    /**
     * Unlike the getters, this registers something: it takes a fragment typed on BaseViewModel and
     * returns nothing.
     */
    fun addListener(baseFragment: BaseFragment<BaseViewModel>)
    fun getApiService(): VisibilityEvents
    fun getDeviceInfo(): DeviceInfoRepository
    fun getScheduler(): UnitEvents
    fun getNetworkMonitor(): NetworkMonitor
    fun getNetworkStateHolder(): NetworkStateHolder
    fun getStorage(): VolumeEvents
    fun getRouter(): IndexEvents
    fun getSettings(): TitleEvents
    fun getFlags(): FlagEvents
    fun getUserStore(): ClickEvents
    fun getItemStore(): ItemStore
    fun getNotifier(): RefreshEvents
    fun getConfig(): IntEvents
    fun getAnalyticsListener(): AnalyticsListener
}
