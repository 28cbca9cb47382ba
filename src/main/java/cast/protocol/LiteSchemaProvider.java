/*
 * Exposes one shared LiteProvider instance and adds no members of its own.
 */
package cast.protocol;

public final class LiteSchemaProvider implements LiteProvider {
    public static final LiteProvider INSTANCE = new LiteSchemaProvider();
}
