package app.news.compilation

/**
 * Same arguments as StoryTypeConfig and CompilationTypeConfig, on the same receiver type.
 */
val ListTypeConfig: l0.a.a.d.() -> Unit = {
    a(false, true, false, false, false, false)
}
