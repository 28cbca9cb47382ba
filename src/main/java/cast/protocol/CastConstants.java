/*
 * Holds one integer constant, NONE, assigned zero in the static initializer; the constructor
 * ignores its marker argument.
 */
package cast.protocol;

import app.cast.UnusedCastMarker;

public class CastConstants {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public CastConstants(UnusedCastMarker marker) {
    }
}
