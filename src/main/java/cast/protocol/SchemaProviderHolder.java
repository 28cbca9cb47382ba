/*
 * Holds a MessageSchemaProvider constant and hands out the shared LiteSchemaProvider instance.
 */
package cast.protocol;

public final class SchemaProviderHolder {
    public static final SchemaProvider PROVIDER = new MessageSchemaProvider();

    public static LiteProvider getSchemaProvider() {
        return LiteSchemaProvider.INSTANCE;
    }
}
