package app.presentation.provider

import n0.a.y.b

class IndexEvents {
  /**
   * Same shape as IntEvents; the distinct class keeps indexes apart.
   */
  var subject: b<Int> = b()
}
