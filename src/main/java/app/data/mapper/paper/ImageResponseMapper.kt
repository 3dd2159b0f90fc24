package app.data.mapper.paper

import app.model.Image
import app.model.ImageType
import app.paper.model.media.PaperCover

class ImageResponseMapper {
    /**
     * Type is the first ImageType whose type equals the caption, or null when none matches.
     */
    fun map(data: PaperCover) = Image(
        id = data.imageId,
        image = data.url,
        logo = data.logo,
        background = data.background,
        color = data.color,
        width = data.width,
        height = data.height,
        type = ImageType.values().find { it.type == data.caption }
    )
}
