package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json

class InfoEntity(
    @Json(name = "quote") val quote: String?,
    @Json(name = "author") val author: String?,
    @Json(name = "author_role") val authorRole: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "title") val title: String?,
    var authorImageId: Int? = null,
    var paperId: Int? = null
) {

    /**
     * These two are body properties, so they are null until set. authorImageId and paperId carry
     * no Json name.
     */
    @Json(name = "images")
    var images: List<StoryImageEntity>? = null

    @Json(name = "author_image")
    var authorImage: ImageEntity? = null
}
