/*
 * Builds the news repository, its view model and the video player objects from a CoreComponent and
 * a NavigationController handed in through the Builder. Apart from the four player providers set
 * up by initialize, each create method makes new objects on every call, so featuringViewModel, via
 * createNewsController and createPapersRepository, builds a whole mapper tree each time. Values
 * read from CoreComponent inside the create methods pass through Objects.requireNonNull, so a null
 * from it fails with NullPointerException right where it is read rather than deep inside a mapper.
 */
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
import app.data.mapper.paper.ResourceTransformer;
import app.data.mapper.paper.TypesTransformer;
import app.data.mapper.paper.VideoTransformer;

import app.paper.mapper.ImageTransformer;
import app.paper.mapper.InfoTransformer;
import app.paper.mapper.MediaTransformers;
import app.paper.mapper.PaperTransformer;

import app.video.player.VideoEndedEventFactory;
import app.video.player.ShadowStateSubjectFactory;
import app.video.player.PlayerStateEvent;
import app.video.player.VideoSwipedSubjectFactory;
import app.video.player.PlayerStateEventFactory;
import app.video.player.ShadowStateSubject;
import app.video.player.VideoEndedEvent;
import app.video.player.VideoSwipedSubject;

import core.PlayerInitializationModule;
import app.media.Marker;
import app.device.DeviceInfoRepository;
import app.error2.ErrorHandler;
import app.storage.ItemStore;
import app.core.di.CoreComponent;
import app.error.ErrorMapper;
import app.feature.paper.FeaturingViewModel;
import h.a.a.analytics.EventListAnalyticMapper;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Wires the news repository and player objects from the CoreComponent, which supplies the HTTP
 * client, context, item store, JSON converter, error handler and device info.
 */
public final class DaggerAppComponent implements app.di.FeaturingComponent {
    /**
     * Set once by initialize; a DoubleCheck provider calls the wrapped factory on its first get
     * and returns that same instance on every later get.
     */
    public Provider<ShadowStateSubject> shadowStateSubjectProvider;

    public Provider<PlayerStateEvent> playerStateEventProvider;

    public Provider<VideoSwipedSubject> videoSwipedSubjectProvider;

    public Provider<VideoEndedEvent> videoEndedEventProvider;

    /**
     * Read on each create call rather than cached here, so every object built sees whatever
     * CoreComponent returns at that moment.
     */
    public final CoreComponent coreComponent;
    /**
     * Used only for its screen navigator in featuringViewModel.
     */
    public final NavigationController featuringModule;

    /**
     * Neither argument is checked for null; a null coreComponent surfaces only when a create
     * method first reads from it.
     */
    public DaggerAppComponent(NavigationController featuringModule, CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        this.featuringModule = featuringModule;
        initialize();
    }

    /**
     * Runs once, from the constructor. Each player provider is wrapped in DoubleCheck unless the
     * singleton already is one, so no provider is ever wrapped twice.
     */
    private void initialize() {
        // A raw Provider type lets one local hold each of the four different singleton factories
        // in turn.
        Provider service;
        service = ShadowStateSubjectFactory.SingletonHolder.INSTANCE;
        shadowStateSubjectProvider = service instanceof DoubleCheck ? service : DoubleCheck.provider(service);
        service = PlayerStateEventFactory.SingletonHolder.INSTANCE;
        playerStateEventProvider = service instanceof DoubleCheck ? service : DoubleCheck.provider(service);
        service = VideoSwipedSubjectFactory.SingletonHolder.INSTANCE;
        videoSwipedSubjectProvider = service instanceof DoubleCheck ? service : DoubleCheck.provider(service);
        service = VideoEndedEventFactory.SingletonHolder.INSTANCE;
        videoEndedEventProvider = service instanceof DoubleCheck ? service : DoubleCheck.provider(service);
    }

