/*
 * Int channel: relay pushes values into the subject, and getNetworkErrorBarOffset hands them out
 * live.
 */
package app.presentation.provider

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class IntEvents {
  var subject: PublishSubject<Int> = PublishSubject.create()
  fun getNetworkErrorBarOffset(): Observable<Int> = subject
  /**
   * The getter runs on each access, so it binds whichever subject is current.
   */
  val relay: Consumer<Int> get() = Consumer(subject::onNext)
}
