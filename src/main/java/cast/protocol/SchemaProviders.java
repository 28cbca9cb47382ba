package cast.protocol;

public final class SchemaProviders {
    public static final SchemaProvider DEFAULT_PROVIDER = new SchemaProviderImpl();

    public static LiteProvider getLiteSchemaProvider() {
        return LiteProviderImpl.INSTANCE;
    }
}
