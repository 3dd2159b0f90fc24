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
        // Every method casts featuringService to PapersRepository, so any other implementation
        // throws ClassCastException.
        val component = (this as PapersRepository)
        component.executeRequest(component.featuringApi.createUser(CreateUserParams(deviceId)))
    }

    /**
     * Emits a success holding null when the paper is not among the favorites.
     */
    fun getFavorite(paperId: Int): Observable<Result<News?>> = with(featuringService) {
        val component = (this as PapersRepository)
        component.papersRepository.observeAll()
                .map { entities -> entities.map { entity -> component.paperDomainTransformer.transform(entity) } }
                .map { news -> Result.success(news.firstOrNull { it.paperId == paperId }) }
    }

    fun getFavorites(): Observable<List<News>> = with(featuringService) {
        val component = (this as PapersRepository)
        component.papersRepository.observeAll()
                .map { entities -> entities.map { entity -> component.paperDomainTransformer.transform(entity) } }
    }

    fun getLocalFavorite(paperId: Int): Maybe<News> = with(featuringService) {
        val component = (this as PapersRepository)
        component.papersRepository.getById(paperId).map { entity ->
            component.paperDomainTransformer.transform(entity)
        }
    }

    fun loadNews(paperId: Int): Single<News> = with(featuringService) {
        val component = (this as PapersRepository)
        component.executeRequest(component.featuringApi.getNews(paperId))
                .doOnSuccess { newsResponse ->
                    if (newsResponse.isFavorite == true) {
                        // The response is cached before mapping, and only when isFavorite is
                        // exactly true; null counts as not favorite.
                        component.papersRepository.save(component.paperEntityTransformer.transform(newsResponse))
                    }
                }
                .map { component.paperResponseTransformer.transform(it) }
    }

    fun loadTops(topType: ContentKind): Single<List<News>> = with(featuringService) {
        val component = (this as PapersRepository)
        // API value of the top type
        val type = when (topType.ordinal) {
            0 -> "main"
            1 -> "story"
            else -> throw NoWhenBranchMatchedException()
        }
        component.executeRequest(component.featuringApi.getTopNews(type, 15))
                .map { list -> list.map { component.paperResponseTransformer.transform(it) } }
    }

    fun loadRecommend(paperId: Int, paperType: PaperType): Single<List<News>> = with(featuringService) {
        val component = (this as PapersRepository)
        // API value of the paper type
        val type = when (paperType.ordinal) {
            0 -> "Text"
            1 -> "Mixed"
            2 -> "Gallery"
            3 -> "Video"
            else -> throw NoWhenBranchMatchedException()
        }
        // Filtering runs inside the request before executeRequest wraps it. The source paper is
        // dropped from its own recommendations.
        val recommendations = component.featuringApi.getRecommendNews(paperId, type)
                .map { list ->
                    list
                            .map { component.recommendPaperResponseTransformer.transform(it) }
                            .filter { it.id != paperId }
                            .filter {
                                // Gallery results need at least one secondary image and video
                                // results need a video. All other types pass through.
                                when (paperType) {
                                    PaperType.GALLERY -> it.images.any { image -> image.imageType == ImageType.SECONDARY }
                                    PaperType.VIDEO -> it.video != null
                                    else -> true
                                }
                            }
                }
        component.executeRequest(recommendations)
    }

    fun updateFavorite(news: News, isFavorite: Boolean): Completable = with(deviceInfoRepository) {
        if (isFavorite) {
            with(featuringService) {
                val component = (this as PapersRepository)
                val api = component.featuringApi.removeFavorite(getDeviceId(), news.paperId)
                        .doOnComplete { component.papersRepository.deleteById(news.paperId) }
                component.executeRequest(api)
            }
        } else {
            with(featuringService) {
                val component = (this as PapersRepository)
                // After adding, the paper is fetched again and flagged favorite locally before
                // caching. The cache then holds full content even if the response's flag is unset.
                val api = component.featuringApi.addFavorite(getDeviceId(), news.paperId)
                        .andThen(component.featuringApi.getNews(news.paperId))
                        .doOnSuccess { newsResponse ->
                            newsResponse.isFavorite = true
                            component.papersRepository.save(component.paperEntityTransformer.transform(newsResponse))
                        }
                        .ignoreElement()
                component.executeRequest(api)
            }
        }
    }

    /** The papers of a compilation (or story), through PapersRepository. */
    fun loadCompilation(compilationId: Int): Single<List<News>> =
        (featuringService as PapersRepository).getCompilationPapers(compilationId)
}
