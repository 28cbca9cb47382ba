package app.resources;

import library.R;

/**
 * Layout id read from the library R class at class load.
 */
public final class LayoutIds {
    public static final int detailLayoutId;

    static {
        detailLayoutId = R.layout.activity_logistics_info;
    }
}
