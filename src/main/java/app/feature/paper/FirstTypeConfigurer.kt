package app.feature.paper

import l0.a.a.d

/**
 * Block run with a d receiver. It passes four flags and only the last is true.
 */
val FirstTypeConfigurer: d.() -> Unit = {
    a(false, false, false, true)
}
