/*
 * Collects four player theme attribute ids into one shared, fixed-order array.
 */
package app.player.ext;

public final class ThemeAttrs {
    public static final int[] themeAttrs = {R.attr.playerColorAccent, R.attr.playerColorText, R.attr.playerColorTextVariant, R.attr.progressBarPadding};
}
