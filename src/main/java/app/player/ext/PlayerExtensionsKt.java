package app.player.ext;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import f.t.b.l;
import app.util.i;

import app.player.ext.data.error.ServerErrorType;
import app.rx.bind.CacheDataSourceFactory;
import app.rx.bind.ClickListener;
import app.rx.bind.ItemClickListener;
import app.rx.bind.ObserverAdapter;

import i0.l.b.q;

import j0.e.a.c.a1;
import j0.e.a.c.a2;
import j0.e.a.c.b2.f1;
import j0.e.a.c.g0;
import j0.e.a.c.g1;
import j0.e.a.c.h1;
import j0.e.a.c.k0_2;
import j0.e.a.c.l2.a0;
import j0.e.a.c.l2.h0_2;
import j0.e.a.c.l2.y;
import j0.e.a.c.o1;
import j0.e.a.c.p2.s;
import j0.e.a.c.q2.f0;
import j0.e.a.c.q2.i0_2;
import j0.e.a.c.q2.p;
import j0.e.a.c.q2.r;
import j0.e.a.c.t0_2;
import j0.e.a.c.v0;
import j0.e.a.c.w0;
import j0.e.a.c.w1;
import j0.e.a.c.x1;
import j0.e.a.c.z1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import n0.a.f_2;
import n0.a.n;
import n0.a.o;
import n0.a.u.e.a.d;
import n0.a.u.e.a.g;
import n0.a.u.e.e.h_2;
import n0.a.u.e.e.j;

import ru.rambler.core.data.base.BaseServerException;
import ru.rambler.core.presentation.FragmentViewBindingDelegate;

