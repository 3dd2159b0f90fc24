/*
 * Advances a carousel RecyclerView by one item as a Runnable, reading the current position from
 * the shared TeaserCarouselItem and wrapping to the first item after the last. It clears
 * autoScrollScheduled on that item before it scrolls.
 */
package app.carousel.ui;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselScrollTask implements Runnable {
    public final TeaserCarouselItem item;
    public final RecyclerView recyclerView;

    public CarouselScrollTask(TeaserCarouselItem teaserCarouselItem, RecyclerView recyclerView) {
        this.item = teaserCarouselItem;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        TeaserCarouselItem teaserCarouselItem = this.item;
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(teaserCarouselItem, "this$0");
        Intrinsics.checkNotNullParameter(recyclerView, "$it");
        // Cleared before the adapter null check, so the flag is reset even when no scroll happens.
        teaserCarouselItem.autoScrollScheduled = false;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // wrap around to the first item after the last one
            if (teaserCarouselItem.currentPosition + 1 >= adapter.getItemCount()) {
                // Example: with 5 items and currentPosition 4, 4 + 1 >= 5, so the scroll goes back
                // to 0; an adapter with 0 items also lands here.
                recyclerView.smoothScrollToPosition(0);
            } else {
                // Example: currentPosition 2 of 5 items scrolls smoothly to position 3.
                recyclerView.smoothScrollToPosition(teaserCarouselItem.currentPosition + 1);
            }
        }
    }
}
