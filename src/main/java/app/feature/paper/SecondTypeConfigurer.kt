package app.feature.paper

import l0.a.a.d

/**
 * Block run with a d receiver. It passes two flags and the second is true.
 */
val SecondTypeConfigurer: d.() -> Unit = {
    a(false, true)
}
