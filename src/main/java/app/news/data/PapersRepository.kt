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
import io.reactivex.Completable
import io.reactivex.Observable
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

/**
 * Passes the ErrorMapper to BaseRepository instead of keeping it as a field; the other mappers
 * convert between response, entity and domain paper models.
 */
class PapersRepository(
    private val featuringApi: FeaturingApi,
    private val papersRepository: ItemStore,
    private val topTypeTransformer: Marker,
    private val paperResponseTransformer: PaperResponseTransformer,
    private val paperEntityTransformer: PaperTransformer,
    private val paperDomainTransformer: PaperMapper,
    private val recommendPaperResponseTransformer: RecommendPaperMapper,
    private val paperTypeTransformer: PaperTypeTransformer,
    serverExceptionTransformer: ErrorMapper
) : BaseRepository(serverExceptionTransformer), FeaturingService {

    /**
     * Retrofit endpoints; except search, paths carry no leading slash, so they resolve under the
     * base URL's path.
     */
    interface FeaturingApi {
        @GET("v1/papers/{paper_id}/")
        fun getPaper(
            @Path("paper_id") paperId: Int
        ): Observable<PaperResponse>

        @GET("v1/users/{device_id}/favorites/")
        fun getFavorites(
            @Path("device_id") deviceId: String
        ): Observable<List<PaperResponse>>

        /**
         * PUT adds and DELETE removes the same resource, keyed by device id and paper id;
         * Completable ignores any response body.
         */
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

        @POST("v1/users/")
        fun createUser(
            @Body body: CreateUserParams
        ): Completable

        @GET("v1/papers/")
        fun getPapers(
            @Query("status") status: String,
            @Query("paper_type") paperType: String,
            @Query("limit") limit: Int
        ): Observable<List<PaperResponse>>

        /**
         * Pages through recommendations with limit items per page.
         */
        @GET("v1/papers/recommendations/")
        fun getRecommendedPapers(
            @Query("limit") limit: Int,
            @Query("page") page: Int
        ): Observable<List<RecommendPaperResponse>>

        @GET("v1/tops/{top_type}/papers/")
        fun getTopPapers(
            @Path("top_type") topType: String,
            @Query("limit") limit: Int
        ): Observable<List<PaperResponse>>

        @GET("v1/compilations/{compilation_id}/papers/")
        fun getCompilationPapers(
            @Path("compilation_id") paperId: Int
        ): Observable<List<PaperResponse>>

        /**
         * Recommendations for one paper, filtered by paper_type.
         */
        @GET("v1/papers/{paper_id}/recommendations/")
        fun getRecommendations(
            @Path("paper_id") paperId: Int,
            @Query("paper_type") paperType: String
        ): Observable<List<RecommendPaperResponse>>

        /**
         * The leading slash makes Retrofit resolve this from the host root, dropping any path in
         * the base URL, unlike every other endpoint here.
         */
        @GET("/v1/search/")
        fun searchPapers(
            @Query("query") query: String
        ): Observable<List<PaperResponse>>
    }
}
