package app.feature.story

object StoryImageTypeInit : (l0.a.a.d) -> Unit {

    override fun invoke(builder: l0.a.a.d) {
        // Same flags as StoryTextTypeInit; only the second flag is true.
        builder.a(false, true, false, false, false, false)
    }
}
