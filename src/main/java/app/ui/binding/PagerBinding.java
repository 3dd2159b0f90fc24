package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.rambler.core.presentation.view.ToolbarView;

/**
 * Pager screen with a toolbar, a ViewPager2, a content frame and a nested tabs binding.
 */
public final class PagerBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final ToolbarView toolbar;

/**
 * tabs is typed as NetworkErrorBinding. Its views are reached through that binding's fields.
 */
@NonNull
public final NetworkErrorBinding tabs;

@NonNull
public final FrameLayout content;

@NonNull
public final ViewPager2 pager;

public PagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
                     @NonNull ViewPager2 pager, @NonNull NetworkErrorBinding tabs,
                     @NonNull ToolbarView toolbar, @NonNull LinearLayout background) {
        this.root = rootView;
        // content takes the container argument.
        this.content = container;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
        }

@Override
@NonNull
public View getRoot() {
        return root;
        }
        }
