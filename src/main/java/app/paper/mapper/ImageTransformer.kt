/*
 * Copies an ImageResponse field by field into a PaperCover, passing imageType's type value, or
 * null when imageType is missing.
 */
package app.paper.mapper

import app.paper.model.media.PaperCover
import ru.rambler.featuring.data.models.ImageResponse

class ImageTransformer {

    fun transform(data: ImageResponse): PaperCover {
        return PaperCover(data.id, data.ramblerId, data.url, data.background, data.description,
                data.title, data.sourceAlias, data.sourceUrl, data.width, data.height,
                data.imageType?.type)
    }
}