public final class PlayerExtensionsKt {
    public static final <T extends i0.d0.a> FragmentViewBindingDelegate<T> fragmentViewBinding(Fragment fragment, l<? super View, ? extends T> viewBindingFactory) {
        i.e(fragment, "<this>");
        i.e(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate<>(fragment, viewBindingFactory);
    }

    public static final BaseServerException toBaseServerException(ExoPlaybackException exception) {
        Exception cause = exception;
        i.e(exception, "<this>");
        // Only type 0 inspects the underlying cause. Every other type keeps the playback exception
        // itself as the cause, with errorType UNKNOWN.
        int type = exception.a_4;
        ServerErrorType errorType;
        if (type == 0) {
            j0.e.a.c.o2.l.g(type == 0);
            Throwable sourceThrowable = exception.i;
            Objects.requireNonNull(sourceThrowable);
            cause = (IOException) sourceThrowable;
            i.d(cause, "sourceException");
            // Only an HTTP data source failure counts as a connectivity problem. Any other
            // IOException is reported as UNKNOWN.
            errorType = cause instanceof HttpDataSource.HttpDataSourceException ? ServerErrorType.NO_INTERNET : ServerErrorType.UNKNOWN;
        } else {
            errorType = ServerErrorType.UNKNOWN;
        }
        // The message is always empty. Callers should rely on errorType and the cause.
        return new BaseServerException("", errorType, cause);
    }

    public static final n0.a.b ioToMainCompletable(n0.a.b completableIoToMain) {
        i.e(completableIoToMain, "<this>");
        n ioScheduler = n0.a.x.a.c;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // The upstream is subscribed on the I/O scheduler and its events are delivered on the main
        // thread. Callbacks can therefore touch views.
        g subscribed = new g(completableIoToMain, ioScheduler);
        n mainScheduler = n0.a.r.a.a.a();
        d result = new d(subscribed, mainScheduler);
        i.d(result, "subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> f_2<T> ioToMainSingle(f_2<T> singleIoToMain) {
        i.e(singleIoToMain, "<this>");
        n ioScheduler = n0.a.x.a.c;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        n0.a.u.e.c.i subscribed = new n0.a.u.e.c.i(singleIoToMain, ioScheduler);
        n mainScheduler = n0.a.r.a.a.a();
        n0.a.u.e.c.f_2 result = new n0.a.u.e.c.f_2(subscribed, mainScheduler);
        i.d(result, "subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> n0.a.i<T> ioToMainMaybe(n0.a.i<T> maybeIoToMain) {
        i.e(maybeIoToMain, "<this>");
        n0.a.i<T> subscribed = maybeIoToMain.j(n0.a.x.a.c);
        n mainScheduler = n0.a.r.a.a.a();
        n0.a.i<T> result = subscribed.f(mainScheduler);
        i.d(result, "subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> o<T> ioToMainObservable(o<T> observableIoToMain) {
        i.e(observableIoToMain, "<this>");
        n ioScheduler = n0.a.x.a.c;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        j subscribed = new j(observableIoToMain, ioScheduler);
        n mainScheduler = n0.a.r.a.a.a();
        h_2 result = new h_2(subscribed, mainScheduler);
        i.d(result, "subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final boolean canScrollDown(View maximumText) {
        i.e(maximumText, "<this>");
        return maximumText.canScrollVertically(1);
    }

    public static final HlsMediaSource.Factory createHlsFactory(Context context) {
        i.e(context, "context");
        HlsMediaSource.Factory exoPlayerHlsFactory = new HlsMediaSource.Factory(new s(i0_2.C(context, "media_app")));
        // Chunkless preparation is enabled, as the check message below records.
        exoPlayerHlsFactory.h = true;
        i.d(exoPlayerHlsFactory, "Factory(\n    DefaultHttpDataSourceFactory(\n        Util.getUserAgent(context, EXO_PLAYER_USER_AGENT)\n    )\n).setAllowChunklessPreparation(true)");
        return exoPlayerHlsFactory;
    }

    public static final int dpToPx(Context context, int dp) {
        i.e(context, "<this>");
        // The division runs first, in whole numbers: densityDpi 480 gives a factor of 3, so 10 dp
        // becomes 30 px.
        return context.getResources().getDisplayMetrics().densityDpi / 160 * dp;
    }

    public static final List<Integer> indexesOf(String markersIndices, String marker) {
        int index;
        ArrayList array = new ArrayList();
        // The search resumes after the end of each match, so matches never overlap: "aaaa" with
        // marker "aa" gives [0, 2]. An empty receiver string yields an empty list.
        for (int fromIndex = 0; fromIndex < markersIndices.length(); fromIndex = index + marker.length()) {
            index = f.x.g.l(markersIndices, marker, fromIndex, false, 4);
            if (index < 0) {
                break;
            }
            array.add(Integer.valueOf(index));
        }
        return array;
    }

    public static final Activity getActivity(Context activity) {
        i.e(activity, "<this>");
        // The wrapper chain is unwrapped until an Activity appears. Null is returned when the
        // chain ends at a context that is neither a wrapper nor an Activity.
        while (activity instanceof ContextWrapper) {
            if (activity instanceof Activity) {
                return (Activity) activity;
            }
            i.d((activity = ((ContextWrapper) activity).getBaseContext()), "context.baseContext");
        }
        return null;
    }

    public static final int getThemeColor(Context context, int colorRes) {
        i.e(context, "<this>");
        return i0.h.c.a.b(context, colorRes);
    }

    public static final String colorToHex(int color) {
        // Alpha is dropped and the digits are lowercase, so 0x80FF8000 becomes "#ff8000".
        String format = String.format("#%02x%02x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color))}, 3));
        i.d(format, "java.lang.String.format(format, *args)");
        return format;
    }

    public static final ServerErrorType toErrorType(int code) {
        // Integer division buckets the status code: 404 / 100 = 4 maps to HTTP_4xxx, and 503 maps
        // to HTTP_5xxx. Codes such as 200, 302 or -404 (which gives -4) map to UNKNOWN.
        int codeClass = code / 100;
        return codeClass != 4 ? codeClass != 5 ? ServerErrorType.UNKNOWN : ServerErrorType.HTTP_5xxx : ServerErrorType.HTTP_4xxx;
    }

    public static final <T> T requireValue(LiveData<T> liveData) {
        i.e(liveData, "<this>");
        T value = liveData.d();
        if (value != null) {
            return value;
        }
        // A missing value is treated as a caller error rather than returned as null.
        throw new IllegalArgumentException("Value can not be null");
    }

    public static final <T> boolean hasNoValue(LiveData<T> liveData) {
        i.e(liveData, "<this>");
        return liveData.d() == null;
    }

    public static final boolean hasVolume(w1 player) {
        i.e(player, "<this>");
        // This is an exact comparison, so any non-zero volume, however small, counts as sound.
        return !(player.F == 0.0f);
    }

    public static final <T> void observeData(LiveData<T> liveData, i0.o.l owner, l<? super T, f.n> observer) {
        i.e(liveData, "<this>");
        i.e(owner, "owner");
        i.e(observer, "observer");
        liveData.e(owner, new ObserverAdapter(observer));
    }

    public static final void openCustomTab(Context context, Uri uri) {
        i.e(uri, "link");
        // A null context is ignored silently so that callers need no check of their own.
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            // The session key is put in, even with a null binder, because a custom-tabs browser
            // recognises the intent by the presence of this extra.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(uri);
            Object compatField = i0.h.c.a.a_4;
            context.startActivity(intent, null);
        } catch (ActivityNotFoundException notFound) {
            // No custom tab handler: fall back to a plain view intent
            try {
                // This second attempt drops every custom-tabs extra. If it also finds no handler,
                // the call does nothing.
                Intent fallbackIntent = new Intent("android.intent.action.VIEW", uri);
                Object compatField = i0.h.c.a.a_4;
                context.startActivity(fallbackIntent, null);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    public static final void playHls(w1 exoPlayer, a0 mediaSourceFactory, String url, CacheDataSourceFactory cacheDataSourceFactory, boolean soundOn, boolean autoPlay) {
        i.e(exoPlayer, "<this>");
        i.e(mediaSourceFactory, "mediaSourceFactory");
        i.e(url, "url");
        i.e(cacheDataSourceFactory, "cacheDataSourceFactory");
        // The player is muted unless soundOn is true.
        setMuted(exoPlayer, soundOn);
        exoPlayer.y(0);
        i.e(url, "url");
        i.e(cacheDataSourceFactory, "cacheDataSourceFactory");
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(cacheDataSourceFactory);
        Uri uri = Uri.parse(url);
        int mediaItemStatic = a1.a;
        a1.c itemBuilder = new a1.c();
        itemBuilder.b = uri;
        HlsMediaSource source = factory.a(itemBuilder.a());
        i.d(source, "Factory(cacheDataSourceFactory)\n    .createMediaSource(MediaItem.fromUri(Uri.parse(url)))");
        exoPlayer.b0();
        t0_2 playerImpl = exoPlayer.e;
        Objects.requireNonNull(playerImpl);
        // Replace the whole playlist with the single HLS source
        List sources = Collections.singletonList(source);
        playerImpl.S();
        playerImpl.Q();
        playerImpl.u_2++;
        // Existing playlist items are removed first so that the new source replaces them rather
        // than being appended.
        if (!playerImpl.l_2.isEmpty()) {
            playerImpl.Y(0, playerImpl.l_2.size());
        }
        ArrayList holders = new ArrayList<>();
        for (int index = 0; index < sources.size(); index++) {
            g1.c holder = new g1.c((y) sources.get(index), playerImpl.m);
            holders.add(holder);
            // Holders are inserted from position 0 in list order, so the single HLS source becomes
            // the only item.
            playerImpl.l_2.add(index + 0, new t0_2.a(holder.b, holder.a.n));
        }
        h0_2 shuffleOrder = playerImpl.y = playerImpl.y.d(0, holders.size());
        o1 timeline = new o1(playerImpl.l_2, shuffleOrder);
        if (!timeline.q() && -1 >= timeline.e) {
            throw new IllegalSeekPositionException(timeline, -1, -9223372036854775807L);
        }
        int windowIndex = timeline.a(playerImpl.t);
        h1 playbackInfo = playerImpl.W(playerImpl.B, timeline, playerImpl.T(timeline, windowIndex, -9223372036854775807L));
        int state = playbackInfo.f;
        // Idle (1) stays idle. An empty timeline or an index past its end moves to ended (4).
        // Otherwise the player goes to buffering (2) while the new source loads.
        if (windowIndex != -1 && state != 1) {
            if (!timeline.q() && windowIndex < timeline.e) {
                state = 2;
            } else {
                state = 4;
            }
        }
        h1 newPlaybackInfo = playbackInfo.f(state);
        v0 internalPlayer = playerImpl.h;
        // -9223372036854775807 is the library's "time unset" value, so the new item starts at its
        // default position.
        long startPosition = k0_2.a(-9223372036854775807L);
        h0_2 currentShuffleOrder = playerImpl.y;
        p handler = internalPlayer.g;
        v0.a message = new v0.a(holders, currentShuffleOrder, windowIndex, startPosition, null);
        ((f0.b) ((f0) handler).c(17, message)).b();
        playerImpl.c0(newPlaybackInfo, 0, 1, false, !playerImpl.B.c.a.equals(newPlaybackInfo.c.a) && !playerImpl.B.b.q(), 4, playerImpl.R(newPlaybackInfo), -1);
        exoPlayer.c();
        // autoPlay is applied last, after the new source is installed.
        exoPlayer.e(autoPlay);
    }

    public static final void releasePlayer(w1 player) {
        i.e(player, "<this>");
        player.Z(false);
        player.b0();
        if (i0_2.a_4 < 21) {
            AudioTrack audioTrack = player.t;
            if (audioTrack != null) {
                audioTrack.release();
                player.t = null;
            }
        }
        player.n.a(false);
        x1 volumeManager = player.p;
        x1.c receiver = volumeManager.e;
        if (receiver != null) {
            try {
                volumeManager.a.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
                j0.e.a.c.q2.s.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        z1 wakeLockManager = player.q;
        wakeLockManager.d = false;
        wakeLockManager.a();
        a2 wifiLockManager = player.r;
        wifiLockManager.d = false;
        wifiLockManager.a();
        g0 audioFocusManager = player.o_2;
        audioFocusManager.c = null;
        audioFocusManager.a();
        t0_2 playerImpl = player.e;
        Objects.requireNonNull(playerImpl);
        String instanceId = Integer.toHexString(System.identityHashCode(playerImpl));
        String deviceInfo = i0_2.e;
        HashSet<String> librarySet = w0.a;
        String libraryNames;
        synchronized (w0.class) {
            libraryNames = w0.b;
        }
        StringBuilder sb = new StringBuilder(libraryNames.length() + deviceInfo.length() + instanceId.length() + 36);
        sb.append("Release ");
        sb.append(instanceId);
        sb.append(" [");
        sb.append("ExoPlayerLib/2.14.0");
        sb.append("] [");
        sb.append(deviceInfo);
        sb.append("] [");
        sb.append(libraryNames);
        sb.append("]");
        Log.i("ExoPlayerImpl", sb.toString());
        v0 internalPlayer = playerImpl.h;
        boolean released = true;
        // The release command is sent at most once. The M flag short-circuits a second call on an
        // already-released player.
        synchronized (internalPlayer) {
            if (!internalPlayer.M && internalPlayer.h.isAlive()) {
                ((f0) internalPlayer.g).e(7);
                long remaining = internalPlayer.I;
                // Wait for the playback thread to finish releasing, at most for its timeout
                synchronized (internalPlayer) {
                    // The deadline is fixed before the loop. Spurious wake-ups and interrupts
                    // therefore shorten the remaining wait instead of restarting the full timeout.
                    long deadline = internalPlayer.D.d() + remaining;
                    boolean interrupted = false;
                    while (!Boolean.valueOf(internalPlayer.M).booleanValue() && remaining > 0) {
                        try {
                            internalPlayer.D.c();
                            internalPlayer.wait(remaining);
                        } catch (InterruptedException e) {
                            interrupted = true;
                        }
                        remaining = deadline - internalPlayer.D.d();
                    }
                    // The interrupt is restored after waiting so that callers still see it,
                    // because the release wait must not abort early.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                released = internalPlayer.M;
            }
        }
        // When the playback thread did not confirm release before the deadline, listeners receive
        // event 11 before they are torn down.
        if (!released) {
            r listeners = playerImpl.i;
            listeners.b(11, j0.e.a.c.s.a);
            listeners.a();
        }
        playerImpl.i.c();
        ((f0) playerImpl.f).b.removeCallbacksAndMessages(null);
        f1 analyticsCollector = playerImpl.o;
        if (analyticsCollector != null) {
            playerImpl.q.b(analyticsCollector);
        }
        // The playback info is reset to idle (1) and its positions are zeroed, so any later read
        // sees an empty, stopped player.
        h1 idleInfo = playerImpl.B.f(1);
        playerImpl.B = idleInfo;
        h1 resetInfo = idleInfo.a(idleInfo.c);
        playerImpl.B = resetInfo;
        resetInfo.r = resetInfo.t;
        playerImpl.B.s = 0L;
        f1 analyticsCollector2 = player.m;
        j0.e.a.c.b2.g1.a eventTime = analyticsCollector2.m0();
        analyticsCollector2.e.put(1036, eventTime);
        r analyticsListeners = analyticsCollector2.f;
        j0.e.a.c.b2.a0 event = new j0.e.a.c.b2.a0(eventTime);
        f0 handler = (f0) analyticsListeners.b;
        Objects.requireNonNull(handler);
        f0.b message = f0.d();
        message.a = handler.b.obtainMessage(1, 1036, 0, event);
        message.b();
        player.V();
        Surface surface = player.v;
        if (surface != null) {
            surface.release();
            player.v = null;
        }
        if (player.K) {
            Objects.requireNonNull(null);
            throw null;
        }
        // Cached items are cleared last, after the surface and audio resources are released.
        player.H = Collections.emptyList();
    }

    public static final void removeFragmentById(Fragment fragment, int containerId) {
        i.e(fragment, "<this>");
        q fragmentManager = fragment.m();
        Fragment existing = fragmentManager.H(containerId);
        // An empty container is a no-op. Only the fragment currently in containerId is removed.
        if (existing != null) {
            i0.l.b.a transaction = new i0.l.b.a(fragmentManager);
            transaction.p(existing);
            transaction.g();
        }
    }

    public static final <T> f.n refreshLiveData(i0.o.r<T> liveData) {
        i.e(liveData, "<this>");
        T value = liveData.d();
        f.n result = null;
        // Setting the current value again re-notifies observers. With no value, nothing is
        // dispatched and null is returned.
        if (value != null) {
            liveData.i(value);
            result = f.n.a;
        }
        return result;
    }

    public static final void addFragment(Fragment host, int containerId, Fragment fragment) {
        i.e(host, "<this>");
        i.e(fragment, "fragment");
        q fragmentManager = host.m();
        i0.l.b.a transaction = new i0.l.b.a(fragmentManager);
        // The fragment's class name serves as its tag, so fragments of the same class share one
        // tag.
        String fragmentTag = fragment.getClass().getName();
        if (containerId != 0) {
            transaction.d(containerId, fragment, fragmentTag, 2);
            transaction.i();
        } else {
            // A zero container id is rejected before any commit, so nothing is added.
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
    }

    public static final void setOnClick(View view, l<? super View, f.n> listener) {
        i.e(view, "<this>");
        view.setOnClickListener(new ClickListener(listener));
    }

    public static final void setClickHandler(j0.h.a.c<j0.h.a.e> handler, f.t.b.p<? super j0.h.a.f_2<?>, ? super View, f.n> listener) {
        i.e(handler, "<this>");
        handler.d = new ItemClickListener(listener);
    }

    public static final void setMuted(w1 player, boolean soundOn) {
        i.e(player, "<this>");
        // Full volume when soundOn, silence otherwise
        float volume = soundOn ? 1.0f : 0.0f;
        player.b0();
        // The volume is clamped to 0..1.
        float clamped = i0_2.h(volume, 0.0f, 1.0f);
        // Listeners are notified only when the volume actually changes, so repeated calls with the
        // same soundOn are silent.
        if (player.F != clamped) {
            player.F = clamped;
            player.W(1, 2, player.o_2.g * clamped);
            player.m.J(clamped);
            for (j0.e.a.c.c2.r listener : player.i) {
                listener.J(clamped);
            }
        }
    }
}
