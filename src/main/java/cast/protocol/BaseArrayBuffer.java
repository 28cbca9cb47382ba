package cast.protocol;

/**
 * Base of the growable element buffers.
 */
public abstract class BaseArrayBuffer {
}
