/*
 * Holds one shared instance, reached through INSTANCE, of a class with no fields or behaviour.
 */
package app.cast;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
