/*
 * Holds a single fixed integer id named for the accent color.
 */
package app.cast;

public final class CastColorIds {
    public static final int ACCENT_COLOR_ID = 2131099709;
}
