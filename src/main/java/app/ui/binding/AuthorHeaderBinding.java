/*
 * Binds an already inflated header whose root is a CoordinatorLayout and exposes the author
 * container, image, name, headline and source views; this class offers only bind, with no inflate.
 * The lookups run in a fixed order inside a labelled block. The first missing view stores its id
 * and breaks out, skipping the constructor and reaching the shared throw, so only that first
 * absent id is reported even when several are missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.rambler.media_app.R;

public final class AuthorHeaderBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout authorContainer;

    @NonNull
    public final ImageView authorImage;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView headline;

    @NonNull
    public final TextView source;

    public AuthorHeaderBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout authorContainer,
            @NonNull ImageView authorImage,
            @NonNull TextView authorName,
            @NonNull TextView headline,
            @NonNull TextView source
    ) {
        this.rootView = rootView;
        this.authorContainer = authorContainer;
        this.authorImage = authorImage;
        this.authorName = authorName;
        this.headline = headline;
        this.source = source;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthorHeaderBinding bind(@NonNull View rootView) {
        // Each failed lookup records its ID so the exception can name the missing view.
        int id;
        missingId: {
            LinearLayout authorContainer = rootView.findViewById(R.id.authorContainer);
            if (authorContainer == null) {
                id = R.id.authorContainer;
                break missingId;
            }
            ImageView authorImage = rootView.findViewById(R.id.authorImage);
            if (authorImage == null) {
                id = R.id.authorImage;
                break missingId;
            }
            TextView authorName = rootView.findViewById(R.id.authorName);
            if (authorName == null) {
                id = R.id.authorName;
                break missingId;
            }
            // The headline field is found by the id onlyTitleNews, and source below by
            // resourceName, so these field names differ from their layout ids.
            TextView headline = rootView.findViewById(R.id.onlyTitleNews);
            if (headline == null) {
                id = R.id.onlyTitleNews;
                break missingId;
            }
            TextView source = rootView.findViewById(R.id.resourceName);
            if (source == null) {
                id = R.id.resourceName;
                break missingId;
            }
            // Reached only when all five lookups succeeded; the cast requires the root itself to
            // be a CoordinatorLayout and throws ClassCastException otherwise.
            return new AuthorHeaderBinding((CoordinatorLayout) rootView, authorContainer, authorImage,
                    authorName, headline, source);
        }
        // id is always assigned here, because every break sets it first; getResourceName turns the
        // numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
