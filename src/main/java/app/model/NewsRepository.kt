/*
 * Serves news by casting the injected FeaturingService to PapersRepository inside every method, so
 * any other implementation makes each call throw ClassCastException. Each method then combines
 * featuringApi calls, the executeRequest wrapper, itemStore and the transformers. Remote loads map
 * responses to News. itemStore holds the local favorites: a paper is written when it loads flagged
 * as favorite or is added, and deleted when it is removed. The observing methods map whatever
 * itemStore's observeAll emits.
 */
package app.model

import app.device.DeviceInfoRepository
import app.media.ContentKind
import app.news.data.PapersRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.rambler.featuring.data.models.CreateUserParams

/**
 * Reads and changes news through the featuring service, whose only implementation is [PapersRepository].
 */
class NewsRepository(val featuringService: FeaturingService, val deviceInfoRepository: DeviceInfoRepository) {

    /**
     * Registers this device as a user of the featuring API.
     */
    fun createUser(): Completable = with(featuringService) {
        val deviceId = deviceInfoRepository.getDeviceId()
        val repository = (this as PapersRepository)
        repository.executeRequest(repository.featuringApi.createUser(CreateUserParams(deviceId)))
    }

    /**
     * Maps every stored entity, then emits a success Result holding the first News whose paperId
     * matches, or null when none does, so a missing favorite is not an error.
     */
    fun getFavorite(paperId: Int): Observable<Result<News?>> = with(featuringService) {
        val repository = (this as PapersRepository)
        repository.itemStore.observeAll()
                .map { entities -> entities.map { entity -> repository.paperDomainTransformer.transform(entity) } }
                .map { news -> Result.success(news.firstOrNull { it.paperId == paperId }) }
    }

    fun getFavorites(): Observable<List<News>> = with(featuringService) {
        val repository = (this as PapersRepository)
        repository.itemStore.observeAll()
                .map { entities -> entities.map { entity -> repository.paperDomainTransformer.transform(entity) } }
    }

    /**
     * Reads only the stored copy by id, with no network call.
     */
    fun getLocalFavorite(paperId: Int): Maybe<News> = with(featuringService) {
        val repository = (this as PapersRepository)
        repository.itemStore.getById(paperId).map { entity ->
            repository.paperDomainTransformer.transform(entity)
        }
    }

    fun loadNews(paperId: Int): Single<News> = with(featuringService) {
        val repository = (this as PapersRepository)
        repository.executeRequest(repository.featuringApi.getNews(paperId))
                .doOnSuccess { newsResponse ->
                    if (newsResponse.isFavorite == true) {
                        // Only responses whose isFavorite is true are saved, with null counting as
                        // false, and the save happens before the response is mapped to News.
                        repository.itemStore.save(repository.paperEntityTransformer.transform(newsResponse))
                    }
                }
                .map { repository.paperResponseTransformer.transform(it) }
    }

    fun loadTops(topType: ContentKind): Single<List<News>> = with(featuringService) {
        val repository = (this as PapersRepository)
        // API value of the top type
        val type = when (topType) {
            ContentKind.COMMON -> "main"
            ContentKind.STORY -> "story"
        }
        // Asks for 15 items of the mapped type; for example, ContentKind.STORY requests "story".
        repository.executeRequest(repository.featuringApi.getTopNews(type, 15))
                .map { list -> list.map { repository.paperResponseTransformer.transform(it) } }
    }

    fun loadRecommend(paperId: Int, paperType: PaperType): Single<List<News>> = with(featuringService) {
        val repository = (this as PapersRepository)
        // API value of the paper type
        val type = when (paperType) {
            PaperType.TEXT -> "Text"
            PaperType.MIXED -> "Mixed"
            PaperType.GALLERY -> "Gallery"
            PaperType.VIDEO -> "Video"
            else -> throw NoWhenBranchMatchedException()
        }
        // The mapping and filters are attached to the raw API call, and the whole chain is passed
        // through executeRequest afterwards; the first filter drops the source paper from its own
        // recommendations.
        val recommendations = repository.featuringApi.getRecommendNews(paperId, type)
                .map { list ->
                    list
                            .map { repository.recommendPaperResponseTransformer.transform(it) }
                            .filter { it.id != paperId }
                            .filter {
                                // GALLERY keeps only items with at least one SECONDARY image and
                                // VIDEO keeps only items with a video; TEXT and MIXED keep every
                                // item.
                                when (paperType) {
                                    PaperType.GALLERY -> it.images.any { image -> image.imageType == ImageType.SECONDARY }
                                    PaperType.VIDEO -> it.video != null
                                    else -> true
                                }
                            }
                }
        repository.executeRequest(recommendations)
    }

    fun updateFavorite(news: News, isFavorite: Boolean): Completable = with(deviceInfoRepository) {
        // isFavorite is the current state, so true means the favorite is being removed and false
        // means it is being added.
        if (isFavorite) {
            with(featuringService) {
                val repository = (this as PapersRepository)
                // The local entity is deleted only after the remote removal completes, so a failed
                // request leaves it stored.
                val api = repository.featuringApi.removeFavorite(getDeviceId(), news.paperId)
                        .doOnComplete { repository.itemStore.deleteById(news.paperId) }
                repository.executeRequest(api)
            }
        } else {
            with(featuringService) {
                val repository = (this as PapersRepository)
                // After adding, the paper is fetched again and stored with isFavorite forced to
                // true whatever the response carried; ignoreElement then drops the response so
                // both branches return a Completable.
                val api = repository.featuringApi.addFavorite(getDeviceId(), news.paperId)
                        .andThen(repository.featuringApi.getNews(news.paperId))
                        .doOnSuccess { newsResponse ->
                            newsResponse.isFavorite = true
                            repository.itemStore.save(repository.paperEntityTransformer.transform(newsResponse))
                        }
                        .ignoreElement()
                repository.executeRequest(api)
            }
        }
    }

    /** The papers of a compilation (or story), through PapersRepository. */
    fun loadCompilation(compilationId: Int): Single<List<News>> =
        (featuringService as PapersRepository).getCompilationPapers(compilationId)
}
