/*
 * Declares PaperTypeTransformer, a class with no members, which PapersRepository's constructor
 * takes.
 */
package app.data.mapper

class PaperTypeTransformer {
}
