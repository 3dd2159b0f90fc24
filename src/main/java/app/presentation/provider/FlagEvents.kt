package app.presentation.provider

import n0.a.y.b

class FlagEvents {
  /**
   * Same shape as BooleanEvents, but a separate type, so instances stay apart.
   */
  var subject: b<Boolean> = b()
}
