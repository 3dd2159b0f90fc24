package app.feature.paper.video

import l0.a.a.d

/**
 * Sets only top. Any other arguments of a stay at their defaults.
 */
internal val DisableFlagsConfigurer: d.() -> Unit = {
  a(top = true)
}
