package app.cast2;

/**
 * Checks on Cast message namespaces.
 */
public final class CastUtils {
    public static final int INIT_VALUE = 0;
    public static final String NAMESPACE_PREFIX = "urn:x-cast:";

    /** A namespace is "urn:x-cast:" and a name, 128 characters at most. */
    public static void checkNamespace(String namespace) {
        // Null is rejected, and so is the bare prefix with no name after it.
        if (namespace == null || !namespace.startsWith(NAMESPACE_PREFIX) || namespace.length() == NAMESPACE_PREFIX.length()) {
            throw new IllegalArgumentException("Namespace must start with \"urn:x-cast:\" and name something: " + namespace);
        }
        // The limit counts the 11-character prefix, so the name after it can be 117 characters at
        // most.
        if (namespace.length() > 128) {
            throw new IllegalArgumentException("Namespace is longer than 128 characters: " + namespace);
        }
    }
}
