/*
 * Implements SchemaProvider without adding members; SchemaProviders holds its shared instance.
 */
package cast.protocol;

public final class GeneratedSchemaProvider implements SchemaProvider {
}
