package app.data.mapper.paper

import app.model.Image
import app.model.ImageType
import app.paper.model.media.ImageModel

class ImageResponseMapper {
    /**
     * Type is the first ImageType whose type equals the stored imageType, or null when none matches.
     */
    fun map(data: ImageModel) = Image(
        imageId = data.id,
        url = data.url,
        title = data.title,
        background = data.background,
        description = data.description,
        width = data.width,
        height = data.height,
        imageType = ImageType.values().find { it.type == data.imageType }
    )
}
