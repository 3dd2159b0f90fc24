/*
 * Hands out the shared CacheDataSourceFactory used for media caching.
 */
package app.media

import app.rx.bind.CacheDataSourceFactory

interface CacheProvider {
    fun getCacheManager(): CacheDataSourceFactory
}
