/*
 * Runs the launch screen's routing: it turns an incoming URI into a deep-link target and navigates
 * to the screen for it, and it counts app openings to signal when an in-app review should be
 * requested. handleDeepLink parses the URI into a PaperTarget or NoTarget, then passes that to
 * NavigationFactory.createScreen and router.navigateTo. The opening counter and the review flag
 * live in the repository's preferences, so they persist beyond any one ViewModel.
 */
package ru.rambler.media_app.presentation.launch

import android.net.Uri
import androidx.lifecycle.viewModelScope
import bj.ConnectivityMonitor
import java.util.Locale
import jh.AnalyticsEvent
import kh.AnalyticsTracker
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import mi.BaseViewModel
import ru.rambler.media_app.data.source.local.model.PaperType
import vh.DeepLinkTarget
import vh.NoTarget
import vh.PaperTarget
import wh.ParseIntentUseCase
import wh.SystemUseCase
import wh.UserInteractionsUseCase
import xh.NavigationFactory
import yh.Router

class LaunchViewModel(
    private val router: Router,
    private val userInteractionsUseCase: UserInteractionsUseCase,
    private val parseIntentUseCase: ParseIntentUseCase,
    private val analytics: AnalyticsTracker,
    systemUseCase: SystemUseCase,
    connectivityMonitor: ConnectivityMonitor
) : BaseViewModel(router, userInteractionsUseCase, connectivityMonitor) {

    private var lastTimestamp = -1L

    /**
     * Eagerly starts collecting upstream as soon as the ViewModel exists, in viewModelScope; with
     * no replay, any interaction emitted while nothing is subscribed is dropped.
     */
    val interactionFlow = userInteractionsUseCase.interactionFlow.shareIn(viewModelScope, SharingStarted.Eagerly, 0)
    /**
     * Neither flow replays. This one starts with its first collector, so the screen gets the review
     * signal. This block runs once per ViewModel, so each creation counts as one opening.
     */
    val requestReviewAction = flow<Unit> {
        // in-app review is requested only in the "google" build
        if ("google" == "google") {
            val preferences = systemUseCase.repository.preferences
            // Once the review flag is set, the counter is no longer touched.
            if (!preferences.sharedPreferences.getBoolean("was_requested_in_app_review", false)) {
                val openingsPreferences = systemUseCase.repository.preferences
                // The counter is read and rewritten, defaulting to 0, so the first counted opening
                // stores 1.
                openingsPreferences.putInt(
                    "app_openings_number",
                    openingsPreferences.getInt("app_openings_number", 0) + 1
                )
                // Strict equality means only the opening that makes the count exactly 5 emits;
                // openings 1 to 4 only increment.
                if (systemUseCase.repository.preferences.getInt("app_openings_number", 0) == 5) {
                    systemUseCase.repository.requestedInAppReview()
                    emit(Unit)
                }
            }
        }
    }.shareIn(
        viewModelScope,
        SharingStarted.Lazily,
        0
    )

    fun handleDeepLink(uri: Uri) {
        // A "mediaup" URI is reported as an opened push before parsing, even if it later resolves
        // to NoTarget.
        if (uri.scheme == "mediaup") {
            analytics.reporter.report(
                AnalyticsEvent(
                    name = "push",
                    action = "opened",
                )
            )
        }

        val scheme = uri.scheme
        val deepLinkTarget: DeepLinkTarget = if (scheme == "mediaup") {
            val host = uri.host?.toLowerCase(Locale.ROOT)
            if (host == "papers" && uri.pathSegments.size == 2) {
                val paperType = PaperType.getByType(uri.pathSegments[0])
                val paperId = uri.pathSegments[1].toIntOrNull()
                if (paperType != null && paperType.isFound && paperId != null) {
                    PaperTarget(paperId, paperType)
                } else {
                    NoTarget
                }
            } else {
                NoTarget
            }
        } else if (uri.pathSegments.isEmpty()) {
            NoTarget
        } else {
            // Lowercasing with Locale.ROOT keeps the match independent of the device language.
            when (uri.pathSegments[0].toLowerCase(Locale.ROOT)) {
                "papers" -> {
                    val paperTypeParameter = uri.getQueryParameter("paper_type")
                    if (uri.pathSegments.size == 2 && paperTypeParameter != null) {
                        val paperId = uri.pathSegments[1].toIntOrNull()
                        val paperType = PaperType.getByType(paperTypeParameter)
                        if (paperId != null && paperType != null && paperType.isFound) {
                            PaperTarget(paperId, paperType)
                        } else {
                            NoTarget
                        }
                    } else {
                        NoTarget
                    }
                }
                "start" -> NoTarget
                else -> NoTarget
            }
        }

        when (deepLinkTarget) {
            // NoTarget still navigates, opening the screen with a null id and type.
            NoTarget -> router.navigateTo(NavigationFactory.createScreen(null, null))
            is PaperTarget -> router.navigateTo(NavigationFactory.createScreen(deepLinkTarget.id, deepLinkTarget.type))
            else -> Unit
        }
    }
}
