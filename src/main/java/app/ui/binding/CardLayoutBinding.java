package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Both rootView and card are CardViews, and getRoot() returns rootView, so a caller wanting the
 * inner card must read the card field directly.
 */
public final class CardLayoutBinding implements ViewBinding {
    public final CardView rootView;
    public final CardView card;
    public final View selectedView;
    public final ImageView itemVideoImg;
    public final TextView itemVideoTitle;
    public final TextView itemVideoWatchCount;
    public final TextView itemVideoDuration;

    /**
     * The three TextViews are positional: first itemVideoDuration, second itemVideoTitle, third itemVideoWatchCount. A
     * swapped call still compiles but mislabels the views.
     */
    public CardLayoutBinding(CardView cardView2, CardView cardView3, TextView textView, ImageView imageView, TextView textView2, TextView textView3, View view) {
        this.rootView = cardView2;
        this.card = cardView3;
        this.itemVideoDuration = textView;
        this.itemVideoImg = imageView;
        this.itemVideoTitle = textView2;
        this.itemVideoWatchCount = textView3;
        this.selectedView = view;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_single_video, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_single_video); a missing one is named in the exception. */
    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.card, R.id.itemVideoDuration, R.id.itemVideoImg, R.id.itemVideoTitle, R.id.itemVideoWatchCount, R.id.selectedView};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new CardLayoutBinding((CardView) rootView, (CardView) v[0], (TextView) v[1], (ImageView) v[2], (TextView) v[3], (TextView) v[4], (View) v[5]);
    }
}
