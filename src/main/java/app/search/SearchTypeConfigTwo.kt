package app.search

/**
 * Stateless, so the single instance can be shared by every caller.
 */
object SearchTypeConfigTwo : Function1<l0.a.a.d, Unit> {
    override fun invoke(config: l0.a.a.d) {
                // only the second flag is passed, the mask keeps the defaults of the others
                l0.a.a.d.b(config, false, true, false, false, false, false, 61)
            }
}
