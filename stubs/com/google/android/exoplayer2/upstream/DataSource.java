// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer, not served here): a player is a
// device, so this is a plain stand-in that holds state and decodes nothing.
package com.google.android.exoplayer2.upstream;

/**
 * It declares no open, read or close, unlike ExoPlayer's.
 */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
