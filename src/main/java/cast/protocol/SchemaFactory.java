/*
 * Maps a message class to the Schema that handles it.
 */
package cast.protocol;

public interface SchemaFactory {
    Schema schemaFor(Class cls);
}
