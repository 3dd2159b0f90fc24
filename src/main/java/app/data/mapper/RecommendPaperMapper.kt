/*
 * Turns a recommendation response into the app's News model in one pass, and replaces many absent
 * values with fixed defaults. Type, video, image, resource and compilation data go to the injected
 * mappers, while the titles, the display time and the video URL are worked out here. The display
 * time depends on the device's default time zone and locale at the moment of the call.
 */
package app.data.mapper

import app.model.ClusterTypes
import app.model.ContentType
import app.model.News
import app.model.PaperKind
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import ru.rambler.featuring.data.models.RecommendPaperResponse
import ru.rambler.featuring.data.models.ResourceResponse
import java.util.Locale
import timber.log.Timber

class RecommendPaperMapper(
    private val imageResponseTransformer: ImageResponseTransformer,
    private val resourceResponseTransformer: ResourceResponseMapper,
    private val typesResponseTransformer: TypesResponseMapper,
    private val videoResponseTransformer: VideoResponseMapper,
    private val compilationResponseTransformer: CompilationResponseTransformer
) {
    /**
     * Recommendation results never carry a sharing URL or favourite state, so those are fixed to
     * null and false, while showId and rcmId pass through unchanged. isVideoEnabled depends only
     * on the video object, so a response that has just videoUrl still reports false.
     */
    fun transform(data: RecommendPaperResponse): News {
        // A missing type becomes a plain text announcement; a missing resource becomes a
        // placeholder with id and ramblerId 0.
        return News(
            id = data.id,
            type = data.type?.let(typesResponseTransformer::map)
                ?: ClusterTypes(
                    clusterType = ContentType.TEXT,
                    displayType = PaperKind.ANNOUNCEMENT,
                    infoResponse = null
                ),
            portalId = data.ramblerId,
            title = data.shortTitle?.takeIf { it.isNotEmpty() } ?: data.title,
            originalTitle = data.title,
            annotation = data.annotation,
            body = data.body,
            // Today's papers show only the time, older ones the date as well
            publicationTime = data.publicationTime?.let {
                // DateTime.parse expects ISO-8601 text and throws on malformed input, and that
                // exception leaves transform. withZone keeps the same instant but moves its fields
                // into the device zone before the date checks below.
                DateTime.parse(it).withZone(DateTimeZone.getDefault()).let { publicationDateTime ->
                    Timber.d((DateTime().zone == publicationDateTime.zone).toString())
                    if (publicationDateTime.toLocalDate() == LocalDate()) {
                        publicationDateTime.toString("Сегодня, H:mm", Locale.getDefault())
                    } else {
                        // A paper from an earlier day of the current year leaves out the year,
                        // while one from a prior year includes it.
                        if (DateTime().year == publicationDateTime.year) {
                            publicationDateTime.toString("d MMM, H:mm", Locale.getDefault())
                        } else {
                            publicationDateTime.toString("d MMM YYYY, H:mm", Locale.getDefault())
                        }
                    }
                }
            } ?: "",
            modificationTime = data.modificationTime ?: "",
            author = data.author,
            videoUrl = data.videoUrl ?: data.video?.url ?: "",
            video = data.video?.let(videoResponseTransformer::map),
            trash = data.trash ?: false,
            images = data.images?.map(imageResponseTransformer::transform) ?: emptyList(),
            resource = resourceResponseTransformer.map(
                data.resource ?: ResourceResponse(0, 0, "Женский", "")
            ),
            compilation = data.compilation ?: false,
            compilationElements = data.compilationElements?.map(compilationResponseTransformer::transform)
                ?: emptyList(),
            isVideoEnabled = data.video != null,
            sharingUrl = null,
            isFavorite = false,
            showId = data.showId,
            rcmId = data.rcmId
        )
    }
}
