package app.presentation.provider

import n0.a.y.b

class BooleanEvents {
  /**
   * Replaceable; anyone holding the old instance won't see a new one.
   */
  var subject: b<Boolean> = b()
}
