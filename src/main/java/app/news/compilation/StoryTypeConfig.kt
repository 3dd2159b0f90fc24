package app.news.compilation

/**
 * Same arguments as ListTypeConfig and CompilationTypeConfig, on the same receiver type.
 */
val StoryTypeConfig: l0.a.a.d.() -> Unit = {
    a(false, true, false, false, false, false)
}
