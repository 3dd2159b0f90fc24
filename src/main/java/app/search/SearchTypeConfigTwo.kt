package app.search

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Stateless, so the single instance can be shared by every caller.
 */
object SearchTypeConfigTwo : Function1<InsetterApplyTypeDsl, Unit> {
    override fun invoke(config: InsetterApplyTypeDsl) {
                // only the second flag (top) is passed, the others keep their defaults
                config.margin(top = true)
            }
}
