/*
 * Backs a settings screen that publishes the theme, loaded profiles and one-off messages through
 * shared flows fed by tryEmit. On creation it emits the stored theme and, for an authorized user,
 * collects the repository profile. The auth receiver saves the session id after a login, sends an
 * analytics event and reloads the profile. It turns auth errors other than cancellation into an
 * AuthFailed message. onRelease removes that receiver from the SDK registry, and setTheme persists
 * a theme before pushing it to both theme flows.
 */
package ru.rambler.media_app.presentation.settings

import analytics.Analytics

import analyticsevents.AnalyticsParams

import authsdk.AuthReceiver
import authsdk.AuthSdk

import authtypes.AuthType

import checks.ensureNotNull

import connectivity.ConnectivityMonitor

import core.BaseViewModel

import flowerrors.wrapErrors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

import navigation.NavigationCommand
import navigation.Router

import ru.rambler.auth.exceptions.RamblerIdErrorType
import ru.rambler.auth.exceptions.RamblerIdException
import ru.rambler.media_app.data.base.ServerErrorType
import ru.rambler.media_app.data.base.ServerException
import ru.rambler.media_app.data.source.local.model.AppThemeType

import settingsstate.ProfileState
import settingsstate.SettingsEvent

import usecases.AuthUseCase
import usecases.HelperPanesUseCase
import usecases.SystemUseCase
import usecases.UserInteractionsUseCase

import util.logError
import util.replayEventFlow
import util.singleEventFlow

import webview.FragmentAnim
import webview.WebViewArgs

class SettingsViewModel(
    private val helperPanesUseCase: HelperPanesUseCase,
    private val authUseCase: AuthUseCase,
    private val systemUseCase: SystemUseCase,
    private val router: Router,
    private val analytics: Analytics,
    userInteractionsUseCase: UserInteractionsUseCase,
    connectivityMonitor: ConnectivityMonitor
) : BaseViewModel(
    router = router,
    userInteractionsUseCase = userInteractionsUseCase,
    connectivityMonitor = connectivityMonitor
) {

    /**
     * Fed from init with the stored theme and from setTheme with each new choice.
     */
    private val themeInput = replayEventFlow<AppThemeType>()
    val themeState = themeInput.asSharedFlow()

    private val profileInput = singleEventFlow<Unit>()
    val profileState = profileInput.asSharedFlow()

    private val themeChangeInput = singleEventFlow<AppThemeType>()
    val themeChangeState = themeChangeInput.asSharedFlow()

    /**
     * Carries ProfileState.Loaded from both the init collection and loadProfile. Load failures go
     * to messageInput instead.
     */
    private val profileErrorInput = replayEventFlow<ProfileState>()
    val profileErrorState = profileErrorInput.asSharedFlow()

    private val messageInput = singleEventFlow<SettingsEvent>()
    val messageState = messageInput.asSharedFlow()

    val isNotXiaomiAuth = "google" != "xiaomi"

    /**
     * The same instance is removed from the SDK registry in onRelease.
     */
    var receiver: AuthReceiver = object : AuthReceiver {

        override fun onAuthSuccess(ramblerSessionId: String, authType: AuthType, isNewUserRegistration: Boolean) {
            // Order matters here: the session id is persisted first, then the login event is sent,
            // then the profile is reloaded.
            authUseCase.authRepository.preferences.putString("rs_id", ramblerSessionId)

            analytics.sender.send(
                AnalyticsParams(action = "login", userState = analytics.authTypeName(authType))
            )

            // loadProfile throws a RuntimeException inside this callback if isAuthorized() is
            // false at that moment.
            loadProfile()
        }

        override fun onAuthStarted(authType: AuthType, isNewUserRegistration: Boolean) {
            // do nothing
        }

        override fun onAuthError(exception: RamblerIdException, isNewUserRegistration: Boolean) {
            // A user cancelling the login is ignored. Every other error type produces one
            // AuthFailed message and a log entry.
            if (exception.errorType !=
                RamblerIdErrorType.CANCEL_AUTH
            ) {
                messageInput.tryEmit(SettingsEvent.AuthFailed)
                logError(javaClass, "Settings", exception, "auth failed")
            }
        }
    }

    init {
        // Read synchronously while the view model is being constructed.
        val type = systemUseCase.getTheme()
        themeInput.tryEmit(type)

        if (authUseCase.isAuthorized()) {
            if (!authUseCase.isAuthorized()) {
                throw RuntimeException("Can't get profile, user is not logged in")
            }
            // Each profile the repository flow yields is emitted as ProfileState.Loaded.
            launchFlow(
                authUseCase.authRepository.getProfile()
                    .flowOn(Dispatchers.IO)
                    .onEach { profile ->
                        profileErrorInput.tryEmit(ProfileState.Loaded(profile))
                    }
            )
        }
    }

    override fun onRelease() {
        val registry = AuthSdk.receiverRegistry
        // Fails with a message asking for SDK initialization when the registry is null, before the
        // non-null assertion below.
        ensureNotNull(registry, "Receivers should be not null. Call RamblerAuthSdk.init(MainConfig){}")
        registry!!.receivers.remove(receiver)
    }

    fun loadProfile() {
        // Precondition: callers must check authorization first, or this throws.
        if (!authUseCase.isAuthorized()) {
            throw RuntimeException("Can't get profile, user is not logged in")
        }
        val authRepository = authUseCase.authRepository
        // On failure, a ServerException whose errorType is NO_INTERNET gives
        // ProfileLoadFailed(true). Any other error gives ProfileLoadFailed(false), and every
        // failure is also logged.
        launchFlow(
            wrapErrors(authRepository.loadProfile())
                .flowOn(Dispatchers.IO)
                .onEach { profile ->
                    profileErrorInput.tryEmit(ProfileState.Loaded(profile))
                }
                .catch { error ->
                    messageInput.tryEmit(
                        SettingsEvent.ProfileLoadFailed(
                            error is ServerException && error.errorType == ServerErrorType.NO_INTERNET
                        )
                    )
                    logError(javaClass, "Settings", error, "loadProfile failed")
                }
        )
    }

    fun openProfile(url: String) {
        if (authUseCase.isAuthorized()) {
            // If there is no session id, the method returns without navigating. Unauthorized users
            // also get no navigation.
            val ramblerSessionId = authUseCase.authRepository.getSessionId() ?: return
            // The session id travels as an "rsid" request header for the opened page.
            val headers = mapOf("rsid" to ramblerSessionId)
            val settings = WebViewArgs(
                url = url,
                baseUrl = "https://id.example/account/profile",
                host = "id.example",
                headers = headers
            )

            // There is no route, so the destination is described by the WebViewArgs. singleTop is
            // requested and there is no transition animation.
            router(
                NavigationCommand(
                    route = null,
                    arguments = settings,
                    singleTop = true,
                    fragmentAnim = FragmentAnim.NONE
                )
            )
        }
    }

    fun setTheme(theme: AppThemeType) {
        // Stored as the theme's order under "current_theme" before either flow is notified.
        systemUseCase.systemRepository.preferences.putInt("current_theme", theme.order)
        themeInput.tryEmit(theme)
        // themeInput holds the current theme for display, while themeChangeInput signals that the
        // user changed it.
        themeChangeInput.tryEmit(theme)
    }
}
