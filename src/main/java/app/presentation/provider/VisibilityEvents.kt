package app.presentation.provider

import n0.a.y.b

class VisibilityEvents {
  /**
   * Same shape as BooleanEvents, kept as its own type.
   */
  var subject: b<Boolean> = b()
}
