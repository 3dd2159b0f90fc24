/*
 * Groups an ImageTransformer and a TypesTransformer used for compilation elements.
 */
package app.paper.mapper

class MediaTransformers(
        val imageTransformer: ImageTransformer,
        val typesTransformer: TypesTransformer
)
