package app.presentation.provider

import n0.a.y.b

class PositionEvents {

  /**
   * position is nullable, so a Position can carry no index.
   */
  data class Position(val position: Int?)

  var positionSubject: b<Position> = b()

}
