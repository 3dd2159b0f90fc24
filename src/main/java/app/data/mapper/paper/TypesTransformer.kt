/*
 * Mirrors TypesResponseMapper for the paper model's ClusterTypes, imported as PaperTypes. The
 * cluster type is always parsed, and the display type and quote are built only when present. The
 * quote's author image is mapped by InfoResponseMapper's ImageResponseMapper.
 */
package app.data.mapper.paper

import app.data.mapper.EventTypeTransformer
import app.data.mapper.MediaTypeParser
import app.model.ClusterTypes
import app.model.Quote
import app.paper.model.media.ClusterTypes as PaperTypes

class TypesTransformer(
    private val paperTypeResponseTransformer: MediaTypeParser,
    private val displayTypeResponseTransformer: EventTypeTransformer,
    private val infoResponseTransformer: InfoResponseMapper
) {
    fun map(data: PaperTypes) = ClusterTypes(
        clusterType = paperTypeResponseTransformer.parse(data.clusterType),
        displayType = data.displayType?.let {
            // A type block that is present but has a null displayType keeps it null; PaperMapper
            // applies ANNOUNCEMENT only when the whole block is missing.
            displayTypeResponseTransformer.toEventType(it)
        },
        infoResponse = data.info?.let { paperModel ->
            Quote(
                quote = paperModel.quote,
                author = paperModel.author,
                authorRole = paperModel.authorRole,
                authorImage = paperModel.authorImage?.let {
                    infoResponseTransformer.imageResponseTransformer.map(it)
                },
                value = paperModel.value,
                title = paperModel.title
            )
        }
    )
}
