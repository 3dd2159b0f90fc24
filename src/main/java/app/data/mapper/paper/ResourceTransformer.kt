package app.data.mapper.paper

import android.content.Context

/**
 * Holds only the context PaperMapper passes to PublicationBrand.findColor.
 */
class ResourceTransformer(
    val context: Context
)
