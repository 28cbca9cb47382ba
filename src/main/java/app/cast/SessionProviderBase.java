package app.cast;

/**
 * Base of the session providers a holder is built for.
 */
public class SessionProviderBase {
}
