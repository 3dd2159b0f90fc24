package app.news.compilation

/**
 * Same arguments as ListTypeConfig and StoryTypeConfig, on the same receiver type.
 */
val CompilationTypeConfig: l0.a.a.d.() -> Unit = {
    a(false, true, false, false, false, false)
}
