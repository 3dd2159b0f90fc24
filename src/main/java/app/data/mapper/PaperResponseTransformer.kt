/*
 * Converts a PaperResponse into the News model, putting defaults in place of many optional
 * response fields so that News receives non-null values. Nested types, images, videos, resources
 * and compilation elements go to the injected mappers. The publication time becomes a display
 * string relative to the current device time, computed once per call when the paper is
 * transformed.
 */
package app.data.mapper

import app.model.ClusterTypes
import app.model.ContentType
import app.model.News
import app.model.PaperKind
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import timber.log.Timber
import java.util.Locale
import ru.rambler.featuring.data.models.PaperResponse
import ru.rambler.featuring.data.models.ResourceResponse

class PaperResponseTransformer(
    private val imageResponseTransformer: ImageResponseTransformer,
    private val resourceResponseTransformer: ResourceResponseMapper,
    private val typesResponseTransformer: TypesResponseMapper,
    private val videoResponseTransformer: VideoResponseMapper,
    private val compilationResponseTransformer: CompilationResponseTransformer
) {
    fun transform(data: PaperResponse) = run {
        // A missing type becomes TEXT content of kind ANNOUNCEMENT. The title prefers a non-empty
        // shortTitle, so shortTitle "" falls back to title. videoUrl falls back to the nested
        // video's url, then "". A missing resource becomes a placeholder ResourceResponse, and a
        // null publication time gives an empty string.
        News(
            id = data.id,
            type = data.type?.let(typesResponseTransformer::map)
                ?: ClusterTypes(ContentType.TEXT, PaperKind.ANNOUNCEMENT, null),
            portalId = data.ramblerId,
            title = data.shortTitle?.takeIf(String::isNotEmpty) ?: data.title,
            originalTitle = data.title,
            annotation = data.annotation,
            body = data.body,
            publicationTime = data.publicationTime?.let { publicationTime ->
                DateTime().let { current ->
                    DateTime.parse(publicationTime)
                        .withZone(DateTimeZone.getDefault())
                        .also { Timber.d((current.toLocalDate() == it.toLocalDate()).toString()) }
                        .let {
                            // Both times are compared in the device's default zone, so "today"
                            // follows the device's calendar day rather than the server's.
                            when {
                                // A paper published today at 09:05 prints as the literal word
                                // followed by "9:05".
                                it.toLocalDate() == current.toLocalDate() -> DateTimeFormat.forPattern("Сегодня, H:mm").withLocale(
                                    Locale.getDefault()
                                ).print(it)
                                // Within the current year the year is dropped: 3 March at 14:07
                                // prints as "3 Mar, 14:07" in an English locale. Older dates keep
                                // the year.
                                it.year == current.year -> DateTimeFormat.forPattern("d MMM, H:mm").withLocale(
                                    Locale.getDefault()
                                ).print(it)
                                else -> DateTimeFormat.forPattern("d MMM YYYY, H:mm").withLocale(Locale.getDefault()).print(it)
                            }
                        }
                }
            }.orEmpty(),
            modificationTime = data.modificationTime.orEmpty(),
            author = data.author,
            videoUrl = data.videoUrl ?: data.video?.url.orEmpty(),
            video = data.video?.let(videoResponseTransformer::map),
            trash = data.trash ?: false,
            images = data.images?.map(imageResponseTransformer::transform) ?: emptyList(),
            resource = resourceResponseTransformer.map(data.resource ?: ResourceResponse(0, 0, "Женский", "")),

            compilation = data.compilation ?: false,
            compilationElements = data.compilationElements?.map(compilationResponseTransformer::transform) ?: emptyList(),
            isVideoEnabled = data.video != null,
            sharingUrl = data.sharingUrl,
            isFavorite = data.isFavorite ?: false,
            showId = null,
            rcmId = null
        )
    }
}
