package app.cast;

/**
 * Registry of the session providers; it carries no state of its own.
 */
public class SessionRegistry {
}
