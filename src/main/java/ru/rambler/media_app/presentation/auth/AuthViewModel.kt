/*
 * A view model for the auth screen that passes router, use case and connectivity monitor to
 * BaseViewModel. It exposes a stream of AuthAction events for the UI to collect, and keeps its
 * analytics dependency private.
 */
package ru.rambler.media_app.presentation.auth

import actions.AuthAction
import analytics.AuthAnalytics
import base.BaseViewModel
import connectivity.ConnectivityMonitor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import navigation.Router
import usecase.UserInteractionsUseCase

class AuthViewModel(
    private val analytics: AuthAnalytics,
    router: Router,
    userInteractionsUseCase: UserInteractionsUseCase,
    connectivityMonitor: ConnectivityMonitor
) : BaseViewModel(router, userInteractionsUseCase, connectivityMonitor) {

    /**
     * Built with default arguments, so there is no replay and no extra buffer; an event emitted
     * while nobody collects is lost, and late collectors see none of the earlier events.
     */
    private val mutableActions: MutableSharedFlow<AuthAction> = MutableSharedFlow()
    val actions: SharedFlow<AuthAction> = mutableActions.asSharedFlow()

}