    /**
     * Everything but the values taken from CoreComponent is new on each call, so two repositories
     * never share a mapper, Marker or API proxy.
     */
    public final PapersRepository createPapersRepository() {
        Retrofit retrofit = coreComponent.getRetrofit();
        Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable component method");
        // Retrofit.create returns a proxy that implements the FeaturingApi interface from its
        // annotations; a new proxy is made per call.
        PapersRepository.FeaturingApi featuringApi = retrofit.create(PapersRepository.FeaturingApi.class);
        Objects.requireNonNull(featuringApi, "Cannot return null from a non-@Nullable @Provides method");
        ItemStore itemStore = coreComponent.getItemStore();
        Objects.requireNonNull(itemStore, "Cannot return null from a non-@Nullable component method");
        Marker marker = new Marker();
        PaperResponseTransformer paperResponseTransformer = createPaperResponseTransformer();
        // The MediaTransformers gets its own ImageTransformer and TypesTransformer, not the
        // ones passed directly to PaperTransformer.
        PaperTransformer paperTransformer = new PaperTransformer(
                new ImageTransformer(),
                new app.paper.mapper.ResourceTransformer(),
                createPaperTypesTransformer(),
                new app.paper.mapper.VideoTransformer(),
                new MediaTransformers(new ImageTransformer(), createPaperTypesTransformer())
        );
        PaperMapper paperMapper = createPaperMapper();
        // Each consumer of the context gets its own getContext call and null check.
        Context videoContext = coreComponent.getContext();
        Objects.requireNonNull(videoContext, "Cannot return null from a non-@Nullable component method");
        Context resourceContext = coreComponent.getContext();
        Objects.requireNonNull(resourceContext, "Cannot return null from a non-@Nullable component method");
        // Takes the same argument types that createPaperResponseTransformer passes to
        // PaperResponseTransformer, each built afresh.
        RecommendPaperMapper recommendPaperMapper = new RecommendPaperMapper(
                createImageResponseTransformer(),
                new ResourceResponseMapper(resourceContext),
                createTypesResponseMapper(),
                new VideoResponseMapper(videoContext),
                new CompilationResponseTransformer(createImageResponseTransformer(), createTypesResponseMapper())
        );
        Context context = coreComponent.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        Moshi jsonConverter = coreComponent.getJsonConverter();
        Objects.requireNonNull(jsonConverter, "Cannot return null from a non-@Nullable component method");
        ErrorHandler errorHandler = coreComponent.getErrorHandler();
        Objects.requireNonNull(errorHandler, "Cannot return null from a non-@Nullable component method");

        // Argument order must match the PapersRepository constructor; the ErrorMapper here joins
        // the context, JSON converter and error handler from CoreComponent.
        return new PapersRepository(
            featuringApi, itemStore, marker, paperResponseTransformer, paperTransformer, paperMapper,
                recommendPaperMapper,
                createPaperTypeTransformer(),
                new ErrorMapper(
                    context, jsonConverter, errorHandler
                )
        );
    }

    private PaperTypeTransformer createPaperTypeTransformer() {
        return new PaperTypeTransformer();
    }

    /**
     * Makes two ImageResponseMapper and two TypesTransformer instances. One pair goes straight to
     * PaperMapper and the other to its CompilationResponseMapper.
     */
    private PaperMapper createPaperMapper() {
        ImageResponseMapper imageResponseMapper = new ImageResponseMapper();
        Context resourceContext = coreComponent.getContext();
        Objects.requireNonNull(resourceContext, "Cannot return null from a non-@Nullable component method");
        ResourceTransformer resourceTransformer = new ResourceTransformer(resourceContext);
        TypesTransformer typesTransformer = createTypesTransformer();
        Context videoContext = coreComponent.getContext();
        Objects.requireNonNull(videoContext, "Cannot return null from a non-@Nullable component method");
        VideoTransformer videoTransformer = new VideoTransformer(videoContext);
        ImageResponseMapper compilationImageMapper = new ImageResponseMapper();
        // Counting one call: four ImageResponseMapper objects are built, the two created directly
        // here and one inside each of the two TypesTransformer instances.
        TypesTransformer compilationTypesTransformer = createTypesTransformer();
        CompilationResponseMapper compilationResponseMapper = new CompilationResponseMapper(compilationImageMapper, compilationTypesTransformer);
        return new PaperMapper(imageResponseMapper, resourceTransformer, typesTransformer, videoTransformer, compilationResponseMapper);
    }

