// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer, not served here): a player is a
// device, so this is a plain stand-in that holds state and decodes nothing.
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class ExoDatabaseProvider implements DatabaseProvider {
    /**
     * The context is ignored, while ExoPlayer's opens an SQLite database with it.
     */
    public ExoDatabaseProvider(Context context) {
    }
}
