package cast.protocol;

/**
 * Marks a list of unboxed primitive values.
 */
public interface PrimitiveList {
}
