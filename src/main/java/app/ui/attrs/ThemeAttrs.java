/*
 * Static array of five attribute resource ids, with android's layout_gravity at index 0.
 */
package app.ui.attrs;

public final class ThemeAttrs {
    public static final int[] attrs = new int[]{
            android.R.attr.layout_gravity,
            2130968773,
            2130968901,
            2130968907,
            2130969256,
    };
}
