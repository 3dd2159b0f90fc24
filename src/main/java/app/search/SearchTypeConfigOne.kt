package app.search

/**
 * Stateless, so the single instance can be shared by every caller.
 */
object SearchTypeConfigOne : Function1<l0.a.a.d, Unit> {
    override fun invoke(config: l0.a.a.d) {
                // only the fourth flag is passed, the mask keeps the defaults of the others
                l0.a.a.d.a(config, false, false, false, true, false, false, 55)
            }
}
