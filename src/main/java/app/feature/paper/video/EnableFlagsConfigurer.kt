package app.feature.paper.video

import l0.a.a.d

/**
 * Sets only bottom. Any other arguments of a stay at their defaults.
 */
internal val EnableFlagsConfigurer: d.() -> Unit = {
  a(bottom = true)
}
