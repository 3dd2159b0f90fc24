package app.details.gallery

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Stateless object, so one shared instance serves every builder call.
 */
object TypeConfigurer : (InsetterApplyTypeDsl) -> Unit {
    override fun invoke(builder: InsetterApplyTypeDsl) {
        // Only vertical padding is turned on.
        builder.padding(false, true)
    }
}
