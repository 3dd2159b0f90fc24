/*
 * Holds a public, replaceable PublishSubject that emits Unit events to current subscribers.
 */
package app.presentation.provider

import io.reactivex.subjects.PublishSubject

class ClickEvents {
  var subject: PublishSubject<Unit> = PublishSubject.create()
}
