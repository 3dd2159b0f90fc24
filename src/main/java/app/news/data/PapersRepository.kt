/*
 * Fetches papers from the featuring REST API, turns the responses into News, and keeps local
 * favourites in ItemStore in step with the server. Every network call is wrapped by executeRequest
 * from BaseRepository, which is built with the given ErrorMapper. Each mapping and storing step is
 * a separate function object constructed with this repository. Favourite reads come only from the
 * local store, while adding, removing and loading favourites change the server first and the store
 * afterwards.
 */
package app.news.data

import app.data.mapper.PaperResponseTransformer
import app.data.mapper.PaperTypeTransformer
import app.data.mapper.RecommendPaperMapper
import app.data.mapper.paper.PaperMapper
import app.error.ErrorMapper
import app.media.Marker
import app.model.FeaturingService
import app.paper.mapper.PaperTransformer
import app.presentation.flow.BaseRepository
import app.storage.ItemStore
import app.model.ContentType
import app.model.News
import app.paper.model.Paper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.rambler.featuring.data.models.CreateUserParams
import ru.rambler.featuring.data.models.PaperResponse
import ru.rambler.featuring.data.models.RecommendPaperResponse

class PapersRepository(
    @JvmField val featuringApi: FeaturingApi,
    @JvmField val itemStore: ItemStore,
    private val topTypeTransformer: Marker,
    @JvmField val paperResponseTransformer: PaperResponseTransformer,
    @JvmField val paperEntityTransformer: PaperTransformer,
    @JvmField val paperDomainTransformer: PaperMapper,
    @JvmField val recommendPaperResponseTransformer: RecommendPaperMapper,
    private val paperTypeTransformer: PaperTypeTransformer,
    serverExceptionTransformer: ErrorMapper
) : BaseRepository(serverExceptionTransformer), FeaturingService {

    /** One paper; a favourite in the response is stored locally first. */
    fun getNews(paperId: Int): Single<News> =
        executeRequest(featuringApi.getNews(paperId).doOnSuccess(PaperFlagConsumer(this)).map(SinglePaperMapper(this)))

    /**
     * Asks for at most 15 papers of the given top type.
     */
    fun getTopNews(topType: String): Single<List<News>> =
        executeRequest(featuringApi.getTopNews(topType, 15).map(PaperListAdapter(this)))

    /**
     * The server is asked for status "Approved" and paper type "Video", up to limit papers.
     */
    fun getVideos(limit: Int): Single<List<News>> =
        executeRequest(featuringApi.getVideo("Approved", "Video", limit).map(PaperListConverter(this)))

    fun getCompilationPapers(compilationId: Int): Single<List<News>> =
        executeRequest(featuringApi.getCompilationPapers(compilationId).map(PaperSourceMapper(this)))

    /** Search results; the favourites among them are stored locally before mapping. */
    fun search(query: String): Single<List<News>> =
        executeRequest(featuringApi.search(query).doOnSuccess(FavoritePaperSaver(this)).map(PaperResponseMapper(this)))

    /**
     * paperId and paperType are also handed to RecommendPaperFilter together with the response,
     * while apiType only goes to the server.
     */
    fun getRecommendations(paperId: Int, paperType: ContentType, apiType: String): Single<List<News>> =
        executeRequest(featuringApi.getRecommendNews(paperId, apiType).map(RecommendPaperFilter(this, paperId, paperType)))

    /**
     * Requests recommendations in pages of 40; page is passed on unchanged.
     */
    fun getRecommend(page: Int): Single<List<News>> =
        executeRequest(featuringApi.getRecommend(40, page).map(RecommendListMapper(this)))

    /**
     * Reads favourites from the local store, not the server, mapping each list the store emits.
     */
    fun observeFavorites(): Observable<List<News>> = itemStore.observeAll().map(EntityListMapper(this))

    /**
     * Never contacts the server; the result completes empty whenever the store's Maybe does.
     */
    fun getFavorite(paperId: Int): Maybe<News> = itemStore.getById(paperId).map(PaperEntityMapper(this))

    /** Adds on the server, then fetches the paper again and stores it as a favourite. */
    fun addFavorite(deviceId: String, paperId: Int): Completable = executeRequest(
        featuringApi.addFavorite(deviceId, paperId).andThen(featuringApi.getNews(paperId))
            .doOnSuccess(PaperMarkFavoriteConsumer(this)).ignoreElement()
    )

    /**
     * NewsHideAction runs only after the server delete completes, so a failed delete leaves local
     * state untouched.
     */
    fun removeFavorite(deviceId: String, news: News): Completable =
        executeRequest(featuringApi.removeFavorite(deviceId, news.id).doOnComplete(NewsHideAction(this, news)))

    /** Replaces the local favourites with the server's list. */
    fun loadFavorite(deviceId: String): Completable = executeRequest(
        featuringApi.getFavorite(deviceId).map(PaperMarkAllMapper(this)).doOnSuccess(PaperListSaver(this)).ignoreElement()
    )

    /**
     * Retrofit endpoints. Paths resolve relative to the configured base URL, except search, whose
     * leading slash resolves against the host root.
     */
    interface FeaturingApi {
        @GET("v1/papers/{paper_id}/")
        fun getNews(
            @Path("paper_id") paperId: Int
        ): Single<PaperResponse>

        @GET("v1/users/{device_id}/favorites/")
        fun getFavorite(
            @Path("device_id") deviceId: String
        ): Single<List<PaperResponse>>

        // PUT and DELETE share this path to add and remove one favourite paper for a device.
        @PUT("v1/users/{device_id}/favorites/papers/{paper_id}/")
        fun addFavorite(
            @Path("device_id") deviceId: String,
            @Path("paper_id") paperId: Int
        ): Completable

        @DELETE("v1/users/{device_id}/favorites/papers/{paper_id}/")
        fun removeFavorite(
            @Path("device_id") deviceId: String,
            @Path("paper_id") paperId: Int
        ): Completable

        // Sends a CreateUserParams object as the request body.
        @POST("v1/users/")
        fun createUser(
            @Body body: CreateUserParams
        ): Completable

        @GET("v1/papers/")
        fun getVideo(
            @Query("status") status: String,
            @Query("paper_type") paperType: String,
            @Query("limit") limit: Int
        ): Single<List<PaperResponse>>

        @GET("v1/papers/recommendations/")
        fun getRecommend(
            @Query("limit") limit: Int,
            @Query("page") page: Int
        ): Single<List<RecommendPaperResponse>>

        // topType becomes part of the path, and limit is sent as a query parameter.
        @GET("v1/tops/{top_type}/papers/")
        fun getTopNews(
            @Path("top_type") topType: String,
            @Query("limit") limit: Int
        ): Single<List<PaperResponse>>

        @GET("v1/compilations/{compilation_id}/papers/")
        fun getCompilationPapers(
            @Path("compilation_id") paperId: Int
        ): Single<List<PaperResponse>>

        // paper_type receives the apiType string from getRecommendations.
        @GET("v1/papers/{paper_id}/recommendations/")
        fun getRecommendNews(
            @Path("paper_id") paperId: Int,
            @Query("paper_type") paperType: String
        ): Single<List<RecommendPaperResponse>>

        @GET("/v1/search/")
        fun search(
            @Query("query") query: String
        ): Single<List<PaperResponse>>
    }
}
