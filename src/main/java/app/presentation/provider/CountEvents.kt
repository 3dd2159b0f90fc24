/*
 * Int channel: relay pushes values into the subject, and pageReselectedSubject hands them out
 * live.
 */
package app.presentation.provider

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class CountEvents {
  var subject: PublishSubject<Int> = PublishSubject.create()
  val pageReselectedSubject: Observable<Int> get() = subject
  /**
   * The getter runs on each access, so it binds whichever subject is current.
   */
  val relay: Consumer<Int> get() = Consumer(subject::onNext)
}
