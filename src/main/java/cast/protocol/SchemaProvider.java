package cast.protocol;

/**
 * Source of message schemas.
 */
public interface SchemaProvider {
}
