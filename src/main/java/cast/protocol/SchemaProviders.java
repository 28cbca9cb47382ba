/*
 * Holds a GeneratedSchemaProvider constant and hands out the shared EmptySchemaProvider instance
 * as its lite provider.
 */
package cast.protocol;

public final class SchemaProviders {
    public static final SchemaProvider DEFAULT_PROVIDER = new GeneratedSchemaProvider();

    public static LiteProvider getLiteSchemaProvider() {
        return EmptySchemaProvider.INSTANCE;
    }
}
