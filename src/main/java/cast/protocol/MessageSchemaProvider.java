/*
 * Implements SchemaProvider without adding members; SchemaProviderHolder holds an instance.
 */
package cast.protocol;

public final class MessageSchemaProvider implements SchemaProvider {
}
