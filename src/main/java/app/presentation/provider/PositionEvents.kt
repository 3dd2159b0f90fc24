/*
 * Emits Position wrappers, so a null position can travel through the PublishSubject, which rejects
 * null items.
 */
package app.presentation.provider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PositionEvents {

  data class Position(val position: Int?)

  var positionSubject: PublishSubject<Position> = PublishSubject.create()

  fun getPlayVideoState(): Observable<Position> = positionSubject
}
