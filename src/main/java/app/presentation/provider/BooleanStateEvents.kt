package app.presentation.provider

import n0.a.y.a

class BooleanStateEvents {
  /**
   * Uses a, unlike the other Boolean holders here, which use b.
   */
  var subject: a<Boolean> = a()
}
