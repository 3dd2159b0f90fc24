/*
 * Drives ControlsTimerConsumer with a run of PERIOD one-second ticks and keeps that subscription
 * in the CompositeDisposable it was given. Restarting replaces the running timer. The shadow state
 * and currentTime are reset only on a first start.
 */
package app.video.player

import app.player.ext.applySchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ShadowTimer(@JvmField val disposables: CompositeDisposable, @JvmField val shadowStateSubject: ShadowStateSubject) {

    @JvmField var pausedForBuffering = false
    @JvmField var currentTime = 0
    @JvmField var timerDisposable: Disposable = Disposables.disposed()

    /**
     * With isFirst false, currentTime and the shadow state keep their earlier values.
     */
    fun start(isFirst: Boolean) {

        if (isFirst) {
            shadowStateSubject.setState(ShadowStateSubject.State.NONE)
            currentTime = 0
        }

        // CompositeDisposable.remove also disposes the old timer, so a restart never leaves two
        // timers ticking. The first tick fires at once (delay 0): with PERIOD 20, ticks 0 to 19
        // arrive at seconds 0 to 19. Errors go only to Timber.wtf.
        disposables.remove(timerDisposable)
        // ticks once per second, PERIOD times
        timerDisposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .take(PERIOD.toLong())
            .applySchedulers()
            .subscribe(ControlsTimerConsumer(this), { th -> Timber.wtf(th) })

        disposables.add(timerDisposable)
    }

    companion object {
        const val PERIOD = 20
    }
}
