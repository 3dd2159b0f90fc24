/*
 * Turns an incoming deep link into a screen to open and forwards voice mute flags to a shared
 * subject, handing its other dependencies to BaseViewModel. handleDeepLink first reduces the Uri
 * to a ParseResult and only then navigates. That result is either a PaperAction with id and
 * content type or the shared ParseResultNone.NONE. A paper opens its screen, and anything else
 * opens the default screen. Parsing happens only when the injected use case is a
 * ParsePaperIntentUseCase, whose type transformer decodes the type text.
 */
package app.main.vm

import android.net.Uri
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import app.paper.action.ParseIntentUseCase
import app.paper.action.ParseResultNone
import app.paper.action.PaperAction
import app.paper.intent.ParsePaperIntentUseCase
import app.presentation.flow.BaseViewModel
import app.presentation.provider.VisibilityEvents
import app.presentation.provider.VolumeEvents
import app.ui.attrs.openDefaultScreen
import ru.rambler.featuring.navigation.ScreensNavigator

class MainViewModel(
    screensNavigator: ScreensNavigator,
    private val voiceVolumeSubject: VisibilityEvents,
    private val keyVolumeSubject: VolumeEvents,
    private val parseIntentUseCase: ParseIntentUseCase,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener
): BaseViewModel(screensNavigator,analyticsEventListener,sendEventUseCase,networkStateSubject,connectivityMonitor ) {

    // When the activity last stopped, -1 before the first stop; kept here to survive recreation.
    var lastStopTime = -1L

    // Accepts mediaup://papers/<type>/<id> or, for any other scheme, /papers/<id>?paper_type=<type>
    fun handleDeepLink(deeplink: Uri) {

        // Any other ParseIntentUseCase implementation yields NONE, so every link then lands on the
        // default screen.
        val res = when (parseIntentUseCase) {
            is ParsePaperIntentUseCase -> {
                when (deeplink.scheme) {
                    "mediaup" -> {
                        when (deeplink.host?.lowercase()) {
                            "papers" -> {
                                if (deeplink.pathSegments.size == 2) {
                                    val type = parseIntentUseCase.paperTypeIntentTransformer.parse(deeplink.pathSegments[0])
                                    // toIntOrNull turns non-numeric or out-of-range ids such as
                                    // 12a or 99999999999 into null, and hence into NONE.
                                    val id = deeplink.pathSegments[1].toIntOrNull()
                                    if (type != null && id != null) {
                                        PaperAction(id, type)
                                    } else {
                                        ParseResultNone.NONE
                                    }
                                } else {
                                    ParseResultNone.NONE
                                }
                            }
                            else -> {
                                ParseResultNone.NONE
                            }
                        }
                    }
                    else -> {
                        // takeIf guards first() against an empty path, which would throw; a null
                        // result falls to the else branch.
                        val firstPath = deeplink.pathSegments.takeIf ({ it.isNotEmpty() })
                            ?.first()
                            ?.lowercase()
                        when (firstPath) {
                            "papers" -> {
                                val paperType = deeplink.getQueryParameter("paper_type")
                                if (deeplink.pathSegments.size != 2 || paperType == null) {
                                    ParseResultNone.NONE
                                } else {
                                    val id = deeplink.pathSegments[1].toIntOrNull()
                                    val type = parseIntentUseCase.paperTypeIntentTransformer.parse(paperType)
                                    if (id != null && type != null) {
                                        PaperAction(id, type)
                                    } else {
                                        ParseResultNone.NONE
                                    }
                                }
                            }
                            "start" -> {
                                ParseResultNone.NONE
                            }
                            else -> {
                                ParseResultNone.NONE
                            }
                        }
                    }
                }
            }
            else -> {
                ParseResultNone.NONE
            }
        }

        // Every fallback branch returns the same NONE singleton, and ParseResultNone does not
        // override equals, so this comparison is by identity.
        if (res == ParseResultNone.NONE) {
            openDefaultScreen(screensNavigator)
        } else {
            res as PaperAction
            screensNavigator.openPaper(res.paperId, res.paperType)
        }
    }

    /**
     * Pushes the flag to the shared visibility subject and returns false whatever the input.
     */
    fun muteVoice(mute: Boolean): Boolean {
        voiceVolumeSubject.subject.onNext(mute)
        return false
    }
}
