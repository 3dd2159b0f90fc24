package ru.rambler.media_app.data.entity

import nb.b_2

class InfoEntity(
    @b_2(name = "quote") val quote: String?,
    @b_2(name = "author") val author: String?,
    @b_2(name = "author_role") val authorRole: String?,
    @b_2(name = "value") val value: String?,
    @b_2(name = "title") val title: String?,
    var authorImageId: Int? = null,
    var paperId: Int? = null
) {

    /**
     * These two are body properties, so they are null until set. authorImageId and paperId carry
     * no b_2 name.
     */
    @b_2(name = "images")
    var images: List<StoryImageEntity>? = null

    @b_2(name = "author_image")
    var authorImage: ImageEntity? = null
}
