package app.cast;

/**
 * Base of the session holders.
 */
public class SessionHolderBase {
}
