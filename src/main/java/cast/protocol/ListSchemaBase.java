package cast.protocol;

import app.cast.UnusedCastMarker;

/**
 * How a message's list field at a memory offset is frozen and merged.
 */
public abstract class ListSchemaBase {
    /**
     * The marker is not kept.
     */
    public ListSchemaBase(UnusedCastMarker marker) {
    }

    /**
     * The offset names the field's place in the message, not an index.
     */
    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeList(Object target, Object source, long offset);
}