    /**
     * createImageResponseTransformer() and createTypesResponseMapper() are each called twice, so the outer
     * transformer and the CompilationResponseTransformer hold separate instances.
     */
    private PaperResponseTransformer createPaperResponseTransformer() {
        Context videoContext = coreComponent.getContext();
        Objects.requireNonNull(videoContext, "Cannot return null from a non-@Nullable component method");
        Context resourceContext = coreComponent.getContext();
        Objects.requireNonNull(resourceContext, "Cannot return null from a non-@Nullable component method");
        // Worked count for one call: createImageResponseTransformer runs twice directly and once
        // inside each of the two createTypesResponseMapper calls, giving four
        // ImageResponseTransformer objects, each with its own ImageTypeTransformer.
        return new PaperResponseTransformer(createImageResponseTransformer(), new ResourceResponseMapper(resourceContext), createTypesResponseMapper(), new VideoResponseMapper(videoContext), new CompilationResponseTransformer(createImageResponseTransformer(), createTypesResponseMapper()));
    }

    /**
     * Returns a new TypesTransformer, with fresh inner mappers, on every call.
     */
    public final TypesTransformer createTypesTransformer() {
        return new TypesTransformer(new MediaTypeParser(), new EventTypeTransformer(), new InfoResponseMapper(new ImageResponseMapper()));
    }

    private ImageTypeTransformer createImageTypeTransformer() {
        return new ImageTypeTransformer();
    }

    /**
     * Each call also creates a new ImageTypeTransformer for the result to hold.
     */
    public final ImageResponseTransformer createImageResponseTransformer() {
        return new ImageResponseTransformer(createImageTypeTransformer());
    }

    @Override
    public final SimpleExoPlayer createPlayer() {
        Context context = coreComponent.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return new SimpleExoPlayer.Builder(context).build();
    }

    @Override
    public final NewsRepository createNewsController() {
        PapersRepository papersRepository = createPapersRepository();
        DeviceInfoRepository deviceInfo = coreComponent.getDeviceInfo();
        Objects.requireNonNull(deviceInfo, "Cannot return null from a non-@Nullable component method");
        return new NewsRepository(papersRepository, deviceInfo);
    }

    @Override
    public final MediaSourceFactory createMediaSource() {
        Context context = coreComponent.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return PlayerInitializationModule.provideMediaFactory(context);
    }

    public final TypesResponseMapper createTypesResponseMapper() {
        // ImageTransformerHolder wraps a fresh ImageResponseTransformer, so each
        // TypesResponseMapper carries its own image chain.
        return new TypesResponseMapper(new MediaTypeParser(), new EventTypeTransformer(), new ImageTransformerHolder(createImageResponseTransformer()));
    }

    private app.paper.mapper.TypesTransformer createPaperTypesTransformer() {
        // Uses the app.paper.mapper classes, not the app.data.mapper.paper TypesTransformer that
        // createTypesTransformer returns; the two are separate types with the same simple name.
        return new app.paper.mapper.TypesTransformer(new InfoTransformer(new ImageTransformer()));
    }

    /**
     * The root screen's view model, over a new news repository and the app-wide buses.
     */
    public final FeaturingViewModel featuringViewModel() {
        // Unlike the values read inside the create methods, the event buses and helpers taken from
        // CoreComponent here are passed on without null checks, and argument order must match the
        // FeaturingViewModel constructor.
        return new FeaturingViewModel(
                createNewsController(),
                coreComponent.getPositionEvents(),
                coreComponent.getBooleanEvents(),
                featuringModule.getScreenNavigator(),
                new EventListAnalyticMapper(),
                coreComponent.getIndexEvents(),
                coreComponent.getCountEvents(),
                coreComponent.getIntEvents(),
                coreComponent.getTitleEvents(),
                coreComponent.getFlagEvents(),
                coreComponent.getEventSender(),
                coreComponent.getNetworkStateHolder(),
                coreComponent.getNetworkMonitor(),
                coreComponent.getAnalyticsListener());
    }

    /**
     * Both setters must be called before build for the create methods to work.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NavigationController featuringModule;
        private CoreComponent coreComponent;

        public Builder featuringModule(NavigationController featuringModule) {
            this.featuringModule = featuringModule;
            return this;
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
            return this;
        }

        /**
         * Does not check that both setters were called; a missing one reaches the constructor as
         * null.
         */
        public DaggerAppComponent build() {
            return new DaggerAppComponent(featuringModule, coreComponent);
        }
    }
}
