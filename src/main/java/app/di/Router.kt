package app.di

import app.model.NewsRepository
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSourceFactory

/**
 * The featuring graph as its users see it; RouterHolder keeps the single shared instance.
 */
interface Router {
    fun createPlayer(): SimpleExoPlayer

    fun createNewsController(): NewsRepository

    fun createMediaSource(): MediaSourceFactory
}
