/*
 * Holds only the context that PaperMapper needs to format video duration labels.
 */
package app.data.mapper.paper

import android.content.Context

class VideoTransformer(
    val context: Context
)
