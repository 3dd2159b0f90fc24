/*
 * Insetter type block that enables only padding's second flag.
 */
package app.news.compilation

val CompilationTypeConfig: dev.chrisbanes.insetter.InsetterApplyTypeDsl.() -> Unit = {
    padding(false, true, false, false, false, false)
}
