package app.search

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Stateless, so the single instance can be shared by every caller.
 */
object SearchTypeConfigOne : Function1<InsetterApplyTypeDsl, Unit> {
    override fun invoke(config: InsetterApplyTypeDsl) {
                // only the fourth flag (bottom) is passed, the others keep their defaults
                config.padding(bottom = true)
            }
}
