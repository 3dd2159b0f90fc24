/*
 * Turns each VolumeDirection posted to the subject into a Boolean via UpFilter, emitted live to
 * subscribers.
 */
package app.presentation.provider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class VolumeEvents {
  enum class VolumeDirection{UP, DOWN}
  var subject: PublishSubject<VolumeDirection> = PublishSubject.create()
  /** True for UP, false for DOWN (UpFilter). */
  fun getKeyUpVolumeState(): Observable<Boolean> = subject.map { UpFilter.INSTANCE.apply(it) as Boolean }
}
