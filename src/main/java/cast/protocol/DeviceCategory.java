package cast.protocol;

/**
 * The device categories of the options message; their numbers are not negative.
 */
public final class DeviceCategory {
    public static EnumVerifier verifier() {
        // Any non-negative number passes, so -1 fails while 0 and unlisted values pass.
        return number -> number >= 0;
    }
}
