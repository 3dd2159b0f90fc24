/*
 * Declares ImageTypeTransformer, a class with no members, which ImageResponseTransformer's
 * constructor takes.
 */
package app.data.mapper

class ImageTypeTransformer {
}
