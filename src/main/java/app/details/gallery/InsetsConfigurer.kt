package app.details.gallery

import dev.chrisbanes.insetter.InsetterDsl

/**
 * Stateless object, so one instance is reused for every call.
 */
object InsetsConfigurer : (InsetterDsl) -> Unit {
    override fun invoke(builder: InsetterDsl) {
        // Turns on the status bars and configures them with TypeConfigurer.
        builder.type(false, false, true, false, false, false, false, false, TypeConfigurer)
    }
}
