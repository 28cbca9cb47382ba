package cast.protocol;

/**
 * The runtime's description of one message type.
 */
public interface Schema {
}
