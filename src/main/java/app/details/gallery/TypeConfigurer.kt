package app.details.gallery

import l0.a.a.d

/**
 * Stateless object, so one shared instance serves every builder call.
 */
object TypeConfigurer : (d) -> Unit {
    override fun invoke(builder: d) {
        // Only the second option is turned on.
        builder.a(false, true)
    }
}
