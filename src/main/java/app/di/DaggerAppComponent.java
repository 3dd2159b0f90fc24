package app.di;

import android.content.Context;

import app.model.NewsRepository;

import app.news.data.PapersRepository;

import app.data.mapper.CompilationResponseTransformer;
import app.data.mapper.EventTypeTransformer;
import app.data.mapper.ImageResponseTransformer;
import app.data.mapper.ImageTransformerHolder;
import app.data.mapper.ImageTypeTransformer;
import app.data.mapper.MediaTypeParser;
import app.data.mapper.PaperResponseTransformer;
import app.data.mapper.PaperTypeTransformer;
import app.data.mapper.RecommendPaperMapper;
import app.data.mapper.ResourceResponseMapper;
import app.data.mapper.TypesResponseMapper;
import app.data.mapper.VideoResponseMapper;

import app.data.mapper.paper.CompilationResponseMapper;
import app.data.mapper.paper.ImageResponseMapper;
import app.data.mapper.paper.InfoResponseMapper;
import app.data.mapper.paper.PaperMapper;
import app.news.data.mapper.media.ResourceTransformer;
import app.news.data.mapper.media.TypesMapper;
import app.news.data.mapper.media.VideoTransformer;

import app.news.data.mapper.paper.CompilationTransformer;
import app.paper.mapper.ImageTransformer;
import app.paper.mapper.InfoTransformer;
import app.news.data.mapper.paper.ItemTransformer;
import app.news.data.mapper.paper.MediaTransformer;
import app.paper.mapper.PaperTransformer;
import app.news.data.mapper.paper.TypesTransformer;

import app.video.player.ActionQueueFactory;
import app.video.player.HistoryFactory;
import app.video.player.PlayerStateEvent;
import app.video.player.PlayerStateFactory;
import app.video.player.PlayerStateFactoryB;
import app.video.player.ShadowStateSubject;
import app.video.player.VideoEndedEvent;
import app.video.player.VideoSwipedSubject;

import core.PlayerInitializationModule;
import app.media.Marker;
import app.device.DeviceInfoRepository;
import app.error2.ErrorHandler;
import app.storage.ItemStore;
import app.di2.AppComponent;
import app.error.ErrorMapper;

import j0.e.a.c.l2.a0;
import j0.e.a.c.w1;
import j0.g.a.x;

import java.util.Objects;

import s0.c0;

/**
 * Wires the news repository and player objects from the AppComponent, which supplies the HTTP
 * client, context, item store, JSON converter, error handler and device info.
 */
public final class DaggerAppComponent implements Router {
    public o0.a.a<ShadowStateSubject> newsServiceProvider;

    public o0.a.a<PlayerStateEvent> newsCacheProvider;

    public o0.a.a<VideoSwipedSubject> newsMapperProvider;

    public o0.a.a<VideoEndedEvent> newsRepositoryProvider;

    public final AppComponent coreComponent;
    public final NavigationModule appModule;
    public final NavigationController mainController;

    public DaggerAppComponent(NavigationModule appModule, NavigationController mainController, AppComponent coreComponent) {
        this.appModule = appModule;
        this.coreComponent = coreComponent;
        this.mainController = mainController;
        initialize();
    }

    /**
     * Runs once, from the constructor. Each player provider is wrapped in k0.a.a unless the
     * singleton already is one, so no provider is ever wrapped twice.
     */
    private void initialize() {
        o0.a.a service;
        service = ActionQueueFactory.SingletonHolder.INSTANCE;
        newsServiceProvider = service instanceof k0.a.a ? service : new k0.a.a<>(service);
        service = HistoryFactory.SingletonHolder.INSTANCE;
        newsCacheProvider = service instanceof k0.a.a ? service : new k0.a.a<>(service);
        service = PlayerStateFactoryB.SingletonHolder.INSTANCE;
        newsMapperProvider = service instanceof k0.a.a ? service : new k0.a.a<>(service);
        service = PlayerStateFactory.SingletonHolder.INSTANCE;
        newsRepositoryProvider = service instanceof k0.a.a ? service : new k0.a.a<>(service);
    }

