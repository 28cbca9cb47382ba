/*
 * Groups three fixed integer ids named for the pause, play and stop buttons.
 */
package app.cast;

public final class CastButtonIds {
    public static final int PAUSE_BUTTON_ID = 2131361967;
    public static final int PLAY_BUTTON_ID = 2131361968;
    public static final int STOP_BUTTON_ID = 2131361969;
}
