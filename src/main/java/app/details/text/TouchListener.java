/*
 * Runs the web view item's click callback on each touch event.
 */
package app.details.text;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class TouchListener implements View.OnTouchListener {

    public final TextWebViewItem owner;

    public TouchListener(TextWebViewItem textWebViewItem){
        this.owner = textWebViewItem;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        owner.getClickListener().invoke();
        // Returning false keeps the event for the web view itself; with no action filter, one
        // gesture may fire the callback several times.
        return false;
    }
}
