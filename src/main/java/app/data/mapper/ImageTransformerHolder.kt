/*
 * Holds a single ImageResponseTransformer, exposed as a public read-only property.
 */
package app.data.mapper

class ImageTransformerHolder(val imageResponseTransformer: ImageResponseTransformer)
