package cast.protocol;

/**
 * The session settings held by the options message.
 */
public final class SessionConfig {
}
