/*
 * Pairs a player view binding with a teaser delegate in a Palette.PaletteAsyncListener, keeping
 * both as final fields set once by the constructor.
 */
package app.carousel.ui;

import app.ui.binding.PlayerBinding;

public final class ItemHolder implements androidx.palette.graphics.Palette.PaletteAsyncListener {
    public final PlayerBinding binding;
    public final TeaserDelegate delegate;

    public ItemHolder(PlayerBinding playerBinding, TeaserDelegate teaserDelegate) {
        this.binding = playerBinding;
        this.delegate = teaserDelegate;
    }
}
