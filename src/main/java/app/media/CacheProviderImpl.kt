/*
 * Creates one on-disk media cache as soon as the object is constructed and wraps it in a single
 * CacheDataSourceFactory. Every call to getCacheManager returns that same factory instance.
 */
package app.media

import android.content.Context
import app.rx.bind.CacheDataSourceFactory
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

class CacheProviderImpl(context: Context) : CacheProvider {

    /**
     * ExoPlayer allows only one SimpleCache per folder at a time, so creating a second
     * CacheProviderImpl while this one is alive fails here. The LRU evictor drops the least
     * recently used data once the total size passes MEDIA_CACHE_SIZE.
     */
    private val mediaCache: SimpleCache = run {
        val downloadDirectory = File(context.cacheDir, "media")
        SimpleCache(
            downloadDirectory,
            LeastRecentlyUsedCacheEvictor(MEDIA_CACHE_SIZE),
            ExoDatabaseProvider(context)
        )
    }

    private val cacheManager = CacheDataSourceFactory(context, mediaCache, VIDEO_CACHE_SIZE)

    override fun getCacheManager(): CacheDataSourceFactory {
        return cacheManager
    }

    private companion object {
        /**
         * 30 * 1024 * 1024 = 31,457,280 bytes (30 MiB); the L suffix makes the product a Long.
         */
        private const val MEDIA_CACHE_SIZE = 30 * 1024 * 1024L
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes (50 MiB), passed as the third argument to
         * CacheDataSourceFactory.
         */
        private const val VIDEO_CACHE_SIZE = 50 * 1024 * 1024L
    }
}
