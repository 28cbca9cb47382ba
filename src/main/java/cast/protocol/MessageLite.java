package cast.protocol;

/**
 * A protobuf-lite message or builder.
 */
public interface MessageLite {
}
