package app.details.gallery

import l0.a.a.e

/**
 * Stateless object, so one instance is reused for every call.
 */
object InsetsConfigurer : (e) -> Unit {
    override fun invoke(builder: e) {
        // Turns on the third option and configures it with TypeConfigurer.
        builder.a(false, false, true, false, false, false, false, false, TypeConfigurer)
    }
}
