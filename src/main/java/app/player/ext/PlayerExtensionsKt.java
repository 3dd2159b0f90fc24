/*
 * Static helpers for the player screens: RxJava thread switching, LiveData access, fragment and
 * view wiring, ExoPlayer HLS setup, and error mapping. The class keeps no state, so call order
 * matters only inside a method; playHls is the main case, setting volume and repeat mode,
 * installing one HLS source, preparing, then applying autoplay. Playback failures go through
 * toBaseServerException and HTTP status codes through toErrorType, and both map to the same
 * ServerErrorType values. Most helpers take their receiver as the first parameter and reject a
 * null one before doing any work.
 */
package app.player.ext;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.rx.bind.CacheDataSourceFactory;
import app.rx.bind.ClickListener;
import app.rx.bind.ItemClickListener;
import app.rx.bind.ObserverAdapter;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ru.rambler.core.data.base.BaseServerException;
import ru.rambler.core.data.base.ServerErrorType;
import ru.rambler.core.presentation.FragmentViewBindingDelegate;

public final class PlayerExtensionsKt {
    /**
     * Wraps the factory in a delegate that creates the fragment's binding from its root view, so
     * callers never inflate bindings themselves.
     */
    public static final <T extends ViewBinding> FragmentViewBindingDelegate<T> fragmentViewBinding(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate<>(fragment, viewBindingFactory);
    }

    public static final BaseServerException toBaseServerException(ExoPlaybackException exception) {
        Exception cause = exception;
        Intrinsics.checkNotNullParameter(exception, "<this>");
        // Only TYPE_SOURCE inspects the underlying cause. Every other type keeps the playback exception
        // itself as the cause, with errorType UNKNOWN.
        int type = exception.type;
        ServerErrorType errorType;
        if (type == ExoPlaybackException.TYPE_SOURCE) {
            Throwable sourceThrowable = exception.getSourceException();
            Objects.requireNonNull(sourceThrowable);
            cause = (IOException) sourceThrowable;
            Intrinsics.checkNotNullExpressionValue(cause, "sourceException");
            // A source error caused by HttpDataSourceException is reported as NO_INTERNET; any
            // other IOException from the source stays UNKNOWN, but it still becomes the cause in
            // place of the playback exception.
            errorType = cause instanceof HttpDataSource.HttpDataSourceException ? ServerErrorType.NO_INTERNET : ServerErrorType.UNKNOWN;
        } else {
            errorType = ServerErrorType.UNKNOWN;
        }
        // The message is left empty, so callers should decide from errorType and cause.
        return new BaseServerException("", errorType, cause);
    }

