/*
 * Boolean event channel: relay feeds the subject and getCloseState exposes it, with no replay for
 * late subscribers.
 */
package app.presentation.provider

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class BooleanEvents {
  var subject: PublishSubject<Boolean> = PublishSubject.create()
  fun getCloseState(): Observable<Boolean> = subject
  val relay: Consumer<Boolean> get() = Consumer(subject::onNext)
}
