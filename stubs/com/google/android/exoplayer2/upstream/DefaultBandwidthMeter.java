// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer, not served here): a player is a
// device, so this is a plain stand-in that holds state and decodes nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * It measures nothing and implements no transfer callbacks.
 */
public final class DefaultBandwidthMeter implements TransferListener {
    private DefaultBandwidthMeter() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
