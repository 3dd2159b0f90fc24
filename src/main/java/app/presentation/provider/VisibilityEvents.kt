/*
 * Exposes a Boolean PublishSubject as getVoiceState; values arrive only via subject.onNext.
 */
package app.presentation.provider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class VisibilityEvents {
  var subject: PublishSubject<Boolean> = PublishSubject.create()
  fun getVoiceState(): Observable<Boolean> = subject
}
