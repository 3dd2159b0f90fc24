/*
 * Declares three factory methods whose implementer supplies a SimpleExoPlayer, a NewsRepository
 * and an ExoPlayer MediaSourceFactory.
 */
package app.di

import app.model.NewsRepository
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSourceFactory

/**
 * The featuring graph as its users see it; FeaturingComponentHolder keeps the single shared instance.
 */
interface FeaturingComponent {
    fun createPlayer(): SimpleExoPlayer

    fun createNewsController(): NewsRepository

    fun createMediaSource(): MediaSourceFactory
}
