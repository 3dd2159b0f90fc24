/*
 * Bundles the image and types mappers that PaperMapper uses to build compilation elements.
 */
package app.data.mapper.paper

class CompilationResponseMapper(
    val imageTransformer: ImageResponseMapper,
    val typesTransformer: TypesTransformer
)
