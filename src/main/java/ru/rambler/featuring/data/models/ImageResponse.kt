/*
 * Describes one image record read from JSON, mapping snake_case keys such as rambler_id and
 * image_type onto Kotlin properties. The id, url, background, width and height properties are
 * required; the other six may be null.
 */
package ru.rambler.featuring.data.models

import app.papers.data.kind.ImageKind
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "rambler_id")
    val ramblerId: Int?,
    @Json(name = "url")
    val url: String,
    @Json(name = "background")
    val background: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "source_alias")
    val sourceAlias: String?,
    @Json(name = "source_url")
    val sourceUrl: String?,
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int,
    @Json(name = "image_type")
    val imageType: ImageKind?,
)
