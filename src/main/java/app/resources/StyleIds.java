package app.resources;

import com.template.library.R;

/**
 * Style ids read from the library R class at class load.
 */
public final class StyleIds {
    public static final int DialogTheme;

    static {
        // Set at class load, so it is not a compile-time constant.
        DialogTheme = R.style.DialogTheme;
    }
}
