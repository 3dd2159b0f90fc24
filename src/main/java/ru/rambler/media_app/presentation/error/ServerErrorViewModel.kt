package ru.rambler.media_app.presentation.error

import bj.ConnectivityMonitor
import com.github.terrakok.cicerone.Back
import mi.BaseViewModel
import vh.UserInteraction
import wh.UserInteractionsUseCase
import yh.AppRouter

class ServerErrorViewModel(
    private val router: AppRouter,
    private val userInteractionsUseCase: UserInteractionsUseCase,
    connectivityMonitor: ConnectivityMonitor,
) : BaseViewModel(router, userInteractionsUseCase, connectivityMonitor) {

    /**
     * Records the Close interaction before handing a new Back to the router, so the tracking
     * happens even when navigation follows.
     */
    override fun onCloseClicked() {
        userInteractionsUseCase.trackInteraction(UserInteraction.Close)
        router.a(Back())
    }
}