    /**
     * Builds a new PapersRepository, with new mappers, on every call. No mapper instance is shared
     * between calls or between the repository's arguments.
     */
    public final PapersRepository buildApiClient() {
        // Any null from the core component throws NullPointerException with the given message,
        // before the repository is constructed.
        c0 retrofit = coreComponent.getHttpClient();
        Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable component method");
        PapersRepository.FeaturingApi featuringApi = retrofit.b(PapersRepository.FeaturingApi.class);
        Objects.requireNonNull(featuringApi, "Cannot return null from a non-@Nullable @Provides method");
        ItemStore itemStore = coreComponent.getItemStore();
        Objects.requireNonNull(itemStore, "Cannot return null from a non-@Nullable component method");
        Marker marker = new Marker();
        PaperResponseTransformer paperResponseTransformer = createImageConverter();
        // The CompilationTransformer gets its own ImageTransformer and TypesTransformer, not the
        // ones passed directly to PaperTransformer.
        PaperTransformer paperTransformer = new PaperTransformer(
                new ImageTransformer(),
                new MediaTransformer(),
                createEventLoader(),
                new ItemTransformer(),
                new CompilationTransformer(new ImageTransformer(), createEventLoader())
        );
        PaperMapper paperMapper = createResourceConverter();
        // Each context-taking mapper gets its own getContext() call and null check.
        Context videoContext = coreComponent.getContext();
        Objects.requireNonNull(videoContext, "Cannot return null from a non-@Nullable component method");
        Context resourceContext = coreComponent.getContext();
        Objects.requireNonNull(resourceContext, "Cannot return null from a non-@Nullable component method");
        // Takes the same argument types that createImageConverter passes to
        // PaperResponseTransformer, each built afresh.
        RecommendPaperMapper recommendPaperMapper = new RecommendPaperMapper(
                createHttpConfig(),
                new VideoResponseMapper(videoContext),
                createDeviceInfoProvider(),
                new ResourceResponseMapper(resourceContext),
                new CompilationResponseTransformer(createHttpConfig(), createDeviceInfoProvider())
        );
        EventTypeTransformer eventTypeTransformer = new EventTypeTransformer();
        Context context = coreComponent.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        x jsonConverter = coreComponent.getJsonConverter();
        Objects.requireNonNull(jsonConverter, "Cannot return null from a non-@Nullable component method");
        ErrorHandler errorHandler = coreComponent.getErrorHandler();
        Objects.requireNonNull(errorHandler, "Cannot return null from a non-@Nullable component method");

        return new PapersRepository(
            featuringApi, itemStore, marker, paperResponseTransformer, paperTransformer, paperMapper,
                recommendPaperMapper,
                eventTypeTransformer,
                new ErrorMapper(
                    context, jsonConverter, errorHandler
                )
        );
    }

    private PaperTypeTransformer createApiRoleHolder() {
        return new PaperTypeTransformer();
    }

    /**
     * Makes two ImageResponseMapper and two TypesMapper instances. One pair goes straight to
     * PaperMapper and the other to its CompilationResponseMapper.
     */
    private PaperMapper createResourceConverter() {
        ImageResponseMapper imageResponseMapper = new ImageResponseMapper();
        Context resourceContext = coreComponent.getContext();
        Objects.requireNonNull(resourceContext, "Cannot return null from a non-@Nullable component method");
        ResourceTransformer resourceTransformer = new ResourceTransformer(resourceContext);
        TypesMapper typesMapper = createImageDecoder();
        Context videoContext = coreComponent.getContext();
        Objects.requireNonNull(videoContext, "Cannot return null from a non-@Nullable component method");
        VideoTransformer videoTransformer = new VideoTransformer(videoContext);
        ImageResponseMapper imageResponseMapper2 = new ImageResponseMapper();
        TypesMapper typesMapper2 = createImageDecoder();
        CompilationResponseMapper compilationResponseMapper = new CompilationResponseMapper(imageResponseMapper2, typesMapper2);
        return new PaperMapper(imageResponseMapper, resourceTransformer, typesMapper, videoTransformer, compilationResponseMapper);
    }

    /**
     * createHttpConfig() and createDeviceInfoProvider() are each called twice, so the outer
     * transformer and the CompilationResponseTransformer hold separate instances.
     */
    private PaperResponseTransformer createImageConverter() {
        Context videoContext = coreComponent.getContext();
        Objects.requireNonNull(videoContext, "Cannot return null from a non-@Nullable component method");
        Context resourceContext = coreComponent.getContext();
        Objects.requireNonNull(resourceContext, "Cannot return null from a non-@Nullable component method");
        return new PaperResponseTransformer(createHttpConfig(), new VideoResponseMapper(videoContext), createDeviceInfoProvider(), new ResourceResponseMapper(resourceContext), new CompilationResponseTransformer(createHttpConfig(), createDeviceInfoProvider()));
    }

    /**
     * Returns a new TypesMapper, with fresh inner mappers, on every call.
     */
    public final TypesMapper createImageDecoder() {
        return new TypesMapper(createInfoMapper(), createApiRoleHolder(), new InfoResponseMapper(new ImageResponseMapper()));
    }

    private ImageTypeTransformer createInfoMapper() {
        return new ImageTypeTransformer();
    }

    /**
     * Returns a new instance on every call, so callers never share one.
     */
    public final ImageResponseTransformer createHttpConfig() {
        return new ImageResponseTransformer(new MediaTypeParser());
    }

    @Override
    public final w1 createPlayer() {
        Context context = coreComponent.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        w1.b builder = new w1.b(context);
        // A builder may be built only once.
        j0.e.a.c.o2.l.g(!builder.q);
        // Set after the check, so any second build from this builder fails it.
        builder.q = true;
        return new w1(builder);
    }

    @Override
    public final NewsRepository createNewsController() {
        PapersRepository papersRepository = buildApiClient();
        DeviceInfoRepository deviceInfo = coreComponent.getDeviceInfo();
        Objects.requireNonNull(deviceInfo, "Cannot return null from a non-@Nullable component method");
        return new NewsRepository(papersRepository, deviceInfo);
    }

    @Override
    public final a0 createMediaSource() {
        Context context = coreComponent.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return PlayerInitializationModule.provideMediaFactory(context);
    }

    /**
     * Returns a new TypesResponseMapper, with its own ImageResponseTransformer, on every call.
     */
    public final TypesResponseMapper createDeviceInfoProvider() {
        return new TypesResponseMapper(createInfoMapper(), createApiRoleHolder(), new ImageTransformerHolder(createHttpConfig()));
    }

    private TypesTransformer createEventLoader() {
        return new TypesTransformer(new InfoTransformer(new ImageTransformer()));
    }
}
