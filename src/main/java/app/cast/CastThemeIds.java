/*
 * Holds one default theme id, equal to the second entry of EXPANDED_CONTROLLER_ATTRS.
 */
package app.cast;

public final class CastThemeIds {

    public static final int DEFAULT_THEME_ID = 2130968783;
}
