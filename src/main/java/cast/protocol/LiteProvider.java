package cast.protocol;

/**
 * Source of lite-runtime schemas.
 */
public interface LiteProvider {
}
