/*
 * Converts a TypesResponse into ClusterTypes, copying the cluster and display types and building
 * an InfoModel only when info is present.
 */
package app.paper.mapper

import app.paper.model.media.ClusterTypes
import app.paper.model.media.InfoModel
import ru.rambler.featuring.data.models.TypesResponse

class TypesTransformer(val infoTransformer: InfoTransformer) {
    fun transform(data: TypesResponse): ClusterTypes {
        with(data) {
            return ClusterTypes(clusterType, displayType, infoResponse?.let {
                with(infoTransformer) {
                    // Here imageTransformer is infoTransformer's property, reached through the
                    // with receiver; a missing author image stays null.
                    InfoModel(it.quote, it.author, it.authorRole,
                            it.value, it.title, it.authorImage?.let { image ->
                        imageTransformer.transform(image)
                    })
                }
            })
        }
    }
}
