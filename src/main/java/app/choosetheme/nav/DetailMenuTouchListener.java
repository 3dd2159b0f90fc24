/*
 * Touch listener that collapses the DetailMenuFab and then clicks it for every touch event it
 * receives, consuming the event only when performClick reports that a click listener ran.
 */
package app.choosetheme.nav;

import android.view.MotionEvent;
import android.view.View;

import ru.rambler.featuring.presentation.details.DetailMenuFab;

public final class DetailMenuTouchListener implements View.OnTouchListener {
    public final DetailMenuFab fab;

    public DetailMenuTouchListener(DetailMenuFab fab) {
        this.fab = fab;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DetailMenuFab fab = this.fab;
        fab.collapse();
        return fab.performClick();
    }

}
