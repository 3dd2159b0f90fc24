package app.presentation.provider

import n0.a.y.b

class CountEvents {
  /**
   * Same shape as IntEvents; the distinct class keeps counts apart.
   */
  var subject: b<Int> = b()
}
