/*
 * Exposes its Boolean PublishSubject as getVolumeState; values are sent straight to subject.
 */
package app.presentation.provider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FlagEvents {
  var subject: PublishSubject<Boolean> = PublishSubject.create()
  fun getVolumeState(): Observable<Boolean> = subject
}
