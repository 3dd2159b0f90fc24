package app.presentation.provider

import n0.a.y.b

class IntEvents {
  /**
   * Each IntEvents holds its own instance, created with the object.
   */
  var subject: b<Int> = b()
}
