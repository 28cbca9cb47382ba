package app.resources;

import com.template.library.R;

/**
 * Colour resource ids read from the library R class at class load.
 */
public final class ColorIds {
    public static final int primary;
    public static final int statusBar;

    static {
        primary = R.color.primary;
        statusBar = R.color.status_bar;
    }
}
