package cast.protocol;

public final class SchemaProviderHolder {
    public static final SchemaProvider PROVIDER = new MessageProviderImpl();

    public static LiteProvider getSchemaProvider() {
        return LiteProviderHolderImpl.INSTANCE;
    }
}
