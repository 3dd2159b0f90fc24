// Stand-in for BlurView (com.eightbitlab:blurview, JitPack, not served here): the view keeps its
// settings and, when enabled, draws a translucent veil instead of a real blur.
package eightbitlab.com.blurview;

import android.content.Context;

public final class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
