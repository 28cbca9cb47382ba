/*
 * Holds a single fixed integer id named for the cast title string.
 */
package app.cast;

public final class CastStringIds {
    public static final int CAST_TITLE_STRING_ID = 2131951895;
}
