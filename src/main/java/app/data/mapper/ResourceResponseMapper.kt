/*
 * Copies a resource response into a Resource field by field, and adds a color that
 * PublicationBrand.findColor picks from the context and the response title.
 */
package app.data.mapper

import android.content.Context
import app.model.Resource
import ru.rambler.featuring.data.models.ResourceResponse

class ResourceResponseMapper(
    private val context: Context
) {
    fun map(data: ResourceResponse) = Resource(
        resourceId = data.id,
        title = data.title,
        serviceId = data.ramblerId,
        url = data.url,
        colorRes = PublicationBrand.findColor(context, data.title)
    )
}
