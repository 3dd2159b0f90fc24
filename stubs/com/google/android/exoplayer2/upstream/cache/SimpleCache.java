// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer, not served here): a player is a
// device, so this is a plain stand-in that holds state and decodes nothing.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {
    public final File cacheDir;

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
    }
}
