/*
 * Holds a single fixed integer id named for the dialog layout.
 */
package app.cast;

public final class CastLayoutIds {
    public static final int DIALOG_LAYOUT_ID = 2131427333;
}
