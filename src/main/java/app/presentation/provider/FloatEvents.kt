package app.presentation.provider

import n0.a.y.b

class FloatEvents {
  /**
   * Every FloatEvents gets its own fresh instance; none are shared.
   */
  var subject: b<Float> = b()
}
