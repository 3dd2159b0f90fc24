package app.presentation.provider

import n0.a.y.b

class ClickEvents {
  /**
   * Like UnitEvents, but a separate class so clicks stay apart.
   */
  var subject: b<Unit> = b()
}
