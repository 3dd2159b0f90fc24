/*
 * Converts a response's type block into ClusterTypes. The cluster type is always parsed, while the
 * display type and the quote are built only when present. The quote's author image goes through
 * the holder's image transformer.
 */
package app.data.mapper

import app.model.ClusterTypes
import app.model.Quote
import ru.rambler.featuring.data.models.TypesResponse

class TypesResponseMapper(
    private val paperTypeResponseTransformer: MediaTypeParser,
    private val displayTypeResponseTransformer: EventTypeTransformer,
    private val infoResponseTransformer: ImageTransformerHolder
) {
    fun map(data: TypesResponse) = ClusterTypes(
        clusterType = paperTypeResponseTransformer.parse(data.clusterType),
        displayType = data.displayType?.let {
            // A null displayType stays null here; RecommendPaperMapper applies ANNOUNCEMENT only
            // when the whole type block is missing.
            displayTypeResponseTransformer.toEventType(it)
        },
        infoResponse = data.infoResponse?.let { paperInfoResponse ->
            Quote(
                quote = paperInfoResponse.quote,
                author = paperInfoResponse.author,
                authorRole = paperInfoResponse.authorRole,
                authorImage = paperInfoResponse.authorImage?.let {
                    infoResponseTransformer.imageResponseTransformer.transform(it)
                },
                value = paperInfoResponse.value,
                title = paperInfoResponse.title
            )
        }
    )
}
