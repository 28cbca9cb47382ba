package cast.protocol;

/**
 * The host details held by the options message.
 */
public final class HostInfo {
}
