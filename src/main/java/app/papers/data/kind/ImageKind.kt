/*
 * Serialized image kinds, which Moshi reads from "Primary" and "Secondary" through their @Json
 * names.
 */
package app.papers.data.kind

import com.squareup.moshi.Json

enum class ImageKind(val type: String) {
    @Json(name = "Primary")
    PRIMARY("Primary"),
    @Json(name = "Secondary")
    SECONDARY("Secondary")
}
