package app.presentation.provider

import n0.a.y.b

class UnitEvents {
  /**
   * The element type is Unit, so values carry no data.
   */
  var subject: b<Unit> = b()
}
