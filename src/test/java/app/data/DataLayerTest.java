/*
 * Integration tests of the data layer. setUp assembles NewsRepository over PapersRepository by
 * hand from the same providers and mappers the app uses, pointed at a NewsServer started once for
 * the whole class. Each test calls the repositories and compares ids, fields or server error
 * descriptions with the server's data. Calls that only reach the network block on the test thread.
 * Calls that touch Room are subscribed on io first. The favourite tests remove what they add,
 * because the server keeps its state from one test to the next.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.account.AccountIdProviderFactory;
import app.analytics.AnalyticsListener;
import app.analytics.EventSenderImpl;
import app.analytics.events.EventDataSender;
import app.data.mapper.*;
import app.data.mapper.paper.CompilationResponseMapper;
import app.data.mapper.paper.ImageResponseMapper;
import app.data.mapper.paper.InfoResponseMapper;
import app.data.mapper.paper.PaperMapper;
import app.device.DeviceInfoRepository;
import app.di.network.DeviceInterceptorFactory;
import app.di.network.NetworkConnectionInterceptorFactory;
import app.di2.*;
import app.error.ErrorMapper;
import app.favorites.FavoriteRepositoryImpl;
import app.media.ContentKind;
import app.media.Marker;
import app.model.ContentType;
import app.model.News;
import app.model.NewsRepository;
import app.news.data.PapersRepository;
import app.paper.mapper.ImageTransformer;
import app.paper.mapper.InfoTransformer;
import app.paper.mapper.MediaTransformers;
import app.paper.mapper.PaperTransformer;

import com.squareup.moshi.Moshi;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import ru.rambler.core.data.base.BaseServerException;
import ru.rambler.core.data.base.ServerErrorType;
import ru.rambler.core.data.source.db.AppDatabase;
import server.NewsServer;

/**
 * The data layer against the stand-in news server in this JVM, wired as the di2 providers and
 * DaggerAppComponent.createPapersRepository wire it: Retrofit with the real interceptors, Room from
 * AppDatabaseProvider. Database work runs on the io scheduler (Room refuses the main thread).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {
    /**
     * Created with 0, but the base URL is built from server.port() after start, not from this
     * argument.
     */
    private static final NewsServer server = new NewsServer(0);
    private DeviceInfoRepository device;
    private PapersRepository papers;
    private NewsRepository news;
    private Retrofit retrofit;

    /**
     * Runs once per class, so favourites, users and posted events stored by one test are still on
     * the server for the next.
     */
    @BeforeClass public static void startServer() throws Exception { server.start(); }

    @AfterClass public static void stopServer() { server.stop(); }

    /**
     * The cast is unchecked and erased, so a provider of the wrong type fails only where its value
     * is used, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> of(Provider<?> provider) {
        return () -> (T) provider.get();
    }

    @Before
    public void setUp() {
        // Analytics events are discarded; these tests look only at what the server returns or
        // records.
        AnalyticsListener listener = (event, tier) -> { };
        // The base URL ends with a slash, which Retrofit requires so that relative endpoint paths
        // resolve under it.
        AppConfig config = new AppConfig(RuntimeEnvironment.getApplication(), listener, "http://localhost:" + server.port() + "/");
        Provider<Context> context = of(new ApplicationContextProvider(config));
        // The account id provider's value is used as the DeviceInfoRepository. This one instance
        // feeds the device interceptor and NewsRepository, and supplies the device id the tests
        // compare against.
        device = (DeviceInfoRepository) new AccountIdProviderFactory(context).get();
        Provider<Moshi> moshi = of(new MoshiProvider(config));
        // Returns the same field every time, so every consumer sees one device and one device id.
        Provider<DeviceInfoRepository> deviceProvider = () -> device;
        // The HTTP client gets the device, connectivity and two logging interceptors, each built
        // by the same factory or provider the app uses.
        Provider<okhttp3.OkHttpClient> client = of(new OkHttpClientProvider(config, of(new DeviceInterceptorFactory(deviceProvider)),
                of(new NetworkConnectionInterceptorFactory(context)), of(new CurlLoggingInterceptorProvider(config)),
                of(new HttpLoggingInterceptorProvider(config))));
        retrofit = (Retrofit) new RetrofitProvider(config, client, moshi).get();
        AppDatabase db = (AppDatabase) new AppDatabaseProvider(config, context).get();
        Context ctx = context.get();
        // One ImageResponseTransformer is shared by the types, compilation, paper and
        // recommendation mappers. The paper-model and entity sides each get their own
        // TypesTransformer and Resource/VideoTransformer, from different packages.
        ImageResponseTransformer image = new ImageResponseTransformer(new ImageTypeTransformer());
        TypesResponseMapper types = new TypesResponseMapper(new MediaTypeParser(), new EventTypeTransformer(), new ImageTransformerHolder(image));
        CompilationResponseTransformer compilation = new CompilationResponseTransformer(image, types);
        ImageResponseMapper imageModel = new ImageResponseMapper();
        app.data.mapper.paper.TypesTransformer paperTypes = new app.data.mapper.paper.TypesTransformer(new MediaTypeParser(), new EventTypeTransformer(), new InfoResponseMapper(imageModel));
        ImageTransformer entityImage = new ImageTransformer();
        app.paper.mapper.TypesTransformer entityTypes = new app.paper.mapper.TypesTransformer(new InfoTransformer(entityImage));
        // PapersRepository takes the Retrofit API, the Room-backed favourites, and separate
        // mappers for responses, entities, models and recommendations. The ErrorMapper's throwable
        // callback does nothing.
        papers = new PapersRepository(
                retrofit.create(PapersRepository.FeaturingApi.class), new FavoriteRepositoryImpl(db), new Marker(),
                new PaperResponseTransformer(image, new ResourceResponseMapper(ctx), types, new VideoResponseMapper(ctx), compilation),
                new PaperTransformer(entityImage, new app.paper.mapper.ResourceTransformer(), entityTypes, new app.paper.mapper.VideoTransformer(), new MediaTransformers(entityImage, entityTypes)),
                new PaperMapper(imageModel, new app.data.mapper.paper.ResourceTransformer(ctx), paperTypes, new app.data.mapper.paper.VideoTransformer(ctx), new CompilationResponseMapper(imageModel, paperTypes)),
                new RecommendPaperMapper(image, new ResourceResponseMapper(ctx), types, new VideoResponseMapper(ctx), compilation),
                new PaperTypeTransformer(),
                new ErrorMapper(ctx, moshi.get(), throwable -> { }));
        // NewsRepository sits over PapersRepository and the device. The favourite and user calls
        // below go through it per device.
        news = new NewsRepository(papers, device);
    }

    /**
     * Projects papers onto their ids, so both order and content are checked in one list
     * comparison.
     */
    private static List<Integer> ids(List<News> list) {
        List<Integer> ids = new ArrayList<>();
        for (News item : list) ids.add(item.id);
        return ids;
    }

    @Test
    public void topPapers() {
        // Only network work is involved, so blockingGet runs on the test thread. Besides its ids,
        // the first STORY paper must carry its compilation elements.
        List<News> story = news.loadTops(ContentKind.STORY).blockingGet();
        assertEquals(Arrays.asList(108, 105), ids(story));
        assertEquals(104, story.get(0).getCompilationElements().get(0).getId());
        assertEquals(7, news.loadTops(ContentKind.COMMON).blockingGet().size());
    }

    @Test
    public void onePaper() {
        // Paper 105 is a video, so the video part of the mapping must be filled; the duration is
        // the display string.
        News paper = news.loadNews(105).blockingGet();
        assertEquals("Видео: финал кубка за три минуты", paper.getTitle());
        assertEquals("3 мин", paper.video.getDuration());
        assertEquals("Женский", news.loadNews(109).blockingGet().getResource().getTitle());
    }

    @Test
    public void recommendationsByType() {
        List<News> gallery = news.loadRecommend(104, ContentType.GALLERY).blockingGet();
        assertEquals(Collections.singletonList(110), ids(gallery));
        assertEquals("rcm-110", gallery.get(0).getRcmId());
        // A recommended paper and the same paper loaded alone go through different mappers. Their
        // publication times must still agree.
        assertEquals(news.loadNews(110).blockingGet().getPublicationTime(), gallery.get(0).getPublicationTime());
        assertEquals(Collections.singletonList(106), ids(news.loadRecommend(105, ContentType.VIDEO).blockingGet()));
        // Paging straight through PapersRepository: page 1 holds ten recommendations and page 2
        // none.
        assertEquals(10, papers.getRecommend(1).blockingGet().size());
        assertEquals(0, papers.getRecommend(2).blockingGet().size());
    }

    @Test
    public void videoList() {
        assertEquals(Arrays.asList(105, 106), ids(papers.getVideos(40).blockingGet()));
    }

    @Test
    public void compilationPapers() {
        assertEquals(Arrays.asList(101, 102, 103), ids(news.loadCompilation(107).blockingGet()));
    }

    @Test
    public void search() {
        // With "&x", no paper matches. So the ampersand reaches the server as part of the query
        // text; if it split off a second parameter, the four "город" results would come back.
        assertEquals(Arrays.asList(101, 102, 107, 108), ids(papers.search("город").subscribeOn(Schedulers.io()).blockingGet()));
        assertEquals(Collections.emptyList(), ids(papers.search("город&x").subscribeOn(Schedulers.io()).blockingGet()));
    }

    @Test
    public void favoriteAddedListedRemoved() {
        // The boolean is the paper's current favourite state. false adds it, and true removes it,
        // as the later checks show.
        News paper = news.loadNews(102).blockingGet();
        news.updateFavorite(paper, false).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(news.loadNews(102).subscribeOn(Schedulers.io()).blockingGet().isFavorite());
        // getFavorites is a stream; blockingFirst takes its first emission, which must list only
        // paper 102.
        assertEquals(Collections.singletonList(102), ids(news.getFavorites().subscribeOn(Schedulers.io()).blockingFirst()));
        News local = news.getLocalFavorite(102).subscribeOn(Schedulers.io()).blockingGet();
        // The Room copy must keep nested type data (the author role) and the same publication time
        // as the server's paper.
        assertEquals("эколог", local.getType().getInfoResponse().getAuthorRole());
        assertEquals(paper.getPublicationTime(), local.getPublicationTime());

        news.updateFavorite(paper, true).subscribeOn(Schedulers.io()).blockingAwait();
        // Removal is checked in both stores: the server's list for this device through the raw
        // API, and the Room copy, now null.
        assertEquals(0, papers.featuringApi.getFavorite(device.getDeviceId()).blockingGet().size());
        assertNull(news.getLocalFavorite(102).subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void favoriteKeepsShortTitle() {
        News paper = news.loadNews(101).blockingGet();
        news.updateFavorite(paper, false).subscribeOn(Schedulers.io()).blockingAwait();
        // Checks which title the stored favourite keeps. The last line removes it again, since the
        // server outlives this test.
        assertEquals("Новая набережная", news.getLocalFavorite(101).subscribeOn(Schedulers.io()).blockingGet().getTitle());
        news.updateFavorite(paper, true).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void userCreation() {
        // The first creation must complete. A second for the same device fails, and
        // Completable.blockingGet returns that error instead of throwing, so its description can
        // be read.
        news.createUser().blockingAwait();
        BaseServerException again = (BaseServerException) news.createUser().blockingGet();
        assertEquals("Пользователь уже существует", again.getDescription());
    }

    @Test
    public void eventPosted() {
        EventSenderImpl sender = new EventSenderImpl(new EventDataSender(retrofit.create(EventDataSender.EventApi.class)), device);
        // The send is awaited before reading, so the newest recorded event is this call's.
        sender.sendEventData("PageRead", 107, "show-107", null).blockingAwait();
        Map<String, Object> event = server.events().get(server.events().size() - 1);
        // 107L: boxed equality needs a Long here, the type the server's event map holds for
        // paper_id.
        assertEquals(Arrays.asList("PageRead", device.getDeviceId(), 107L), Arrays.asList(event.get("type"), event.get("user_id"), event.get("paper_id")));
    }

    @Test
    public void unknownPaperGivesServerMessage() {
        // ignoreElement turns the Single into a Completable, so blockingGet returns the mapped
        // error instead of throwing. A missing paper is typed as a 4xx error that carries the
        // server's message.
        BaseServerException error = (BaseServerException) news.loadNews(999).ignoreElement().blockingGet();
        assertEquals("Статья не найдена", error.getDescription());
        assertEquals(ServerErrorType.HTTP_4xxx, error.getType());
    }
}
