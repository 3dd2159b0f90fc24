/*
 * Copies an ImageResponse field by field into the domain Image, translating the serialized
 * ImageKind into ImageType.
 */
package app.data.mapper

import app.model.Image
import app.model.ImageType
import app.papers.data.kind.ImageKind
import ru.rambler.featuring.data.models.ImageResponse

class ImageResponseTransformer(
    private val imageTypeResponseTransformer: ImageTypeTransformer
) {
    fun transform(data: ImageResponse) = Image(
        imageId = data.id,
        url = data.url,
        title = data.title,
        background = data.background,
        description = data.description,
        width = data.width,
        height = data.height,
        imageType = when (data.imageType) {
            // A missing kind stays null; because the when covers every ImageKind, a new kind fails
            // compilation until it is added here.
            null -> null
            ImageKind.PRIMARY -> ImageType.PRIMARY
            ImageKind.SECONDARY -> ImageType.SECONDARY
        }
    )
}
