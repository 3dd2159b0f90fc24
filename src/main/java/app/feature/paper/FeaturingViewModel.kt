/*
 * Drives a featuring screen: it exposes event subjects and single-event LiveData to the view,
 * forwards analytics events, and starts three Rx subscriptions in init. Each subscription is
 * scheduled with applySchedulers and registered through addDisposable from BaseViewModel. The
 * title and music-volume streams are routed into TitleConsumer and MusicStateConsumer, each of
 * which is given this view model.
 */
package app.feature.paper

import app.analytics.AnalyticsEventBase
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import h.a.a.analytics.EventListAnalyticMapper
import ru.rambler.featuring.navigation.ScreensNavigator
import app.model.NewsRepository
import app.player.ext.applySchedulers
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import app.presentation.provider.BooleanEvents
import app.presentation.provider.CountEvents
import app.presentation.provider.FlagEvents
import app.presentation.provider.IndexEvents
import app.presentation.provider.IntEvents
import app.presentation.provider.PositionEvents
import app.presentation.provider.misc.TitleEvents

class FeaturingViewModel(
    private val featuringUseCase: @JvmSuppressWildcards NewsRepository,
    val playVideoSubject: PositionEvents,
    val closeClickSubject: BooleanEvents,
    screensNavigator: @JvmSuppressWildcards ScreensNavigator,
    val analyticMapper: EventListAnalyticMapper,
    val pageSelectedSubject: IndexEvents,
    val pageReselectedSubject: CountEvents,
    val networkErrorBarOffsetSubject: IntEvents,
    titleSubject: TitleEvents,
    musicPlaySubject: FlagEvents,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener,
) : BaseViewModel(
    screensNavigator,
    analyticsEventListener,
    sendEventUseCase,
    networkStateSubject,
    connectivityMonitor,
) {

    @JvmField val changeMusicState = SingleEventLiveData<Boolean>()
    @JvmField val changeTitleState = SingleEventLiveData<String>()
    var pageIndex: Int = 0
    val changeVisibilityState = SingleEventLiveData<Boolean>()

    fun playVideo() {
        // Emits a Position carrying null on the position subject held by playVideoSubject.
        playVideoSubject.positionSubject.onNext(PositionEvents.Position(null))
    }

    // A section opened from the toolbar or the tabs, reported to analytics.
    fun openSection(event: AnalyticsEventBase) {
        trackEvent(event)
    }

    init {

        // createUser runs once for each view model created. Its success result is ignored, and
        // only errors reach ErrorLogger.INSTANCE.
        addDisposable(featuringUseCase.createUser().applySchedulers().subscribe({}, ErrorLogger.INSTANCE))

        addDisposable(titleSubject.getTitle().applySchedulers().subscribe(TitleConsumer(this)))
        addDisposable(musicPlaySubject.getVolumeState().applySchedulers().subscribe(MusicStateConsumer(this)))
    }
}
