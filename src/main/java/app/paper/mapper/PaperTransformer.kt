/*
 * Converts a PaperResponse into a Paper in two stages. First the constructor receives the scalar
 * fields, images and resource; then video and compilations are assigned on the built object.
 * Nested types, images and compilation elements are handed to the injected transformers, which are
 * brought in as with receivers, so names inside those blocks resolve to the receiver's members
 * first. Optional lists and objects that are null in the response stay null in the Paper.
 */
package app.paper.mapper

import app.paper.converter.PaperType
import app.paper.model.Paper
import app.paper.model.PaperCollection
import app.paper.model.PaperDownload
import app.paper.model.media.PaperResource
import app.paper.model.media.ClusterTypes
import ru.rambler.featuring.data.models.PaperResponse

class PaperTransformer(
        private val imageTransformer: ImageTransformer,
        private val resourceTransformer: ResourceTransformer,
        private val typesTransformer: TypesTransformer,
        private val videoTransformer: VideoTransformer,
        private val compilationTransformer: MediaTransformers
) {

    fun transform(data: PaperResponse): Paper {
        with(data) {
            // Converted once here and passed to the constructor; stays null when the response
            // carries no type.
            var types: ClusterTypes? = null
            type?.let {
                types = typesTransformer.transform(it)
            }

            // Missing trash and compilation flags become false, and the kind starts as
            // PaperType.NONE.
            val paper = with(Paper(id, ramblerId, title, shortTitle, annotation, body, publicationTime,
                    modificationTime, author, videoUrl, videoId, trash ?: false,
                    compilation ?: false, sharingUrl, isFavorite, null, PaperType.NONE, images?.map {
                with(imageTransformer) {
                    transform(it)
                }
            }, resource?.let {
                // The resource fields are copied directly into a PaperResource.
                with(resourceTransformer) {
                    PaperResource(it.id, it.ramblerId, it.title, it.url)
                }
            }, types)) {
                this
            }

            // video and compilations are set after construction, so Paper must expose them as
            // mutable properties.
            with(videoTransformer) {
                with(paper) {
                    // A missing video leaves it null.
                    video = data.video?.let {
                        PaperDownload(it.id, it.url, it.image, it.title, it.description,
                                it.resource, it.resourceUrl, it.duration, it.views,
                                it.publicationTime, PaperType.NONE)
                    }
                    compilations = compilationElements?.map {
                        // Inside this block, typesTransformer and imageTransformer resolve to
                        // compilationTransformer's properties rather than this class's own,
                        // because the innermost with receiver wins.
                        with(compilationTransformer) {
                            PaperCollection(it.id, it.ramblerId, it.title, it.shortTitle,
                                    it.annotation, PaperType.NONE,
                                    types = typesTransformer.transform(it.typesResponse), images = it.images?.map {
                                with(imageTransformer) {
                                    transform(it)
                                }
                            })
                        }
                    }
                }
            }

            return paper
        }
    }
}