    /**
     * Upstream work, such as subscription and any blocking call, runs on the io pool, and
     * completion or error is delivered on the Android main thread; the three methods below apply
     * the same pairing to Single, Maybe and Observable.
     */
    public static final Completable ioToMainCompletable(Completable completableIoToMain) {
        Intrinsics.checkNotNullParameter(completableIoToMain, "<this>");
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Completable subscribed = completableIoToMain.subscribeOn(ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Completable result = subscribed.observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Single<T> ioToMainSingle(Single<T> singleIoToMain) {
        Intrinsics.checkNotNullParameter(singleIoToMain, "<this>");
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Single<T> subscribed = singleIoToMain.subscribeOn(ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single<T> result = subscribed.observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Maybe<T> ioToMainMaybe(Maybe<T> maybeIoToMain) {
        Intrinsics.checkNotNullParameter(maybeIoToMain, "<this>");
        // Unlike its siblings, this one passes the io scheduler straight in without the explicit
        // null check; the resulting chain is the same.
        Maybe<T> subscribed = maybeIoToMain.subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Maybe<T> result = subscribed.observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Observable<T> ioToMainObservable(Observable<T> observableIoToMain) {
        Intrinsics.checkNotNullParameter(observableIoToMain, "<this>");
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Observable<T> subscribed = observableIoToMain.subscribeOn(ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable<T> result = subscribed.observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    /**
     * A positive direction asks about downward scrolling, so this turns false once the content is
     * at its bottom edge or cannot scroll at all.
     */
    public static final boolean canScrollDown(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.canScrollVertically(1);
    }

    public static final HlsMediaSource.Factory createHlsFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The user agent is built from the app context plus the fixed "media_app" label, and every
        // request made through this factory sends it.
        HlsMediaSource.Factory exoPlayerHlsFactory = new HlsMediaSource.Factory(new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "media_app")));
        // Chunkless preparation lets the source prepare from the playlist alone when the playlist
        // declares enough format information, without first fetching media segments.
        exoPlayerHlsFactory.setAllowChunklessPreparation(true);
        Intrinsics.checkNotNullExpressionValue(exoPlayerHlsFactory, "Factory(\n    DefaultHttpDataSourceFactory(\n        Util.getUserAgent(context, EXO_PLAYER_USER_AGENT)\n    )\n).setAllowChunklessPreparation(true)");
        return exoPlayerHlsFactory;
    }

    /**
     * A second example is densityDpi 420 with 1 dp: 2.625 becomes 2 px, because the cast truncates
     * toward zero and does not round.
     */
    public static final int dpToPx(Context context, int dp) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The scale keeps its fraction: densityDpi 240 gives a factor of 1.5, so 10 dp becomes
        // 15 px; the product is then cut to whole pixels.
        return (int) (context.getResources().getDisplayMetrics().densityDpi / 160f * dp);
    }

    /**
     * Matches cannot overlap, because the search resumes after each full match: "aaa" with marker
     * "aa" yields [0], and "abab" with "ab" yields [0, 2]. Empty text returns an empty list.
     */
    public static final List<Integer> indexesOf(String text, String marker) {
        int index;
        ArrayList indexes = new ArrayList();
        for (int fromIndex = 0; fromIndex < text.length(); fromIndex = index + marker.length()) {
            index = text.indexOf(marker, fromIndex);
            if (index < 0) {
                break;
            }
            indexes.add(Integer.valueOf(index));
        }
        return indexes;
    }

    /**
     * Walks the chain of base contexts until an Activity turns up; an Activity is itself a
     * ContextWrapper, so the check inside the loop catches it before unwrapping. The method
     * returns null once it reaches a context that is not a wrapper.
     */
    public static final Activity getActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            Intrinsics.checkNotNullExpressionValue((context = ((ContextWrapper) context).getBaseContext()), "context.baseContext");
        }
        return null;
    }

    /**
     * Resolves colorRes as a color resource through ContextCompat, so the argument must be a color
     * resource id and not a theme attribute.
     */
    public static final int getThemeColor(Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Alpha is dropped and the digits are lowercase: 0xFF1E90FF becomes "#1e90ff".
     */
    public static final String colorToHex(int color) {
        String format = String.format("#%02x%02x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color))}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }

    public static final ServerErrorType toErrorType(int code) {
        // Integer division keeps the hundreds digit: 404 gives 4 (HTTP_4xxx), 503 gives 5
        // (HTTP_5xxx), and 200, 302 or a negative code all fall to UNKNOWN.
        int codeClass = code / 100;
        return codeClass != 4 ? codeClass != 5 ? ServerErrorType.UNKNOWN : ServerErrorType.HTTP_5xxx : ServerErrorType.HTTP_4xxx;
    }

    /**
     * Never-set and explicitly-null values look the same here; both throw IllegalArgumentException
     * instead of returning null.
     */
    public static final <T> T requireValue(LiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        T value = liveData.getValue();
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException("Value can not be null");
    }

    public static final <T> boolean hasNoValue(LiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        // True both before any value has been set and after null was posted.
        return liveData.getValue() == null;
    }

    public static final boolean hasVolume(SimpleExoPlayer player) {
        Intrinsics.checkNotNullParameter(player, "<this>");
        // An exact comparison, so any nonzero volume, however small, counts as having sound.
        return !(player.getVolume() == 0.0f);
    }

    /**
     * The Kotlin function is adapted into a LiveData observer; LiveData itself delivers updates
     * only while owner is at least started and removes the observer when owner is destroyed.
     */
    public static final <T> void observeData(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        liveData.observe(owner, new ObserverAdapter(observer));
    }

    /**
     * The custom-tab intent (androidx.browser) that opens uri with the page title shown. A
     * custom-tabs browser recognises it by the session extra the builder puts in, even with a null
     * binder; any other browser takes it as a plain VIEW intent.
     */
    public static final Intent customTabIntent(Uri uri) {
        Intent intent = new CustomTabsIntent.Builder().setShowTitle(true).build().intent;
        intent.setData(uri);
        return intent;
    }

    /**
     * A null context, or a device with no app able to handle either intent, makes this do nothing,
     * and neither case throws.
     */
    public static final void openCustomTab(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "link");
        if (context == null) {
            return;
        }
        try {
            // The custom-tab intent goes first; the null options bundle means no launch animation
            // is requested.
            context.startActivity(customTabIntent(uri), null);
        } catch (ActivityNotFoundException notFound) {
            // No custom tab handler: fall back to a plain view intent
            try {
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(fallbackIntent, null);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * The player is reused, so any source already in it is dropped. The HLS factory is built from
     * cacheDataSourceFactory, so segments load through that data source; mediaSourceFactory does
     * not take part in building the source.
     */
    public static final void playHls(SimpleExoPlayer exoPlayer, MediaSourceFactory mediaSourceFactory, String url, CacheDataSourceFactory cacheDataSourceFactory, boolean soundOn, boolean autoPlay) {
        Intrinsics.checkNotNullParameter(exoPlayer, "<this>");
        Intrinsics.checkNotNullParameter(mediaSourceFactory, "mediaSourceFactory");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cacheDataSourceFactory, "cacheDataSourceFactory");
        // soundOn true gives full volume and false gives silence, and this is applied before the
        // new source is prepared.
        setMuted(exoPlayer, soundOn);
        // Repeat is turned off explicitly, so a mode left by earlier playback does not carry over.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(cacheDataSourceFactory);
        Uri uri = Uri.parse(url);
        HlsMediaSource source = factory.createMediaSource(MediaItem.fromUri(uri));
        // Replace the whole playlist with the single HLS source
        exoPlayer.setMediaSource(source);
        // prepare must follow setMediaSource, or the player has nothing to load; playWhenReady
        // then decides whether playback starts as soon as enough data is buffered.
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(autoPlay);
    }

    public static final void releasePlayer(SimpleExoPlayer player) {
        Intrinsics.checkNotNullParameter(player, "<this>");
        // Stops playback before freeing codecs and threads; after release the player must not be
        // used again, and a new one has to be built.
        player.stop();
        player.release();
    }

    public static final void removeFragmentById(Fragment fragment, int containerId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Looks in the child fragment manager, so only fragments this fragment hosts are
        // considered, and an empty container is a no-op.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Fragment existing = fragmentManager.findFragmentById(containerId);
        if (existing != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(existing);
            // commit schedules the removal and does not run it at once, so the fragment is still
            // findable until the manager executes pending transactions.
            transaction.commit();
        }
    }

    /**
     * Re-posting the current value makes active observers run again without any change to the
     * data. It returns Unit when it emitted and null when the value was null. setValue has to run
     * on the main thread.
     */
    public static final <T> Unit refreshLiveData(MutableLiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        T value = liveData.getValue();
        Unit result = null;
        if (value != null) {
            liveData.setValue(value);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public static final void addFragment(Fragment host, int containerId, Fragment fragment) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = host.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tagging by class name lets the fragment be looked up later with findFragmentByTag using
        // its class name.
        String fragmentTag = fragment.getClass().getName();
        if (containerId != 0) {
            // replace removes whatever fragments that container already holds before adding the
            // new one.
            transaction.replace(containerId, fragment, fragmentTag);
            transaction.commit();
        } else {
            // The zero-id check fires after a transaction was begun; that transaction is simply
            // never committed.
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
    }

    public static final void setOnClick(View view, Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The Kotlin lambda is adapted to a platform click listener, replacing any listener set
        // before.
        view.setOnClickListener(new ClickListener(listener));
    }

    public static final void setClickHandler(GroupAdapter<GroupieViewHolder> adapter, Function2<? super Item<?>, ? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        // Each click passes the clicked Groupie item and its view to listener, and replaces the
        // adapter's earlier item listener.
        adapter.setOnItemClickListener(new ItemClickListener(listener));
    }

    /**
     * playHls calls this before preparing, and hasVolume reads the result back: after false,
     * hasVolume returns false.
     */
    public static final void setMuted(SimpleExoPlayer player, boolean soundOn) {
        Intrinsics.checkNotNullParameter(player, "<this>");
        // Full volume when soundOn, silence otherwise
        float volume = soundOn ? 1.0f : 0.0f;
        player.setVolume(volume);
    }

    /** requireValue under the name of the Kotlin property LiveData.nonNullValue. */
    public static final <T> T getNonNullValue(LiveData<T> liveData) {
        return requireValue(liveData);
    }
}
