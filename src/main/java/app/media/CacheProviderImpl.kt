package app.media

import android.content.Context
import app.rx.bind.CacheDataSourceFactory
import j0.e.a.c.d2.b
import j0.e.a.c.p2.b0.o
import j0.e.a.c.p2.b0.q
import java.io.File

class CacheProviderImpl(context: Context) : CacheProvider {

    /**
     * Stored under the app cache directory in "media", capped at MEDIA_CACHE_SIZE.
     */
    private val mediaCache: q = run {
        val downloadDirectory = File(context.cacheDir, "media")
        q(
            downloadDirectory,
            o(MEDIA_CACHE_SIZE),
            b(context)
        )
    }

    /**
     * Built once per provider; every getCacheManager call returns this instance.
     */
    private val cacheManager = CacheDataSourceFactory(context, mediaCache, VIDEO_CACHE_SIZE)

    override fun getCacheManager(): CacheDataSourceFactory {
        return cacheManager
    }

    private companion object {
        /**
         * 30 × 1024 × 1024 = 31,457,280 bytes; 50 MiB is 52,428,800 bytes.
         */
        private const val MEDIA_CACHE_SIZE = 30 * 1024 * 1024L
        private const val VIDEO_CACHE_SIZE = 50 * 1024 * 1024L
    }
}
