package cast.protocol;

/**
 * The session states of the options message; their numbers are not negative.
 */
public final class SessionState {
    public static EnumVerifier verifier() {
        // Any non-negative number passes, including one with no named state.
        return number -> number >= 0;
    }
}
