/*
 * Builds ExoPlayer data sources that read media through a SimpleCache. Cached data is read with
 * FileDataSource, misses go to the network-backed upstream, and fetched bytes are written back by
 * a CacheDataSink in fragments of fragmentSize.
 */
package app.rx.bind

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util

class CacheDataSourceFactory(
    context: Context,
    private val simpleCache: SimpleCache,
    private val fragmentSize: Long
) : DataSource.Factory {

    private val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

    /**
     * Upstream for cache misses. The HTTP source shares the same bandwidth meter.
     */
    private val cacheDataSourceFactory = DefaultDataSourceFactory(
        context,
        bandwidthMeter,
        DefaultHttpDataSourceFactory(Util.getUserAgent(context, "media_app"), bandwidthMeter)
    )

    /**
     * Each call returns a new source over the shared cache. Blocking on cache waits when another
     * reader holds the same content; on a cache error the upstream is read directly.
     */
    override fun createDataSource(): DataSource {
        return CacheDataSource(
            simpleCache,
            cacheDataSourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(simpleCache, fragmentSize),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }
}
