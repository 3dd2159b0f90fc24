/*
 * Bundles the image mapper that TypesTransformer uses for a quote's author image.
 */
package app.data.mapper.paper

class InfoResponseMapper(
    val imageResponseTransformer: ImageResponseMapper
)
