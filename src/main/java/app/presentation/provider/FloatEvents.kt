/*
 * Exposes a Float PublishSubject as getDetailSheetOffsetState; values arrive only via
 * subject.onNext.
 */
package app.presentation.provider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FloatEvents {
  var subject: PublishSubject<Float> = PublishSubject.create()
  fun getDetailSheetOffsetState(): Observable<Float> = subject
}
