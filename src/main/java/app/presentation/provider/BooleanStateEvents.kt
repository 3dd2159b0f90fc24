package app.presentation.provider

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BooleanStateEvents {
  /**
   * A BehaviorSubject, unlike the other Boolean holders here, which use PublishSubject.
   */
  var subject: BehaviorSubject<Boolean> = BehaviorSubject.create()
  fun getVideoVolumeState(): Observable<Boolean> = subject
  fun setVideoVolumeState(state: Boolean) = subject.onNext(state)
}
