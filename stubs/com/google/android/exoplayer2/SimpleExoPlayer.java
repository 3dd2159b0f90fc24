// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer, not served here): a player is a
// device, so this is a plain stand-in that holds state and decodes nothing.
// It holds the media item, play/pause and volume, and tells its listeners each state change.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private boolean released;
    private boolean loading;

    public static final class Builder {
        private boolean buildCalled;

        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            if (buildCalled) throw new IllegalStateException();
            buildCalled = true;
            return new SimpleExoPlayer();
        }
    }

    protected SimpleExoPlayer() {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void setMediaSource(MediaSource mediaSource) {
        mediaItem = mediaSource.getMediaItem();
        if (playbackState != STATE_IDLE) setPlaybackState(STATE_BUFFERING);
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    /** With a media item the stand-in is ready at once (nothing is loaded). */
    public void prepare() {
        if (released || mediaItem == null) return;
        setLoading(true);
        setPlaybackState(STATE_BUFFERING);
        setPlaybackState(STATE_READY);
        setLoading(false);
    }

    public boolean isLoading() {
        return loading;
    }

    private void setLoading(boolean loading) {
        if (this.loading == loading) return;
        this.loading = loading;
        for (EventListener listener : listeners) listener.onIsLoadingChanged(loading);
    }

    public void stop() {
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** Playback reached the end of the item. */
    public void setPlaybackEnded() {
        // ExoPlayer's SimpleExoPlayer has no such method and reaches the ended state through
        // playback; here only this call ends it.
        setPlaybackState(STATE_ENDED);
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    /** Reports a playback error to the listeners; the player goes idle. */
    public void reportError(ExoPlaybackException error) {
        // ExoPlayer's SimpleExoPlayer has no such method; there, errors come from playback itself.
        setPlaybackState(STATE_IDLE);
        for (EventListener listener : listeners) listener.onPlayerError(error);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // The mode is stored but never read, so an ended item never starts again as it would in a
        // repeating ExoPlayer.
        this.repeatMode = repeatMode;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }
}
