package app.presentation.provider

import n0.a.y.b

class VolumeEvents {
  /**
   * Only two directions; there is no value for an unchanged level.
   */
  enum class VolumeDirection{UP, DOWN}
  var subject: b<VolumeDirection> = b()
}
