package app.resources;

import library.R;

/**
 * View ids resolved from the library R class once, when this class is first loaded.
 */
public final class ViewIds {
    public static final int backId;
    public static final int listId;
    public static final int titleId;
    public static final int iconId;

    static {
        backId = R.id.iconBack;
        listId = R.id.list;
        titleId = R.id.titleText;
        iconId = R.id.card_img;
    }
}
