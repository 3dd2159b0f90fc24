/*
 * A view model for the browser screen with no members of its own; it hands router, use case and
 * connectivity monitor straight to BaseViewModel.
 */
package ru.rambler.media_app.presentation.browser

import base.BaseViewModel
import connectivity.ConnectivityMonitor
import navigation.Router
import usecase.UserInteractionsUseCase

class BrowserViewModel(
    router: Router,
    usecase: UserInteractionsUseCase,
    connectivityMonitor: ConnectivityMonitor
) :
    BaseViewModel(router, usecase, connectivityMonitor)
