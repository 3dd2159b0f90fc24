/*
 * Shows or hides the gallery title from a scroll offset, only while the current page is the image
 * page.
 */
package app.details.gallery;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import app.presentation.provider.misc.TitleEvents;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollOffsetConsumer implements Consumer {

    public final GalleryViewModel owner;

    public ScrollOffsetConsumer(GalleryViewModel galleryViewModel) {
        this.owner = galleryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Float offset = (Float) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // Other pages leave the title unchanged.
        if (this.owner.getCurrentPagePosition() == GalleryViewModel.Position.IMAGE) {
            Intrinsics.checkNotNullExpressionValue(offset, "offset");
            // Below 1.0 the title is cleared; an offset of 0.4 posts an empty title, while 1.0 or
            // more posts the news title.
            if (offset.floatValue() < 1.0f) {
                this.owner.titleSubject.postTitle("");
                return;
            }
            TitleEvents titleEvents = this.owner.titleSubject;
            News news = PlayerExtensionsKt.requireValue(this.owner.state).news;
            String title = null;
            if (news != null) {
                title = news.title;
            }
            // A missing news or title falls back to an empty string, so postTitle never gets null.
            if (title == null) {
                title = "";
            }

            titleEvents.postTitle(title);
        }
    }
}
