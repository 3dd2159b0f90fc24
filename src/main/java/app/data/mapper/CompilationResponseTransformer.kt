/*
 * Builds a domain Compilation from a CompilationResponse, passing the type to TypesResponseMapper
 * and each image to ImageResponseTransformer.
 */
package app.data.mapper

import app.model.Compilation
import ru.rambler.featuring.data.models.CompilationResponse

class CompilationResponseTransformer(
    private val imageResponseTransformer: ImageResponseTransformer,
    private val typesResponseTransformer: TypesResponseMapper
) {
    fun transform(data: CompilationResponse) = Compilation(
        id = data.id,
        type = typesResponseTransformer.map(data.typesResponse),
        ramblerId = data.ramblerId,

        title = data.title,
        shortTitle = data.shortTitle,
        annotation = data.annotation,

        images = data.images?.map(imageResponseTransformer::transform)
    )
}
