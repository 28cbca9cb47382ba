package cast.protocol;

/**
 * The connection types of the options message; their numbers are not negative.
 */
public final class ConnectionType {
    public static EnumVerifier verifier() {
        // Any non-negative number passes, so -1 fails while 0 and unlisted values pass.
        return number -> number >= 0;
    }
}
