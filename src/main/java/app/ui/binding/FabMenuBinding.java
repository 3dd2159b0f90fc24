/*
 * Binds layout_fab's views for direct use. inflate creates the layout and, if asked, adds it to a
 * parent. bind then finds thirteen child views by id, stops at the first missing one, and casts
 * each by its array position into the constructor, which only stores the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.rambler.media_app.R;

/**
 * layout_fab: the DetailMenuFab's button and its sheet of four actions. The root CoordinatorLayout
 * is also fabContainer.
 */
public final class FabMenuBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final CoordinatorLayout fabContainer;
    @NonNull
    public final FloatingActionButton fabMenu;
    @NonNull
    public final LinearLayout favoriteNewsBtn;
    @NonNull
    public final ImageView favoriteNewsImage;
    @NonNull
    public final TextView favoriteNewsTw;
    @NonNull
    public final LinearLayout lessNewsBtn;
    @NonNull
    public final AppCompatImageView lessNewsImage;
    @NonNull
    public final TextView lessNewsTw;
    @NonNull
    public final LinearLayout moreNewsBtn;
    @NonNull
    public final AppCompatImageView moreNewsImage;
    @NonNull
    public final TextView moreNewsTw;
    @NonNull
    public final LinearLayout shareNewsBtn;
    @NonNull
    public final TextView shareNewsTw;
    @NonNull
    public final CircularRevealFrameLayout sheet;

    public FabMenuBinding(@NonNull CoordinatorLayout root, @NonNull CoordinatorLayout fabContainer,
            @NonNull FloatingActionButton fabMenu, @NonNull LinearLayout favoriteNewsBtn,
            @NonNull ImageView favoriteNewsImage, @NonNull TextView favoriteNewsTw,
            @NonNull LinearLayout lessNewsBtn, @NonNull AppCompatImageView lessNewsImage,
            @NonNull TextView lessNewsTw, @NonNull LinearLayout moreNewsBtn,
            @NonNull AppCompatImageView moreNewsImage, @NonNull TextView moreNewsTw,
            @NonNull LinearLayout shareNewsBtn, @NonNull TextView shareNewsTw,
            @NonNull CircularRevealFrameLayout sheet) {
        this.root = root;
        this.fabContainer = fabContainer;
        this.fabMenu = fabMenu;
        this.favoriteNewsBtn = favoriteNewsBtn;
        this.favoriteNewsImage = favoriteNewsImage;
        this.favoriteNewsTw = favoriteNewsTw;
        this.lessNewsBtn = lessNewsBtn;
        this.lessNewsImage = lessNewsImage;
        this.lessNewsTw = lessNewsTw;
        this.moreNewsBtn = moreNewsBtn;
        this.moreNewsImage = moreNewsImage;
        this.moreNewsTw = moreNewsTw;
        this.shareNewsBtn = shareNewsBtn;
        this.shareNewsTw = shareNewsTw;
        this.sheet = sheet;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FabMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root rather than parent; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.layout_fab, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FabMenuBinding bind(@NonNull View rootView) {
        // Order matters: the view found for ids[i] is read back as v[i] below, so a new view needs
        // both an id here and its index in the constructor call.
        int[] ids = {R.id.fabMenu, R.id.favoriteNewsBtn, R.id.favoriteNewsImage, R.id.favoriteNewsTw,
                R.id.lessNewsBtn, R.id.lessNewsImage, R.id.lessNewsTw, R.id.moreNewsBtn, R.id.moreNewsImage,
                R.id.moreNewsTw, R.id.shareNewsBtn, R.id.shareNewsTw, R.id.sheet};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                // getResourceName gives the id's full name, so a layout without sheet reports the
                // sheet id rather than a number.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The inflated root itself must be a CoordinatorLayout, or this cast throws
        // ClassCastException.
        CoordinatorLayout root = (CoordinatorLayout) rootView;
        // Each cast fixes a view's type by its index; for example, v[5] must be an
        // AppCompatImageView, or a ClassCastException ends the bind.
        return new FabMenuBinding(root, root, (FloatingActionButton) v[0], (LinearLayout) v[1],
                (ImageView) v[2], (TextView) v[3], (LinearLayout) v[4], (AppCompatImageView) v[5],
                (TextView) v[6], (LinearLayout) v[7], (AppCompatImageView) v[8], (TextView) v[9],
                (LinearLayout) v[10], (TextView) v[11], (CircularRevealFrameLayout) v[12]);
    }
}
